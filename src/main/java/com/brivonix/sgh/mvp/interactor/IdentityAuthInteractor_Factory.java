/*
 * Dagger factory that creates an IdentityRequest around an ApiService from its provider whenever
 * get() is called.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.IdentityRequest;

import app.network.ApiService;

public final class IdentityAuthInteractor_Factory implements Factory<IdentityRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public IdentityAuthInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static IdentityAuthInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IdentityAuthInteractor_Factory(apiServiceProvider);
  }

  public static IdentityRequest newInstance(ApiService apiService) {
    return new IdentityRequest(apiService);
  }

  @Override
  public IdentityRequest get() {
    // The ApiService is fetched here rather than in the constructor, so unless the provider is
    // scoped it may return a different instance on each call.
    return newInstance(apiServiceProvider.get());
  }
}
