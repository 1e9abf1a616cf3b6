/*
 * Produces UrlApi instances for Dagger, each built around the ApiService that the provider hands
 * back when get() is called.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.UrlApi;

import app.network.ApiService;

public final class GoodGroupInteractor_Factory implements Factory<UrlApi> {
  private final Provider<ApiService> apiServiceProvider;

  public GoodGroupInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static GoodGroupInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GoodGroupInteractor_Factory(apiServiceProvider);
  }

  public static UrlApi newInstance(ApiService apiService) {
    return new UrlApi(apiService);
  }

  @Override
  public UrlApi get() {
    // Creates a new UrlApi on every call rather than reusing one.
    return newInstance(apiServiceProvider.get());
  }
}
