/*
 * Dagger members injector that sets the presenter field of NonPaySettingActivity to a
 * PayPasswordPresenter obtained from the provider passed to its constructor.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PayPasswordPresenter;

public final class NonPaySettingActivity_MembersInjector implements MembersInjector<NonPaySettingActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public NonPaySettingActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NonPaySettingActivity instance) {
    // Each call fetches a presenter from the provider and hands it to injectPresenter, which
    // assigns it straight to the activity's field.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity.presenter")
  public static void injectPresenter(NonPaySettingActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
