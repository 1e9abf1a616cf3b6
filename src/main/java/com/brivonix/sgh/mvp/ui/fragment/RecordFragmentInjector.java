/*
 * Stores a BillPresenter into a RecordFragment instance's presenter field through one static
 * setter.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.BillPresenter;

public final class RecordFragmentInjector {
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.RecordFragment.presenter")
  public static void injectPresenter(RecordFragment instance, BillPresenter presenter) {
    instance.presenter = presenter;
  }
}
