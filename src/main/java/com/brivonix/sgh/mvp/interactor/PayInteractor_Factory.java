/*
 * Supplies PayRequest2 instances to Dagger, each constructed from an ApiService that the provider
 * resolves when get() is called.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.PayRequest2;

import app.network.ApiService;

public final class PayInteractor_Factory implements Factory<PayRequest2> {
  private final Provider<ApiService> apiServiceProvider;

  public PayInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PayInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PayInteractor_Factory(apiServiceProvider);
  }

  public static PayRequest2 newInstance(ApiService apiService) {
    return new PayRequest2(apiService);
  }

  @Override
  public PayRequest2 get() {
    // The provider is consulted on each call, so the scope of the ApiService binding decides
    // whether instances share one service.
    return newInstance(apiServiceProvider.get());
  }
}
