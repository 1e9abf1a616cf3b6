/*
 * Supplies BlankPresenter instances for Dagger; the only dependency is a MiscApi, fetched from its
 * provider each time get() runs and passed to the constructor via newInstance.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.MiscApi;

import app.presenter.BlankPresenter;

public final class UpdateUserInfoPresenter_Factory implements Factory<BlankPresenter> {
  private final Provider<MiscApi> interactorProvider;

  public UpdateUserInfoPresenter_Factory(Provider<MiscApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static UpdateUserInfoPresenter_Factory create(Provider<MiscApi> interactorProvider) {
    return new UpdateUserInfoPresenter_Factory(interactorProvider);
  }

  public static BlankPresenter newInstance(MiscApi interactor) {
    return new BlankPresenter(interactor);
  }

  /**
   * Returns a new BlankPresenter per call; nothing is cached in this factory.
   */
  @Override public BlankPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
