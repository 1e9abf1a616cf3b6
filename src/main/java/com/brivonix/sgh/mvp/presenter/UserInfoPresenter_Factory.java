/*
 * Produces UserPresenter objects for Dagger from a UserApi provider; create and the constructor
 * only store the provider, and the UserApi is obtained when get() is called.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.UserApi;

import app.presenter.UserPresenter;

public final class UserInfoPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserApi> interactorProvider;

  public UserInfoPresenter_Factory(Provider<UserApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static UserInfoPresenter_Factory create(Provider<UserApi> interactorProvider) {
    return new UserInfoPresenter_Factory(interactorProvider);
  }

  public static UserPresenter newInstance(UserApi interactor) {
    return new UserPresenter(interactor);
  }

  /**
   * Every call resolves the provider again and builds a new presenter.
   */
  @Override public UserPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
