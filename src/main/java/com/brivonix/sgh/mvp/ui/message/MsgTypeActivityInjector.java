/*
 * Injects the MessageTypePresenter into MsgTypeActivity.mController. injectMembers takes a value
 * from the provider on each call and passes it to the static injectPresenter, which assigns it
 * directly to the field.
 */
package com.brivonix.sgh.mvp.ui.message;

import app.presenter.MessageTypePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MsgTypeActivityInjector implements MembersInjector<MsgTypeActivity> {
  private final Provider<MessageTypePresenter> presenterProvider;

  public MsgTypeActivityInjector(Provider<MessageTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MsgTypeActivity instance) {
    // Each call takes a new value from the provider, so injecting the same activity twice replaces
    // its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.message.MsgTypeActivity.mController")
  public static void injectPresenter(MsgTypeActivity instance, MessageTypePresenter presenter) {
    instance.mController = presenter;
  }
}
