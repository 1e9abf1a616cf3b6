/*
 * Stores a RechargePresenter into a PayMethodChildFragment instance through one static setter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.RechargePresenter;

public final class PayMethodChildFragmentInjector {
  /**
   * The field must stay non-private within this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragment.rechargePresenter")
  public static void injectRechargePresenter(PayMethodChildFragment instance,
      RechargePresenter rechargePresenter) {
    instance.rechargePresenter = rechargePresenter;
  }
}
