/*
 * Writes the given AccountPresenter straight into a TabActivity's accountPresenter field through
 * one static method.
 */
package com.brivonix.sgh.mvp.ui;

import dagger.internal.InjectedFieldSignature;

import app.presenter.AccountPresenter;

public final class TabActivityMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.TabActivity.accountPresenter")
  public static void injectAccountPresenter(
      TabActivity instance, AccountPresenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }
}
