/*
 * Stores a ShopListPresenter into a StoreChildListFragment instance's presenter field. The method
 * and parameter names say imitate, but the type is ShopListPresenter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoreChildListFragmentInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragment.presenter")
  public static void injectImitatePresenter(StoreChildListFragment instance,
      ShopListPresenter imitatePresenter) {
    instance.presenter = imitatePresenter;
  }
}
