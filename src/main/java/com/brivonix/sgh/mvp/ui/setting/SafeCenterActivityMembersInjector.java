/*
 * Dagger members injector for SafeCenterActivity, which has two injected fields. Each
 * injectMembers call takes a DecorationPresenter and a LoginPresenter from their own providers and
 * assigns them to the activity through the two static helpers.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.DecorationPresenter;
import app.presenter.LoginPresenter;

public final class SafeCenterActivityMembersInjector implements MembersInjector<SafeCenterActivity> {
  private final Provider<DecorationPresenter> decorationPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SafeCenterActivityMembersInjector(
      Provider<DecorationPresenter> decorationPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.decorationPresenterProvider = decorationPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(SafeCenterActivity instance) {
    // Fields are filled in declaration order, decoration first and login second, with one provider
    // call each.
    injectDecorationPresenter(instance, decorationPresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Each static helper writes one field, so generated component code can inject them separately.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity.decorationPresenter")
  public static void injectDecorationPresenter(SafeCenterActivity instance,
      DecorationPresenter decorationPresenter) {
    instance.decorationPresenter = decorationPresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity.presenter")
  public static void injectLoginPresenter(SafeCenterActivity instance,
      LoginPresenter loginPresenter) {
    instance.presenter = loginPresenter;
  }
}
