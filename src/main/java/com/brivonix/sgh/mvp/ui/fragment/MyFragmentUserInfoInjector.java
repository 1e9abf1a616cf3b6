/*
 * Stores a UserPresenter into a MyFragment instance's userPresenter field through one static
 * setter. A null argument is stored as is.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.UserPresenter;

public final class MyFragmentUserInfoInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.MyFragment.userPresenter")
  public static void injectUserInfoPresenter(MyFragment instance, UserPresenter userInfoPresenter) {
    instance.userPresenter = userInfoPresenter;
  }
}
