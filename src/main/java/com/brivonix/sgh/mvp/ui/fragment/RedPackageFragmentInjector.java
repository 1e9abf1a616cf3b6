package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RedBagPresenter;

public final class RedPackageFragmentInjector implements MembersInjector<RedPackageFragment> {
  @Override
  public void injectMembers(RedPackageFragment instance) {
    RedPackageFragmentInjector.injectRedBagPresenter(instance, new RedBagPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.RedPackageFragment.redBagPresenter")
  public static void injectRedBagPresenter(RedPackageFragment instance,
      RedBagPresenter redBagPresenter) {
    instance.redBagPresenter = redBagPresenter;
  }
}
