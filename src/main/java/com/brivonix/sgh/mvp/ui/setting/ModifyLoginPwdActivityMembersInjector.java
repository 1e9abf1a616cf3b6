/*
 * Dagger members injector for ModifyLoginPwdActivity: each injection stores a LoginPresenter from
 * the provider in the activity's presenter field.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

public final class ModifyLoginPwdActivityMembersInjector implements MembersInjector<ModifyLoginPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ModifyLoginPwdActivityMembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyLoginPwdActivity instance) {
    // One provider call per injection, assigned by the static helper below.
    injectPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the presenter field.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity.presenter")
  public static void injectPresenter(ModifyLoginPwdActivity instance, LoginPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
