/*
 * Dagger members injector that fills the presenter field of ResetPayPwdActivity with a
 * PayPasswordPresenter taken from the provider given to its constructor.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPasswordPresenter;

public final class ResetPayPwdActivity_MembersInjector implements MembersInjector<ResetPayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public ResetPayPwdActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetPayPwdActivity instance) {
    // Asks the provider for a presenter on each call and writes it through the static helper, so
    // the field is set once this returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivity.presenter")
  public static void injectPresenter(ResetPayPwdActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
