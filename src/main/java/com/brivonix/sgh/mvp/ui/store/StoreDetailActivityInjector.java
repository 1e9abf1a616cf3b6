/*
 * Sets a StoreDetailActivity's detailPresenter field to a supplied ShopDetailPresenter for Dagger
 * field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopDetailPresenter;

public final class StoreDetailActivityInjector implements MembersInjector<StoreDetailActivity> {
  /**
   * The direct assignment requires detailPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreDetailActivity.detailPresenter")
  public static void injectDetailPresenter(StoreDetailActivity instance,
      ShopDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
