/*
 * Fills an AccountActivity's userPresenter field: each injectMembers call takes one UserPresenter
 * from the provider and hands it to the static setter, which other generated code can also call
 * directly.
 */
package com.brivonix.sgh.mvp.ui.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.UserPresenter;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public AccountActivityMembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.AccountActivity.userPresenter")
  public static void injectPresenter(AccountActivity instance, UserPresenter presenter) {
    // A direct field write, so userPresenter cannot be private, and it stays null until injection
    // has run.
    instance.userPresenter = presenter;
  }
}
