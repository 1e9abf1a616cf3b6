/*
 * Sets a BrandStoreListActivity's presenter field to a supplied ShopListPresenter for Dagger
 * field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class BrandStoreListActivityInjector {
  /**
   * The annotation names the exact field written; it must stay non-private under this name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.BrandStoreListActivity.presenter")
  public static void injectListPresenter(BrandStoreListActivity instance,
      ShopListPresenter listPresenter) {
    instance.presenter = listPresenter;
  }
}
