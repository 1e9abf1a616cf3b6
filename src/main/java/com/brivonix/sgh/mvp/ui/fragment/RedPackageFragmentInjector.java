/*
 * Stores a RedBagPresenter into a RedPackageFragment instance through one static setter. The
 * annotated field is presenter, not redBagPresenter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.RedBagPresenter;

public final class RedPackageFragmentInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.RedPackageFragment.presenter")
  public static void injectRedBagPresenter(RedPackageFragment instance,
      RedBagPresenter redBagPresenter) {
    instance.presenter = redBagPresenter;
  }
}
