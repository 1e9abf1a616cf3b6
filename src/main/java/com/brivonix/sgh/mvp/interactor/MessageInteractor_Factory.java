/*
 * Builds MessageRequest objects on demand for Dagger from an ApiService provider, without keeping
 * any built instance.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.MessageRequest;

import app.network.ApiService;

public final class MessageInteractor_Factory implements Factory<MessageRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public MessageInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MessageInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MessageInteractor_Factory(apiServiceProvider);
  }

  /**
   * Constructs a MessageRequest from a given ApiService; get() goes through here after resolving
   * the provider.
   */
  public static MessageRequest newInstance(ApiService apiService) {
    return new MessageRequest(apiService);
  }

  @Override
  public MessageRequest get() {
    return newInstance(apiServiceProvider.get());
  }
}
