/*
 * Dagger members injector for IdentifyInputActivity: injectMembers takes an IdentifyPresenter from
 * its provider and assigns it to the activity's identifyPresenter field.
 */
package com.brivonix.sgh.mvp.ui.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.IdentifyPresenter;

public final class IdentifyInputActivityMembersInjector implements MembersInjector<IdentifyInputActivity> {
  private final Provider<IdentifyPresenter> identifyAuthPresenterProvider;

  public IdentifyInputActivityMembersInjector(
      Provider<IdentifyPresenter> identifyAuthPresenterProvider) {
    this.identifyAuthPresenterProvider = identifyAuthPresenterProvider;
  }

  @Override
  public void injectMembers(IdentifyInputActivity instance) {
    // One provider call per injection, delegated to the static helper.
    injectIdentifyAuthPresenter(instance, identifyAuthPresenterProvider.get());
  }

  /**
   * Static so the field can also be set with a presenter obtained elsewhere.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity.identifyPresenter")
  public static void injectIdentifyAuthPresenter(IdentifyInputActivity instance,
      IdentifyPresenter identifyAuthPresenter) {
    instance.identifyPresenter = identifyAuthPresenter;
  }
}
