/*
 * Writes a supplied BillPresenter into PayResultActivity's recordPresenter field; the annotation
 * names that field as the injected one.
 */
package com.brivonix.sgh.mvp.ui.pay;

import dagger.internal.InjectedFieldSignature;

import app.presenter.BillPresenter;

public final class PayResultActivityMembersInjector {

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.PayResultActivity.recordPresenter")
  public static void injectPresenter(PayResultActivity instance, BillPresenter presenter) {
    instance.recordPresenter = presenter;
  }
}
