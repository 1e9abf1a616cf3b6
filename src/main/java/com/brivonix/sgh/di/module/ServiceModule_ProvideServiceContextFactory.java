/*
 * Dagger factory for the service Context from ServiceModule.serviceContext(). get() delegates to
 * the static ProvideServiceContext, which can also be called without an instance. If the module
 * returns null, it throws NullPointerException with the given message.
 */
package com.brivonix.sgh.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ServiceModule;

public final class ServiceModule_ProvideServiceContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceContextFactory(final ServiceModule module) {
    this.module = module;
  }

  public static Context ProvideServiceContext(ServiceModule module) {
    return Preconditions.checkNotNull(module.serviceContext(),"Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideServiceContextFactory create(final ServiceModule module) {
    return new ServiceModule_ProvideServiceContextFactory(module);
  }

  @Override
  public Context get() {
    return ProvideServiceContext(module);
  }
}
