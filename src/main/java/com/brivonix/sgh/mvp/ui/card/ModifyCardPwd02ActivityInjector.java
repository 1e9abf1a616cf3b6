/*
 * Sets the presenter field of a ModifyCardPwd02Activity to a BankCardPresenter from a Provider.
 * injectMembers fetches an instance on each call and hands it to the static injectCardPresenter,
 * which can also be called directly.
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
public final class ModifyCardPwd02ActivityInjector implements MembersInjector<ModifyCardPwd02Activity> {
  private final Provider<BankCardPresenter> cardPresenterProvider;

  public ModifyCardPwd02ActivityInjector(Provider<BankCardPresenter> cardPresenterProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyCardPwd02Activity instance) {
    // A fresh get() happens per injection; sharing depends on the provider's binding.
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02Activity.presenter")
  public static void injectCardPresenter(ModifyCardPwd02Activity instance,
      BankCardPresenter cardPresenter) {
    instance.presenter = cardPresenter;
  }
}
