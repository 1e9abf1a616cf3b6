/*
 * Sets a StoreFeedbackActivity's feedbackPresenter field to a supplied FeedbackPresenter for
 * Dagger field injection.
 */
package com.brivonix.sgh.mvp.ui.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.FeedbackPresenter;

public final class StoreFeedbackActivityInjector implements MembersInjector<StoreFeedbackActivity> {
  /**
   * The direct assignment requires feedbackPresenter to stay non-private under the annotated name.
   */
  @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity.feedbackPresenter")
  public static void injectFeedbackPresenter(StoreFeedbackActivity instance,
      FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}
