/*
 * Dagger members injector for AbutUsActivity: each injectMembers call gets an UpdatePresenter from
 * the provider and stores it in the activity's versionPresenter field.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.UpdatePresenter;

public final class AbutUsActivityMembersInjector implements MembersInjector<AbutUsActivity> {
  private final Provider<UpdatePresenter> versionPresenterProvider;

  public AbutUsActivityMembersInjector(Provider<UpdatePresenter> versionPresenterProvider) {
    this.versionPresenterProvider = versionPresenterProvider;
  }

  @Override
  public void injectMembers(AbutUsActivity instance) {
    injectVersionPresenter(instance, versionPresenterProvider.get());
  }

  /**
   * Static helper that writes the field directly, for callers that already hold the presenter.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.AbutUsActivity.versionPresenter")
  public static void injectVersionPresenter(AbutUsActivity instance,
      UpdatePresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }
}
