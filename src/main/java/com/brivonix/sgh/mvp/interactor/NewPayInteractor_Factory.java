/*
 * Dagger factory that produces a new NewPayRequest on each get(), wrapping whatever ApiService the
 * provider returns.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.NewPayRequest;

import app.network.ApiService;

public final class NewPayInteractor_Factory implements Factory<NewPayRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public NewPayInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static alternative to the constructor that stores the same provider.
   */
  public static NewPayInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewPayInteractor_Factory(apiServiceProvider);
  }

  public static NewPayRequest newInstance(ApiService apiService) {
    return new NewPayRequest(apiService);
  }

  @Override
  public NewPayRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
