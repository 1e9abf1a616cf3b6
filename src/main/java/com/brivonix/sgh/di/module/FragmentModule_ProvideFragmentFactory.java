/*
 * Dagger factory that supplies the Fragment held by FragmentModule. get() delegates to the static
 * provideFragment, which returns module.fragment(). If that is null, it throws
 * NullPointerException with the message shown.
 */
package com.brivonix.sgh.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.FragmentModule;

public final class FragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(final FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvideFragmentFactory create(final FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(final FragmentModule module) {
    return Preconditions.checkNotNull(module.fragment(),"Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }
}
