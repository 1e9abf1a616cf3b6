/*
 * Fills a MyCouponPagerActivity's presenter field: each injectMembers call takes a CouponPresenter
 * from the provider and passes it to the static injectCouponPresenter setter.
 */
package com.brivonix.sgh.mvp.ui.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.CouponPresenter;

public final class MyCouponPagerActivityMembersInjector implements MembersInjector<MyCouponPagerActivity> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public MyCouponPagerActivityMembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  @Override
  public void injectMembers(MyCouponPagerActivity instance) {
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity.presenter")
  public static void injectCouponPresenter(MyCouponPagerActivity instance,
      CouponPresenter presenter) {
    // A direct write into the package-visible presenter field; until this runs, the activity's
    // presenter is null and must not be used.
    instance.presenter = presenter;
  }
}
