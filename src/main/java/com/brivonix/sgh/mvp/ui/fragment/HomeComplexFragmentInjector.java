/*
 * Fills the presenter field of a HomeComplexFragment. injectMembers pulls a HomePresenter from the
 * provider stored at construction and hands it to the static injectPresenter. That method assigns
 * the field and can also be called directly with any presenter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.HomePresenter;

public final class HomeComplexFragmentInjector implements MembersInjector<HomeComplexFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeComplexFragmentInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeComplexFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragment.presenter")
  public static void injectPresenter(HomeComplexFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
