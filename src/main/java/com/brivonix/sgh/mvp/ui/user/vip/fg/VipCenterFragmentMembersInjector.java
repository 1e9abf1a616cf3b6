/*
 * Static helpers that assign ready-made presenters into a VipCenterFragment instance, one field
 * per method; each call simply overwrites the field, so calling it again replaces the earlier
 * presenter.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import dagger.internal.InjectedFieldSignature;

import app.presenter.DecorationVipPresenter;
import app.presenter.VipPayPresenter;

public final class VipCenterFragmentMembersInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragment.decorationVipPresenter")
  public static void injectDecorationVipPresenter(VipCenterFragment instance,
      DecorationVipPresenter presenter) {
    instance.decorationPresenter = presenter;
  }

  /**
   * Sets the fragment's main presenter, read by the fragment as mPresenter.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragment.mPresenter")
  public static void injectMPresenter(VipCenterFragment instance,
      VipPayPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
