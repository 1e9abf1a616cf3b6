/*
 * Sets a StoresMapActivity's shopListPresenter field to a supplied ShopListPresenter for Dagger field
 * injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoresMapActivityInjector {
  /**
   * The direct assignment requires shopListPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoresMapActivity.shopListPresenter")
  public static void injectListPresenter(StoresMapActivity instance,
      ShopListPresenter listPresenter) {
    instance.shopListPresenter = listPresenter;
  }
}
