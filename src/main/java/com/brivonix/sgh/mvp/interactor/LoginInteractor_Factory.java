/*
 * Dagger factory that supplies UserRequest instances, each built from the ApiService the provider
 * returns.
 */
package com.brivonix.sgh.mvp.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.UserRequest;

import app.network.ApiService;

public final class LoginInteractor_Factory implements Factory<UserRequest> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static LoginInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginInteractor_Factory(apiServiceProvider);
  }

  public static UserRequest newInstance(ApiService apiService) {
    return new UserRequest(apiService);
  }

  @Override
  public UserRequest get() {
    // Returns a new UserRequest on every call; a caller that needs one shared instance must keep
    // it itself.
    return newInstance(apiServiceProvider.get());
  }
}
