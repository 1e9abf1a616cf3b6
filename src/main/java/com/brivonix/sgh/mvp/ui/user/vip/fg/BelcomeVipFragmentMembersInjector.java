/*
 * Copies the two presenters into the fragment's package-visible fields. injectMembers takes one
 * instance from each provider and passes it to the matching static setter, setting mPresenter
 * before decorationVipPresenter.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.DecorationVipPresenter;
import app.presenter.VipPayPresenter;

public final class BelcomeVipFragmentMembersInjector implements MembersInjector<BelcomeVipFragment> {
  private final Provider<VipPayPresenter> presenterProvider;

  private final Provider<DecorationVipPresenter> decorationVipPresenterProvider;

  public BelcomeVipFragmentMembersInjector(Provider<VipPayPresenter> presenterProvider,
      Provider<DecorationVipPresenter> decorationVipPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.decorationVipPresenterProvider = decorationVipPresenterProvider;
  }

  @Override
  public void injectMembers(BelcomeVipFragment instance) {
    // Each call pulls values from the providers again; whether they are new instances depends on
    // how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectDecorationVipPresenter(instance, decorationVipPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragment.mPresenter")
  public static void injectPresenter(BelcomeVipFragment instance, VipPayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragment.decorationVipPresenter")
  public static void injectDecorationVipPresenter(BelcomeVipFragment instance,
      DecorationVipPresenter decorationVipPresenter) {
    instance.decorationVipPresenter = decorationVipPresenter;
  }
}
