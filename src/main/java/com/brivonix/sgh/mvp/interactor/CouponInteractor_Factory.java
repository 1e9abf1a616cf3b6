/*
 * Dagger factory for CouponRequest: get() pulls an ApiService from the provider and passes it to
 * newInstance, which calls the CouponRequest constructor.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.CouponRequest;

import app.network.ApiService;

public final class CouponInteractor_Factory implements Factory<CouponRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public CouponInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static CouponInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CouponInteractor_Factory(apiServiceProvider);
  }

  public static CouponRequest newInstance(ApiService apiService) {
    return new CouponRequest(apiService);
  }

  @Override
  public CouponRequest get() {
    // Never returns a cached object; two get() calls yield two separate CouponRequest instances.
    return newInstance(apiServiceProvider.get());
  }
}
