/*
 * Loads and saves a pay-sequence setting through the injected PayRequest for a PaySequenceView.
 * loadPaySequence fetches the current PaySequence. submitPaySequence sends a PaySequence back and
 * reports completion. Both callbacks add their Disposable to the inherited disposables collection,
 * return early when getView() is null, and route failures to showError.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PaySequence;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import app.api.request.PayRequest;
import mvp.view.PaySequenceView;

public class PaySequencePresenter extends BasePresenter<PaySequenceView,Void> {
    private final PayRequest paySequenceModel;

    @Inject
    public PaySequencePresenter(PayRequest model) {
        this.paySequenceModel = model;
    }

    /**
     * PaySequence is a plain bean, so a successful response is shown without an errorCode check.
     */
    public void loadPaySequence() {
        paySequenceModel.queryPaySequence(new HttpCallback<PaySequence>() {
            @Override
            public void onSuccess(PaySequence model) {
                if (getView() == null)
                    return;
                getView().showPaySequence(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().showError(error);
            }
        });
    }

    /**
     * The submitted object is passed as is. Only errorCode 0 calls onPaySequenceDone; any other
     * code shows model.error, and the response data is not read.
     */
    public void submitPaySequence(PaySequence sequence) {
        paySequenceModel.submitPay(sequence, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0){
                    getView().onPaySequenceDone();
                }else
                    getView().showError(model.error);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().showError(error);
            }
        });
    }
}
