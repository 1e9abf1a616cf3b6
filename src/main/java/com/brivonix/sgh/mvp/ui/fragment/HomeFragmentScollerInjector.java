/*
 * Stores a HomePresenter into a HomeFragmentScoller instance through one static setter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.HomePresenter;

public final class HomeFragmentScollerInjector {
  /**
   * The annotation records the field this method writes.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller.homePresenter")
  public static void injectHomePresenter(HomeFragmentScoller instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
