/*
 * Dagger factory whose get() yields a newly built VipDecorationApi wrapping the ApiService
 * returned by its provider.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.VipDecorationApi;

import app.network.ApiService;

public final class DecorateVipInteractor_Factory implements Factory<VipDecorationApi> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Keeps the provider for later use; the field is final, so the factory cannot be pointed at
   * another source after construction.
   */
  public DecorateVipInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DecorateVipInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DecorateVipInteractor_Factory(apiServiceProvider);
  }

  public static VipDecorationApi newInstance(ApiService apiService) {
    return new VipDecorationApi(apiService);
  }

  @Override
  public VipDecorationApi get() {
    return newInstance(apiServiceProvider.get());
  }
}
