package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.SearchPresenter;

public final class SearchListFragmentInjector implements MembersInjector<SearchListFragment> {
  @Override
  public void injectMembers(SearchListFragment instance) {
    SearchListFragmentInjector.injectPresenter(instance, new SearchPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.SearchListFragment.presenter")
  public static void injectPresenter(SearchListFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
