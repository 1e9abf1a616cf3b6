/*
 * Submits feedback and lists earlier feedback through FeedbackApi, reporting to a FeedbackView.
 * Both methods register their request's Disposable in the inherited disposables and skip the view
 * when getView() is null. Errors from either request go to the same showError, so the callback
 * alone does not tell the view whether a submit or a list load failed.
 */
package app.presenter;

import app.api.request.FeedbackApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.FeedBackList;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.FeedbackView;

public class FeedbackPresenter extends BasePresenter<FeedbackView, Void> {

    private final FeedbackApi feedbackRepository;

    @Inject
    public FeedbackPresenter(FeedbackApi feedbackRepository) {
        this.feedbackRepository = feedbackRepository;

    }

    /**
     * The response body is ignored. Success only triggers onFeedbackSubmitted, and no new list is
     * fetched here.
     */
    public void submitFeedback(long type, String phone) {
        feedbackRepository.submitFeedback(type, phone, new HttpCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object bean) {
                if (getView() == null)
                    return;
                getView().onFeedbackSubmitted();
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }

    /**
     * Delivers the whole FeedBackList to showFeedbackList. A failure calls only showError.
     */
    public void loadFeedbackList() {
        feedbackRepository.loadFeedbacks(new HttpCallback<FeedBackList>() {
            @Override
            public void onSuccess(FeedBackList bean) {
                if (getView() == null)
                    return;
                getView().showFeedbackList(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }
}
