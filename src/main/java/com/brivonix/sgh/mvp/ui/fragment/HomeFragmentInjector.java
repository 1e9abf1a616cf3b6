package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.HomePresenter;
import app.presenter.UserPresenter;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    HomeFragmentInjector.injectHomePresenter(instance, new HomePresenter());
    HomeFragmentInjector.injectUserInfoPresenter(instance, new UserPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragment.homePresenter")
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragment.userInfoPresenter")
  public static void injectUserInfoPresenter(HomeFragment instance,
      UserPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
