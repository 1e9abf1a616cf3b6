/*
 * Assigns an already-built ShopListPresenter to a HomeStoreListFragment's shopListPresenter field,
 * and the annotation names the field written for Dagger injection.
 */
package com.brivonix.sgh.widget;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class HomeStoreListFragmentInjector {

  @InjectedFieldSignature("com.brivonix.sgh.widget.HomeStoreListFragment.shopListPresenter")
  public static void injectListPresenter(
      HomeStoreListFragment instance, ShopListPresenter listPresenter) {
    instance.shopListPresenter = listPresenter;
  }
}
