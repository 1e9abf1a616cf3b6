/*
 * Stores a SearchPresenter into a SearchListFragment instance's presenter field through one static
 * setter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.SearchPresenter;

public final class SearchListFragmentInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.SearchListFragment.presenter")
  public static void injectPresenter(SearchListFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
