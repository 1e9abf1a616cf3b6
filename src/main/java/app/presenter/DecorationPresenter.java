/*
 * Loads the decoration result for one fit series through DecorationApi and passes it to a
 * DecorationView. The request's Disposable goes into the inherited disposables. Both the success
 * and error callbacks act only when getView() is non-null, so a response that arrives with no
 * attached view is dropped.
 */
package app.presenter;

import app.api.request.DecorationApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.DecorationView;

public class DecorationPresenter extends BasePresenter<DecorationView, Void> {

    private final DecorationApi decorationRepository;

    @Inject
    public DecorationPresenter(DecorationApi decorationRepository) {
        this.decorationRepository = decorationRepository;
    }

    /**
     * fitSeriesId is forwarded unchanged. The result and the error message each reach the view
     * through a single call.
     */
    public void loadDecoration(String fitSeriesId) {
        decorationRepository.loadDecoration(fitSeriesId, new HttpCallback<DecorateResult>() {
            @Override
            public void onSuccess(DecorateResult bean) {
                if (getView() != null) {
                    getView().showDecorateResult(bean);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showError(errorMsg);
                }
            }
        });
    }
}
