package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.HomePresenter;

public final class HomeFragmentScollerInjector implements MembersInjector<HomeFragmentScoller> {
  @Override
  public void injectMembers(HomeFragmentScoller instance) {
    HomeFragmentScollerInjector.injectHomePresenter(instance, new HomePresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller.homePresenter")
  public static void injectHomePresenter(HomeFragmentScoller instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
