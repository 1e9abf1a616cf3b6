/*
 * Assigns the presenter to VipOrderRecordActivity's injected field. The annotation names that
 * field so the Dagger injector can match it.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import dagger.internal.InjectedFieldSignature;

import app.presenter.VipOrderListPresenter;

public final class VipOrderRecordActivity_MembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity.vipOrderListPresenter")
  public static void injectPresenter(VipOrderRecordActivity instance, VipOrderListPresenter presenter) {
    instance.vipOrderListPresenter = presenter;
  }
}
