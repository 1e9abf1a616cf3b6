/*
 * Fills a LoginActivity's loginPresenter field: each injectMembers call takes one LoginPresenter
 * from the provider and hands it to the static setter, which can also be called on its own.
 */
package com.brivonix.sgh.mvp.ui.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.LoginActivity.loginPresenter")
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // Writes the field directly, so loginPresenter must not be private, and it stays null until
    // injection runs.
    instance.loginPresenter = loginPresenter;
  }
}
