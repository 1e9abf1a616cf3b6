/*
 * Dagger factory for VipOrderListPresenter: the VipOrderApi provider is stored at creation and
 * read in get(), which passes the resolved interactor to newInstance to construct a fresh
 * presenter each time.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.VipOrderApi;

import app.presenter.VipOrderListPresenter;

public final class VipOrderListPresenter_Factory implements Factory<VipOrderListPresenter> {
  private final Provider<VipOrderApi> interactorProvider;

  public VipOrderListPresenter_Factory(Provider<VipOrderApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static VipOrderListPresenter_Factory create(Provider<VipOrderApi> interactorProvider) {
    return new VipOrderListPresenter_Factory(interactorProvider);
  }

  /**
   * Lets a caller build the presenter from a VipOrderApi it already has.
   */
  public static VipOrderListPresenter newInstance(VipOrderApi interactor) {
    return new VipOrderListPresenter(interactor);
  }

  @Override public VipOrderListPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
