/*
 * Sets the two @Inject presenter fields of an OrderSaasPayActivity by direct assignment. create
 * only wraps the two providers in a new injector. injectMembers asks each provider for a value on
 * every call and assigns payPresenter first, then presenter. The static setters can also be called
 * on their own with an existing instance and a presenter, with no provider involved.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPresenter;
import app.presenter.PayPasswordPresenter;

public final class OrderSaasPayActivityMembersInjector implements MembersInjector<OrderSaasPayActivity> {
  private final Provider<PayPresenter> payPresenterProvider;

  private final Provider<PayPasswordPresenter> presenterProvider;

  public OrderSaasPayActivityMembersInjector(Provider<PayPresenter> payPresenterProvider,
      Provider<PayPasswordPresenter> presenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSaasPayActivity> create(
      Provider<PayPresenter> payPresenterProvider, Provider<PayPasswordPresenter> presenterProvider) {
    return new OrderSaasPayActivityMembersInjector(payPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderSaasPayActivity instance) {
    injectPayPresenter(instance, payPresenterProvider.get());
    // presenter is the payment password presenter, which the activity's initData attaches to
    // itself and asks for the password status.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity.payPresenter")
  public static void injectPayPresenter(OrderSaasPayActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity.presenter")
  public static void injectPresenter(OrderSaasPayActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
