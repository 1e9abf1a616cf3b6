/*
 * Supplies one static setter that stores a ClassifyPresenter into a ClassificationFragment
 * instance.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import dagger.internal.InjectedFieldSignature;

import app.presenter.ClassifyPresenter;

public final class ClassificationFragmentInjector {
  /**
   * The annotation string gives the target field's fully qualified name, which must match the
   * field written below.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment.classifyPresenter")
  public static void injectClassifyPresenter(ClassificationFragment instance,
      ClassifyPresenter classifyPresenter) {
    instance.classifyPresenter = classifyPresenter;
  }
}
