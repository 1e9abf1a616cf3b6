/*
 * Injects the MessagePresenter into MsgCenterActivity.mController. injectMembers takes a fresh
 * value from the provider on each call and passes it to the static injectPresenter, which assigns
 * it to the package-visible field.
 */
package com.brivonix.sgh.mvp.ui.message;

import app.presenter.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MsgCenterActivityInjector implements MembersInjector<MsgCenterActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MsgCenterActivityInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MsgCenterActivity instance) {
    // The presenter is taken from the provider at injection time, not when the injector is
    // constructed.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.message.MsgCenterActivity.mController")
  public static void injectPresenter(MsgCenterActivity instance, MessagePresenter presenter) {
    instance.mController = presenter;
  }
}
