/*
 * Sets a StoresMapActivity's listPresenter field to a supplied ShopListPresenter for Dagger field
 * injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoresMapActivityInjector implements MembersInjector<StoresMapActivity> {
  /**
   * The direct assignment requires listPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoresMapActivity.listPresenter")
  public static void injectListPresenter(StoresMapActivity instance,
      ShopListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
