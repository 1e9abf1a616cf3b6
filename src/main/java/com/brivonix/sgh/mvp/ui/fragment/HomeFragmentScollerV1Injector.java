package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.HomeDataPresenter;

public final class HomeFragmentScollerV1Injector implements MembersInjector<HomeFragmentScollerV1> {
  @Override
  public void injectMembers(HomeFragmentScollerV1 instance) {
    HomeFragmentScollerV1Injector.injectHomePresenter(instance, new HomeDataPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerV1.homePresenter")
  public static void injectHomePresenter(HomeFragmentScollerV1 instance,
      HomeDataPresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
