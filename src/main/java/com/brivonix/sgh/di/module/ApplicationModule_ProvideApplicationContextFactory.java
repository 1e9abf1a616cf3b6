/*
 * Dagger factory for the application-level Context, read from
 * ApplicationModule.applicationContext(). get() delegates to the static provideApplicationContext.
 * A null from the module throws NullPointerException with the given message, so injected code
 * always receives a non-null Context.
 */
package com.brivonix.sgh.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ApplicationModule;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(final ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      final ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(final ApplicationModule module) {
    return Preconditions.checkNotNull(module.applicationContext(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }
}
