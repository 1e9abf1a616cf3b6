/*
 * Supplies EquityApi objects for injection, constructing one per get() from an ApiService resolved
 * through the provider.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.EquityApi;

import app.network.ApiService;

public final class EquityListInteractor_Factory implements Factory<EquityApi> {
  private final Provider<ApiService> apiServiceProvider;

  public EquityListInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static EquityListInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EquityListInteractor_Factory(apiServiceProvider);
  }

  public static EquityApi newInstance(ApiService apiService) {
    return new EquityApi(apiService);
  }

  @Override
  public EquityApi get() {
    // Provider lookup and construction happen together here, so any exception from the provider
    // surfaces at this call.
    return newInstance(apiServiceProvider.get());
  }
}
