/*
 * Writes a supplied LoadListPresenter into the list activity's presenter field, which is the only
 * @Inject field that activity declares.
 */
package com.brivonix.sgh.mvp.ui.universal;

import dagger.internal.InjectedFieldSignature;

import app.presenter.LoadListPresenter;

public final class TestRecyclerViewActivity_MembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity.presenter")
  public static void injectPresenter(TestRecyclerViewActivity instance, LoadListPresenter presenter) {
    instance.presenter = presenter;
  }
}
