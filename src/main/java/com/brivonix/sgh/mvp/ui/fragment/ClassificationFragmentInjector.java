package com.brivonix.sgh.mvp.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.ClassifyPresenter;

public final class ClassificationFragmentInjector implements MembersInjector<ClassificationFragment> {
  @Override
  public void injectMembers(ClassificationFragment instance) {
    ClassificationFragmentInjector.injectClassifyPresenter(instance, new ClassifyPresenter());
  }

  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment.classifyPresenter")
  public static void injectClassifyPresenter(ClassificationFragment instance,
      ClassifyPresenter classifyPresenter) {
    instance.classifyPresenter = classifyPresenter;
  }
}
