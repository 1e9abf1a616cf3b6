/*
 * Builds ClassifyRequest instances for Dagger injection, resolving the ApiService from a provider
 * at each get().
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.ClassifyRequest;

import app.network.ApiService;

public final class ClassifyInteractor_Factory implements Factory<ClassifyRequest> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the provider; no ApiService is requested until get() runs.
   */
  public ClassifyInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ClassifyInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ClassifyInteractor_Factory(apiServiceProvider);
  }

  public static ClassifyRequest newInstance(ApiService apiService) {
    return new ClassifyRequest(apiService);
  }

  @Override
  public ClassifyRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
