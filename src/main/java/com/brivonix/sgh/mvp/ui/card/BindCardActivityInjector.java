/*
 * Sets the cardPresenter field of a BindCardActivity to a BankCardPresenter taken from a Provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectCardPresenter, which can also be called directly with a presenter already in hand.
 */
package com.brivonix.sgh.mvp.ui.card;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.BankCardPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindCardActivityInjector implements MembersInjector<BindCardActivity> {
  private final Provider<BankCardPresenter> cardPresenterProvider;

  public BindCardActivityInjector(Provider<BankCardPresenter> cardPresenterProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
  }

  @Override
  public void injectMembers(BindCardActivity instance) {
    // get() runs on every call, so whether repeated injections see the same presenter depends on
    // how the provider is bound.
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.card.BindCardActivity.cardPresenter")
  public static void injectCardPresenter(BindCardActivity instance, BankCardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }
}
