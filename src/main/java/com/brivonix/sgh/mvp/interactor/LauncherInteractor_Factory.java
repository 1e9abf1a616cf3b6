/*
 * Provides LauncherListRequest objects for injection; get() resolves an ApiService from the
 * provider and hands it to newInstance.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.LauncherListRequest;

import app.network.ApiService;

public final class LauncherInteractor_Factory implements Factory<LauncherListRequest> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Stores the provider without calling it; nothing is built until get() or newInstance runs.
   */
  public LauncherInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static LauncherInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LauncherInteractor_Factory(apiServiceProvider);
  }

  public static LauncherListRequest newInstance(ApiService apiService) {
    return new LauncherListRequest(apiService);
  }

  @Override
  public LauncherListRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
