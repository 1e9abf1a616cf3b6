/*
 * Dagger factory that supplies ServiceHolder instances, each constructed from the ApiService its
 * provider returns.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.ServiceHolder;

import app.network.ApiService;

public final class BirthdayDialogInteractor_Factory implements Factory<ServiceHolder> {
  private final Provider<ApiService> apiServiceProvider;

  public BirthdayDialogInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static BirthdayDialogInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BirthdayDialogInteractor_Factory(apiServiceProvider);
  }

  public static ServiceHolder newInstance(ApiService apiService) {
    return new ServiceHolder(apiService);
  }

  @Override
  public ServiceHolder get() {
    // No instance is kept: each call constructs a fresh ServiceHolder, while the ApiService may be
    // shared if the provider is scoped.
    return newInstance(apiServiceProvider.get());
  }
}
