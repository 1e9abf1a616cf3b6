/*
 * Dagger factory for ShopListPresenter: get() pulls a ShopApi from the stored provider on every
 * call and passes it to newInstance, so each call constructs a separate presenter.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.ShopApi;

import app.presenter.ShopListPresenter;

public final class StoreListPresenter_Factory implements Factory<ShopListPresenter> {
  private final Provider<ShopApi> interactorProvider;

  public StoreListPresenter_Factory(Provider<ShopApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static StoreListPresenter_Factory create(Provider<ShopApi> interactorProvider) {
    return new StoreListPresenter_Factory(interactorProvider);
  }

  /**
   * Constructs the presenter from a ShopApi already in hand, bypassing the provider.
   */
  public static ShopListPresenter newInstance(ShopApi interactor) {
    return new ShopListPresenter(interactor);
  }

  @Override public ShopListPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
