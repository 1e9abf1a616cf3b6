/*
 * Dagger members injector for PaySequenceActivity: injectMembers takes a PaySequencePresenter from
 * the provider and writes it into the activity's presenter field.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PaySequencePresenter;

public final class PaySequenceActivityMembersInjector implements MembersInjector<PaySequenceActivity> {
  private final Provider<PaySequencePresenter> presenterProvider;

  public PaySequenceActivityMembersInjector(Provider<PaySequencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaySequenceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other generated code can set the field with an already obtained presenter.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.PaySequenceActivity.presenter")
  public static void injectPresenter(PaySequenceActivity instance, PaySequencePresenter presenter) {
    instance.presenter = presenter;
  }
}
