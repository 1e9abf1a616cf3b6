/*
 * Dagger factory for the Activity from FragmentModule. create() wraps the module, and get()
 * delegates to provideActivity, which returns module.activity(). A null result throws
 * NullPointerException instead of reaching an injection site.
 */
package com.brivonix.sgh.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.FragmentModule;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(final FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvideActivityFactory create(final FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(final FragmentModule module) {
    return Preconditions.checkNotNull(module.activity(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }
}
