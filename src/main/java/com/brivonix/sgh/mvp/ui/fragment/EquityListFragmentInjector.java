/*
 * Sets the equityPresenter field of an EquityListFragment. injectMembers takes a value from the
 * provider stored at construction and passes it to the static injectPresenter. That method assigns
 * the field directly, so it can also be called on its own.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.EquityPresenter;

public final class EquityListFragmentInjector implements MembersInjector<EquityListFragment> {
  private final Provider<EquityPresenter> presenterProvider;

  public EquityListFragmentInjector(Provider<EquityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EquityListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.EquityListFragment.equityPresenter")
  public static void injectPresenter(EquityListFragment instance, EquityPresenter presenter) {
    instance.equityPresenter = presenter;
  }
}
