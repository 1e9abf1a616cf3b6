package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class StoreChildListFragmentInjector implements MembersInjector<StoreChildListFragment> {
  @Override
  public void injectMembers(StoreChildListFragment instance) {
    StoreChildListFragmentInjector.injectImitatePresenter(instance, new ShopListPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragment.imitatePresenter")
  public static void injectImitatePresenter(StoreChildListFragment instance,
      ShopListPresenter imitatePresenter) {
    instance.imitatePresenter = imitatePresenter;
  }
}
