/*
 * Sets a StoreFeedbackActivity's presenter field to a supplied FeedbackPresenter for
 * Dagger field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.internal.InjectedFieldSignature;

import app.presenter.FeedbackPresenter;

public final class StoreFeedbackActivityInjector {
  /**
   * The direct assignment requires presenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity.presenter")
  public static void injectFeedbackPresenter(StoreFeedbackActivity instance,
      FeedbackPresenter feedbackPresenter) {
    instance.presenter = feedbackPresenter;
  }
}
