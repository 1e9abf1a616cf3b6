/*
 * Builds UpdatePresenter objects for Dagger: the VersionApi provider is held until get(), which
 * resolves it and constructs a new presenter through newInstance.
 */
package com.brivonix.sgh.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.request.VersionApi;

import app.presenter.UpdatePresenter;

public final class VersionPresenter_Factory implements Factory<UpdatePresenter> {
  private final Provider<VersionApi> interactorProvider;

  public VersionPresenter_Factory(Provider<VersionApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static VersionPresenter_Factory create(Provider<VersionApi> interactorProvider) {
    return new VersionPresenter_Factory(interactorProvider);
  }

  /**
   * Direct construction from a resolved VersionApi, also the path get() uses.
   */
  public static UpdatePresenter newInstance(VersionApi interactor) {
    return new UpdatePresenter(interactor);
  }

  @Override public UpdatePresenter get() {
    return newInstance(interactorProvider.get());
  }
}
