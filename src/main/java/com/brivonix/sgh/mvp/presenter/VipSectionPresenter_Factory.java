/*
 * Supplies VipPayPresenter instances for Dagger; each get() resolves a PayOrderApi from the stored
 * provider and constructs a new presenter around it.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.PayOrderApi;

import app.presenter.VipPayPresenter;

public final class VipSectionPresenter_Factory implements Factory<VipPayPresenter> {
  private final Provider<PayOrderApi> interactorProvider;

  public VipSectionPresenter_Factory(Provider<PayOrderApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Equivalent to the constructor; the PayOrderApi is not resolved until get() runs.
   */
  public static VipSectionPresenter_Factory create(Provider<PayOrderApi> interactorProvider) {
    return new VipSectionPresenter_Factory(interactorProvider);
  }

  public static VipPayPresenter newInstance(PayOrderApi interactor) {
    return new VipPayPresenter(interactor);
  }

  @Override public VipPayPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
