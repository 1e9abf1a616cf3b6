/*
 * Stores a HomeDataPresenter into a HomeFragmentScollerV1 instance through one static setter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.HomeDataPresenter;

public final class HomeFragmentScollerV1Injector {
  /**
   * The parameter is named homePresenter, but its type and target field are HomeDataPresenter and
   * homeDataPresenter.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerV1.homeDataPresenter")
  public static void injectHomePresenter(HomeFragmentScollerV1 instance,
      HomeDataPresenter homePresenter) {
    instance.homeDataPresenter = homePresenter;
  }
}
