package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RechargePresenter;

public final class PayMethodChildFragmentInjector implements MembersInjector<PayMethodChildFragment> {
  @Override
  public void injectMembers(PayMethodChildFragment instance) {
    PayMethodChildFragmentInjector.injectRechargePresenter(instance, new RechargePresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragment.rechargePresenter")
  public static void injectRechargePresenter(PayMethodChildFragment instance,
      RechargePresenter rechargePresenter) {
    instance.rechargePresenter = rechargePresenter;
  }
}
