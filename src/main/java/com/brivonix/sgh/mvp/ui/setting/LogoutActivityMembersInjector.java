/*
 * Dagger members injector for LogoutActivity, setting its presenter field to a LoginPresenter
 * taken from the provider.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

public final class LogoutActivityMembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LogoutActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // Asks the provider once and stores the result through injectLoginPresenter.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Static setter usable without a provider.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.LogoutActivity.presenter")
  public static void injectLoginPresenter(LogoutActivity instance, LoginPresenter loginPresenter) {
    instance.presenter = loginPresenter;
  }
}
