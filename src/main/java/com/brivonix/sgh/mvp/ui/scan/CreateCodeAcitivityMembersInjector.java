/*
 * Supplies a static helper through which Dagger assigns a UserPresenter into the userPresenter
 * field of a CreateCodeAcitivity instance.
 */
package com.brivonix.sgh.mvp.ui.scan;

import dagger.internal.InjectedFieldSignature;

import app.presenter.UserPresenter;

public final class CreateCodeAcitivityMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity.userPresenter")
  public static void injectUserInfoPresenter(CreateCodeAcitivity instance,
      UserPresenter userInfoPresenter) {
    instance.userPresenter = userInfoPresenter;
  }
}
