/*
 * Dagger members injector for SetPayPwdActivity, setting its presenter field to a
 * PayPasswordPresenter taken from the provider.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPasswordPresenter;

public final class SetPayPwdActivityMembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public SetPayPwdActivityMembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // Gets one presenter from the provider and assigns it through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that generated component code can call with a presenter it already holds.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity.presenter")
  public static void injectPresenter(SetPayPwdActivity instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
