package com.brivonix.sgh.mvp.ui.scan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.UserPresenter;

public final class CreateCodeAcitivityMembersInjector implements MembersInjector<CreateCodeAcitivity> {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity.userInfoPresenter")
  public static void injectUserInfoPresenter(CreateCodeAcitivity instance,
      UserPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
