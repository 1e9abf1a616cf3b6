package com.brivonix.sgh.widget;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ShopListPresenter;

public final class HomeStoreListFragmentInjector implements MembersInjector<HomeStoreListFragment> {

  @Override
  public void injectMembers(HomeStoreListFragment instance) {
    injectListPresenter(instance, new ShopListPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.widget.HomeStoreListFragment.listPresenter")
  public static void injectListPresenter(
      HomeStoreListFragment instance, ShopListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
