/*
 * Dagger factory that produces CityRequest objects from an injected ApiService provider.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.CityRequest;

import app.network.ApiService;

public final class CityListInteractor_Factory implements Factory<CityRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public CityListInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static helper equivalent to the constructor; the provider is stored and is not called until
   * get().
   */
  public static CityListInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CityListInteractor_Factory(apiServiceProvider);
  }

  public static CityRequest newInstance(ApiService apiService) {
    return new CityRequest(apiService);
  }

  @Override
  public CityRequest get() {
    // Each call builds a new CityRequest.
    return newInstance(apiServiceProvider.get());
  }
}
