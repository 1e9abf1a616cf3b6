/*
 * Sets the two presenter fields of a SplashActivity, one static method per field, each writing the
 * given presenter straight into the field; the annotation names the field each method fills.
 */
package com.brivonix.sgh.mvp.ui;

import dagger.internal.InjectedFieldSignature;

import app.presenter.AdvPresenter;
import app.presenter.UpdatePresenter;

public final class SplashActivityMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.SplashActivity.advPresenter")
  public static void injectAdvPresenter(SplashActivity instance, AdvPresenter advPresenter) {
    instance.advPresenter = advPresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.SplashActivity.versionPresenter")
  public static void injectVersionPresenter(SplashActivity instance,
      UpdatePresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }
}
