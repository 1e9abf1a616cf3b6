/*
 * Dagger members injector for PaySettingActivity, setting its payPasswordPresenter field to a
 * PayPasswordPresenter taken from the provider.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPasswordPresenter;

public final class PaySettingActivityMembersInjector implements MembersInjector<PaySettingActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public PaySettingActivityMembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaySettingActivity instance) {
    // Asks the provider once per call and assigns the result through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that other generated code can call directly.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.PaySettingActivity.payPasswordPresenter")
  public static void injectPresenter(PaySettingActivity instance, PayPasswordPresenter presenter) {
    instance.payPasswordPresenter = presenter;
  }
}
