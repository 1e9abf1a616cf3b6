/*
 * Sets a StoreListFrament's shopListPresenter field to a supplied ShopListPresenter for Dagger field
 * injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoreListFramentInjector {
  /**
   * The direct assignment requires shopListPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreListFrament.shopListPresenter")
  public static void injectListPresenter(StoreListFrament instance, ShopListPresenter listPresenter) {
    instance.shopListPresenter = listPresenter;
  }
}
