/*
 * Supplies HomeApi instances, built one per get() from the ApiService its provider resolves.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.HomeApi;

import app.network.ApiService;

public final class HomeInteractor_Factory implements Factory<HomeApi> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static helper equivalent to calling the constructor with the same provider.
   */
  public static HomeInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeInteractor_Factory(apiServiceProvider);
  }

  public static HomeApi newInstance(ApiService apiService) {
    return new HomeApi(apiService);
  }

  @Override
  public HomeApi get() {
    return newInstance(apiServiceProvider.get());
  }
}
