/*
 * Dagger member injector for SelectNewConfirmPayFragment: injectMembers leaves the instance
 * untouched, and newPayPresenter is set only by calling the static injectNewPayPresenter, which
 * writes the given PayPresenter2 straight into the field.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.PayPresenter2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectNewConfirmPayFragmentInjector implements MembersInjector<SelectNewConfirmPayFragment> {
  @Override
  public void injectMembers(SelectNewConfirmPayFragment instance) {
    // 字段通过下面的静态方法注入
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.newpay.SelectNewConfirmPayFragment.newPayPresenter")
  public static void injectNewPayPresenter(SelectNewConfirmPayFragment instance, PayPresenter2 newPayPresenter) {
    instance.newPayPresenter = newPayPresenter;
  }
}
