/*
 * Dagger factory that builds a new AdRequest around an ApiService on each get(), with no caching
 * of the result.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.AdRequest;

import app.network.ApiService;

public final class AdvInteractor_Factory implements Factory<AdRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public AdvInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static AdvInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AdvInteractor_Factory(apiServiceProvider);
  }

  public static AdRequest newInstance(ApiService apiService) {
    return new AdRequest(apiService);
  }

  @Override
  public AdRequest get() {
    // Asks the provider for an ApiService on every call, so whether that service is shared depends
    // on the provider's scope.
    return newInstance(apiServiceProvider.get());
  }
}
