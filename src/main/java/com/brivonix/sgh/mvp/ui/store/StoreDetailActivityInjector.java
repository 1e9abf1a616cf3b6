/*
 * Sets a StoreDetailActivity's presenter field to a supplied ShopDetailPresenter for Dagger
 * field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopDetailPresenter;

public final class StoreDetailActivityInjector {
  /**
   * The direct assignment requires presenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreDetailActivity.presenter")
  public static void injectDetailPresenter(StoreDetailActivity instance,
      ShopDetailPresenter detailPresenter) {
    instance.presenter = detailPresenter;
  }
}
