/*
 * Dagger factory for HomeDataRequest: it holds an ApiService provider and constructs a new
 * HomeDataRequest from it on each get().
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.HomeDataRequest;

import app.network.ApiService;

public final class HomeInteractorV3_Factory implements Factory<HomeDataRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeInteractorV3_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static HomeInteractorV3_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeInteractorV3_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path that needs no provider, for code that already has an ApiService.
   */
  public static HomeDataRequest newInstance(ApiService apiService) {
    return new HomeDataRequest(apiService);
  }

  @Override
  public HomeDataRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
