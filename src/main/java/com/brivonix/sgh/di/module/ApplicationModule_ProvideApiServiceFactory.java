/*
 * Dagger factory that supplies ApiService from ApplicationModule.apiService(). The static
 * provideApiService can be called without a factory instance. Both paths throw
 * NullPointerException with the message shown when the module returns null.
 */
package com.brivonix.sgh.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ApplicationModule;

import app.network.ApiService;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiServiceFactory(final ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideApiServiceFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(final ApplicationModule module) {
    return Preconditions.checkNotNull(module.apiService(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return provideApiService(module);
  }
}
