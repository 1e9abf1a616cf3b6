/*
 * Dagger factory for StubPresenter whose single input is a SupportApi provider, resolved in get()
 * and handed to newInstance, which calls the constructor.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.SupportApi;

import app.presenter.StubPresenter;

public final class ValidatePayPwdPresenter_Factory implements Factory<StubPresenter> {
  private final Provider<SupportApi> interactorProvider;

  public ValidatePayPwdPresenter_Factory(Provider<SupportApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it only stores the provider.
   */
  public static ValidatePayPwdPresenter_Factory create(Provider<SupportApi> interactorProvider) {
    return new ValidatePayPwdPresenter_Factory(interactorProvider);
  }

  public static StubPresenter newInstance(SupportApi interactor) {
    return new StubPresenter(interactor);
  }

  @Override public StubPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
