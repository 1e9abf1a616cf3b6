/*
 * Dagger factory that turns an ApiService provider into fresh FeedbackApi instances on demand.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.FeedbackApi;

import app.network.ApiService;

public final class FeedbackInteractor_Factory implements Factory<FeedbackApi> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedbackInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Wraps the constructor; newInstance below is the variant that takes an ApiService already in
   * hand.
   */
  public static FeedbackInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedbackInteractor_Factory(apiServiceProvider);
  }

  public static FeedbackApi newInstance(ApiService apiService) {
    return new FeedbackApi(apiService);
  }

  @Override
  public FeedbackApi get() {
    return newInstance(apiServiceProvider.get());
  }
}
