/*
 * Supplies a CardRequest for injection; the factory holds only the ApiService provider and builds
 * a new CardRequest on each get().
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.CardRequest;

import app.network.ApiService;

public final class CardInteractor_Factory implements Factory<CardRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public CardInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static CardInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CardInteractor_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider, for callers that already hold an ApiService.
   */
  public static CardRequest newInstance(ApiService apiService) {
    return new CardRequest(apiService);
  }

  @Override
  public CardRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
