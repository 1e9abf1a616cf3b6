/*
 * Sets a StoreListActivity's presenter field to a supplied ShopListPresenter for Dagger field
 * injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoreListActivityInjector {
  /**
   * The direct assignment requires presenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreListActivity.presenter")
  public static void injectListPresenter(StoreListActivity instance, ShopListPresenter listPresenter) {
    instance.presenter = listPresenter;
  }
}
