/*
 * Fills the couponPresenter field of a MyCouponFragment. On each call, injectMembers gets a
 * CouponPresenter from the stored provider and delegates to the static injectPresenter. That
 * method does the plain field assignment and can be used on its own.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.CouponPresenter;

public final class MyCouponFragmentInjector implements MembersInjector<MyCouponFragment> {
  private final Provider<CouponPresenter> presenterProvider;

  public MyCouponFragmentInjector(Provider<CouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyCouponFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.MyCouponFragment.couponPresenter")
  public static void injectPresenter(MyCouponFragment instance, CouponPresenter presenter) {
    instance.couponPresenter = presenter;
  }
}
