/*
 * Dagger factory for AccountPresenter, keeping the AccountApi provider given to create or the
 * constructor and resolving it afresh inside each get().
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.AccountApi;

import app.presenter.AccountPresenter;

public final class TabItemsPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountApi> interactorProvider;

  public TabItemsPresenter_Factory(Provider<AccountApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static TabItemsPresenter_Factory create(Provider<AccountApi> interactorProvider) {
    return new TabItemsPresenter_Factory(interactorProvider);
  }

  /**
   * Shared construction path: get() delegates here, and callers holding an AccountApi can build
   * the presenter without a provider.
   */
  public static AccountPresenter newInstance(AccountApi interactor) {
    return new AccountPresenter(interactor);
  }

  @Override public AccountPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
