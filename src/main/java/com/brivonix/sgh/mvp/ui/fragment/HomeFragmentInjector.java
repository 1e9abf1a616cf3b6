/*
 * Offers two static setters that each store one presenter into a HomeFragment instance. They write
 * separate fields, so they can run in either order.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.HomePresenter;
import app.presenter.UserPresenter;

public final class HomeFragmentInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragment.presenter")
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.presenter = homePresenter;
  }

  /**
   * The method name says user info, but the value lands in the userPresenter field.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragment.userPresenter")
  public static void injectUserInfoPresenter(HomeFragment instance,
      UserPresenter userInfoPresenter) {
    instance.userPresenter = userInfoPresenter;
  }
}
