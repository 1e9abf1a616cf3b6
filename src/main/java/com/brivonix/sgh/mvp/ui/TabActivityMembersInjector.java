package com.brivonix.sgh.mvp.ui;

import dagger.internal.InjectedFieldSignature;

import app.presenter.AccountPresenter;

public final class TabActivityMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.TabActivity.presenter2")
  public static void injectTabItemsPresenter(
      TabActivity instance, AccountPresenter tabItemsPresenter) {
    instance.presenter2 = tabItemsPresenter;
  }
}
