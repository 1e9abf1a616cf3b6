/*
 * Dagger members injector that fills ValidateVerifyCodePayPwdActivity's sendVerifyCodePresenter
 * field from its provider. That is the field the activity's createPresenter returns.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PhoneVerifyPresenter;

public final class ValidateVerifyCodePayPwdActivityMembersInjector implements MembersInjector<ValidateVerifyCodePayPwdActivity> {
  private final Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider;

  public ValidateVerifyCodePayPwdActivityMembersInjector(
      Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
  }

  @Override
  public void injectMembers(ValidateVerifyCodePayPwdActivity instance) {
    // The provider is asked once per injection, and the result is assigned through the static
    // helper below.
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
  }

  /**
   * Static entry point that assigns an existing presenter without needing a provider.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity.sendVerifyCodePresenter")
  public static void injectSendVerifyCodePresenter(ValidateVerifyCodePayPwdActivity instance,
      PhoneVerifyPresenter sendVerifyCodePresenter) {
    instance.sendVerifyCodePresenter = sendVerifyCodePresenter;
  }
}
