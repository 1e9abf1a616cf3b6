/*
 * Dagger field injector: injectPresenter assigns the given ShopListPresenter to the activity's
 * presenter field, so that field must not be private.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class SameStoreListActivityMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.SameStoreListActivity.presenter")
  public static void injectPresenter(SameStoreListActivity instance, ShopListPresenter presenter) {
    instance.presenter = presenter;
  }
}
