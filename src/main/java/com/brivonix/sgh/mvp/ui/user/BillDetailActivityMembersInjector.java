/*
 * Fills a BillDetailActivity's billPresenter field: each injectMembers call asks the provider for
 * a BillPresenter and routes it through the static injectRecordPresenter setter.
 */
package com.brivonix.sgh.mvp.ui.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.BillPresenter;

public final class BillDetailActivityMembersInjector implements MembersInjector<BillDetailActivity> {
  private final Provider<BillPresenter> recordPresenterProvider;

  public BillDetailActivityMembersInjector(Provider<BillPresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    injectRecordPresenter(instance, recordPresenterProvider.get());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.user.BillDetailActivity.billPresenter")
  public static void injectRecordPresenter(BillDetailActivity instance, BillPresenter presenter) {
    // Assigns the field directly, so billPresenter must stay visible to this package, and the
    // activity sees null there until injection has run.
    instance.billPresenter = presenter;
  }
}
