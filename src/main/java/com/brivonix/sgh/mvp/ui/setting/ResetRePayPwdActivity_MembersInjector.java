/*
 * Dagger members injector that sets the presenter field of ResetRePayPwdActivity to a
 * PayPasswordPresenter obtained from the provider passed to its constructor.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPasswordPresenter;

public final class ResetRePayPwdActivity_MembersInjector implements MembersInjector<ResetRePayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public ResetRePayPwdActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetRePayPwdActivity instance) {
    // Each call fetches a presenter from the provider and hands it to injectPresenter, which
    // assigns it straight to the activity's field.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivity.presenter")
  public static void injectPresenter(ResetRePayPwdActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
