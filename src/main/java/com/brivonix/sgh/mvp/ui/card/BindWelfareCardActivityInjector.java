/*
 * Sets the cardPresenter field of a BindWelfareCardActivity to a BankCardPresenter from a
 * Provider. injectMembers asks the provider for an instance each time it runs and hands it to the
 * static injectCardPresenter, which only assigns the field.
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
public final class BindWelfareCardActivityInjector implements MembersInjector<BindWelfareCardActivity> {
  private final Provider<BankCardPresenter> cardPresenterProvider;

  public BindWelfareCardActivityInjector(Provider<BankCardPresenter> cardPresenterProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
  }

  @Override
  public void injectMembers(BindWelfareCardActivity instance) {
    // A provider returning null would leave the field null, because the setter assigns whatever it
    // is given.
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivity.cardPresenter")
  public static void injectCardPresenter(BindWelfareCardActivity instance,
      BankCardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }
}
