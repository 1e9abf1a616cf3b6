package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.UserPresenter;

public final class MyFragmentUserInfoInjector implements MembersInjector<MyFragment> {
  @Override
  public void injectMembers(MyFragment instance) {
    MyFragmentUserInfoInjector.injectUserInfoPresenter(instance, new UserPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.MyFragment.userInfoPresenter")
  public static void injectUserInfoPresenter(MyFragment instance, UserPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
