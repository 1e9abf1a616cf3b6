/*
 * Sets a StoreListActivity's listPresenter field to a supplied ShopListPresenter for Dagger field
 * injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoreListActivityInjector implements MembersInjector<StoreListActivity> {
  /**
   * The direct assignment requires listPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreListActivity.listPresenter")
  public static void injectListPresenter(StoreListActivity instance, ShopListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
