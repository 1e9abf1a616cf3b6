package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.BillPresenter;

public final class RecordFragmentInjector implements MembersInjector<RecordFragment> {
  @Override
  public void injectMembers(RecordFragment instance) {
    RecordFragmentInjector.injectPresenter(instance, new BillPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.RecordFragment.presenter")
  public static void injectPresenter(RecordFragment instance, BillPresenter presenter) {
    instance.presenter = presenter;
  }
}
