package com.brivonix.sgh.mvp.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.AccountPresenter;

public final class TabActivityMembersInjector implements MembersInjector<TabActivity> {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.TabActivity.tabItemsPresenter")
  public static void injectTabItemsPresenter(
      TabActivity instance, AccountPresenter tabItemsPresenter) {
    instance.tabItemsPresenter = tabItemsPresenter;
  }
}
