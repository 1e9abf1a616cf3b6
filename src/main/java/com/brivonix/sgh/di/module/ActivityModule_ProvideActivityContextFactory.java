/*
 * Dagger factory that supplies the activity Context held by ActivityModule. get() calls the static
 * provideActivityContext, which returns module.activityContext(). If that value is null, it throws
 * NullPointerException with the given message, so a null never reaches an injection site.
 */
package com.brivonix.sgh.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ActivityModule;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(final ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActivityContextFactory create(final ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(final ActivityModule module) {
    return Preconditions.checkNotNull(module.activityContext(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }
}
