/*
 * Dagger member injector for NewConfirmPayFragment whose injectMembers does nothing, so the
 * rechargePresenter field is filled only by the static injectPresenter.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RechargePresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewConfirmPayFragmentInjector implements MembersInjector<NewConfirmPayFragment> {
  @Override
  public void injectMembers(NewConfirmPayFragment instance) {
    // 字段通过下面的静态方法注入
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.newpay.NewConfirmPayFragment.rechargePresenter")
  public static void injectPresenter(NewConfirmPayFragment instance, RechargePresenter presenter) {
    // Direct field write, which works only because the field is not private and the injector
    // shares its package.
    instance.rechargePresenter = presenter;
  }
}
