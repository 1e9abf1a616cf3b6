/*
 * Sets the LoadListPresenter field of a TestChildListFragment, which is how dependency injection
 * fills the field marked @Inject.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.LoadListPresenter;

public final class TestChildListFragmentInjector {

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragment.loadListPresenter")
  public static void injectPresenter(TestChildListFragment instance, LoadListPresenter presenter) {
    instance.loadListPresenter = presenter;
  }
}
