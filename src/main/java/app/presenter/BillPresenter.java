/*
 * Loads bill data through the injected BillRequest and passes it to the BillView: one detail
 * lookup keyed by an option string, and one paged record query. In both paths the callback keeps
 * its Disposable in the inherited disposables collection and skips the view when getView() is
 * null. Failures are reported through the view's onError rather than showError.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import app.api.request.BillRequest;
import mvp.view.BillView;

public class BillPresenter extends BasePresenter<BillView,Void> {
    private final BillRequest billModel;

    @Inject
    public BillPresenter(BillRequest model) {
        this.billModel = model;
    }

    /**
     * BillDetail is a plain bean, so any successful response is shown without an errorCode check.
     */
    public void loadBillDetail(String option) {
        billModel.queryBillDetail(option, new HttpCallback<BillDetail>() {
            @Override
            public void onSuccess(BillDetail model) {
                if (getView() == null)
                    return;
                getView().showBillDetail(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().onError(error);
            }
        });
    }

    /**
     * All five integers are forwarded in the same order to queryRecords. Paging is done by
     * pageIndex and pageSize; moneyType, queryType and timeType are passed through without checks
     * here.
     */
    public void loadRecords(int pageIndex, int pageSize, int moneyType, int queryType, int timeType) {
        billModel.queryRecords(pageIndex,pageSize,moneyType,queryType,timeType, new HttpCallback<RecordInfoBean>() {
            @Override
            public void onSuccess(RecordInfoBean model) {
                if (getView() == null)
                    return;
                getView().showRecordInfo(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }


            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().onError(error);
            }
        });
    }

}
