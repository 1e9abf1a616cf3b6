/*
 * Sets a BrandStoreListActivity's listPresenter field to a supplied ShopListPresenter for Dagger
 * field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class BrandStoreListActivityInjector implements MembersInjector<BrandStoreListActivity> {
  /**
   * The annotation names the exact field written; it must stay non-private under this name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.BrandStoreListActivity.listPresenter")
  public static void injectListPresenter(BrandStoreListActivity instance,
      ShopListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
