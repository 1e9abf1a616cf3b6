/*
 * Provides DecorationApi instances to Dagger, each made from the ApiService that the stored
 * provider supplies.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.DecorationApi;

import app.network.ApiService;

public final class DecorateInteractor_Factory implements Factory<DecorationApi> {
  private final Provider<ApiService> apiServiceProvider;

  public DecorateInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DecorateInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DecorateInteractor_Factory(apiServiceProvider);
  }

  /**
   * Builds a DecorationApi directly from a given ApiService, bypassing the provider, as get()
   * itself does once it has resolved one.
   */
  public static DecorationApi newInstance(ApiService apiService) {
    return new DecorationApi(apiService);
  }

  @Override
  public DecorationApi get() {
    return newInstance(apiServiceProvider.get());
  }
}
