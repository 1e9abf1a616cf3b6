/*
 * Dagger member injector for NewOrderPayActivity that fills two presenter fields through separate
 * static methods: injectPayPresenter sets payPresenter and injectPresenter sets passwordPresenter.
 * injectMembers itself assigns nothing, so each static method must be called for its field to be
 * set.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.PayPasswordPresenter;
import app.presenter.PayPresenter2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewOrderPayActivityInjector implements MembersInjector<NewOrderPayActivity> {
  @Override
  public void injectMembers(NewOrderPayActivity instance) {
    // 字段通过下面的静态方法注入
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity.payPresenter")
  public static void injectPayPresenter(NewOrderPayActivity instance, PayPresenter2 payPresenter) {
    instance.payPresenter = payPresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity.passwordPresenter")
  public static void injectPresenter(NewOrderPayActivity instance, PayPasswordPresenter presenter) {
    instance.passwordPresenter = presenter;
  }
}
