/*
 * Fills an EquityPagerActivity's equityPresenter field: each injectMembers call gets one
 * EquityPresenter from couponPresenterProvider and passes it to the static injectCouponPresenter
 * setter.
 */
package com.brivonix.sgh.mvp.ui.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.EquityPresenter;

public final class EquityPagerActivityMembersInjector implements MembersInjector<EquityPagerActivity> {
  private final Provider<EquityPresenter> couponPresenterProvider;

  public EquityPagerActivityMembersInjector(Provider<EquityPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  @Override
  public void injectMembers(EquityPagerActivity instance) {
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.EquityPagerActivity.equityPresenter")
  public static void injectCouponPresenter(EquityPagerActivity instance, EquityPresenter presenter) {
    // A direct write into a field that must not be private; the activity sees null in
    // equityPresenter until this method has been called.
    instance.equityPresenter = presenter;
  }
}
