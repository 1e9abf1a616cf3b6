/*
 * Dagger factory that supplies the activity Context held by FragmentModule. get() delegates to the
 * static provideActivityContext, which returns module.activityContext(). If the module returns
 * null, it throws NullPointerException with the given message.
 */
package com.brivonix.sgh.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.FragmentModule;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(final FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvideActivityContextFactory create(final FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(final FragmentModule module) {
    return Preconditions.checkNotNull(module.activityContext(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }
}
