/*
 * Dagger factory for the Activity from ActivityModule. create() wraps a module, and get()
 * delegates to provideActivity, which returns module.activity(). A null result throws
 * NullPointerException instead of being injected.
 */
package com.brivonix.sgh.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ActivityModule;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(final ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActivityFactory create(final ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(final ActivityModule module) {
    return Preconditions.checkNotNull(module.activity(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }
}
