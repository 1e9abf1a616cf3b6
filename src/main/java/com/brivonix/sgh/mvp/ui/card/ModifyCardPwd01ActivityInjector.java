/*
 * Sets the presenter field of a ModifyCardPwd01Activity to a PhoneVerifyPresenter taken from a
 * Provider. injectMembers fetches one instance per call and passes it to the static
 * injectSendVerifyCodePresenter, which writes it to the field recorded in the annotation.
 */
package com.brivonix.sgh.mvp.ui.card;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.PhoneVerifyPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyCardPwd01ActivityInjector implements MembersInjector<ModifyCardPwd01Activity> {
  private final Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider;

  public ModifyCardPwd01ActivityInjector(Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
  }

  @Override
  public void injectMembers(ModifyCardPwd01Activity instance) {
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
  }

  // The annotation names the target field presenter, which is the field the method below assigns.
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01Activity.presenter")
  public static void injectSendVerifyCodePresenter(ModifyCardPwd01Activity instance,
      PhoneVerifyPresenter sendVerifyCodePresenter) {
    instance.presenter = sendVerifyCodePresenter;
  }
}
