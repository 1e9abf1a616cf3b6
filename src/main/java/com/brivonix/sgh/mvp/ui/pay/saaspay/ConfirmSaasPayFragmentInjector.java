/*
 * Puts a RechargePresenter into a ConfirmSaasPayFragment's presenter field. injectMembers
 * asks the held provider for a value on every call and passes it to the static setter, which
 * writes the field directly and can also be used on its own with an instance and presenter already
 * in hand.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.RechargePresenter;

public final class ConfirmSaasPayFragmentInjector implements MembersInjector<ConfirmSaasPayFragment> {
  private final Provider<RechargePresenter> rechargePresenterProvider;

  public ConfirmSaasPayFragmentInjector(Provider<RechargePresenter> rechargePresenterProvider) {
    this.rechargePresenterProvider = rechargePresenterProvider;
  }

  @Override
  public void injectMembers(ConfirmSaasPayFragment instance) {
    injectRechargePresenter(instance, rechargePresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragment.presenter")
  public static void injectRechargePresenter(ConfirmSaasPayFragment instance,
      RechargePresenter rechargePresenter) {
    instance.presenter = rechargePresenter;
  }
}
