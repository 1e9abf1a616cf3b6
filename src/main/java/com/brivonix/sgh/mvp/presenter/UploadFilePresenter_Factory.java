/*
 * Dagger factory that wraps an ApiService provider and turns it into CachePresenter objects, one
 * new presenter per get() call, built through the static newInstance.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.presenter.CachePresenter;

import app.network.ApiService;

public final class UploadFilePresenter_Factory implements Factory<CachePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public UploadFilePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static UploadFilePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UploadFilePresenter_Factory(apiServiceProvider);
  }

  /**
   * Usable without a provider when an ApiService is already resolved.
   */
  public static CachePresenter newInstance(ApiService apiService) {
    return new CachePresenter(apiService);
  }

  @Override public CachePresenter get() {
    return newInstance(apiServiceProvider.get());
  }
}
