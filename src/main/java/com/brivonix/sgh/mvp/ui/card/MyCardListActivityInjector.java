/*
 * Sets the presenter field of a MyCardListActivity to a BankCardPresenter from a Provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectCardPresenter, which does the single field assignment.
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
public final class MyCardListActivityInjector implements MembersInjector<MyCardListActivity> {
  private final Provider<BankCardPresenter> cardPresenterProvider;

  public MyCardListActivityInjector(Provider<BankCardPresenter> cardPresenterProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
  }

  @Override
  public void injectMembers(MyCardListActivity instance) {
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.card.MyCardListActivity.presenter")
  public static void injectCardPresenter(MyCardListActivity instance, BankCardPresenter cardPresenter) {
    instance.presenter = cardPresenter;
  }
}
