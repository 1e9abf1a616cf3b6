/*
 * Loads red-bag information and paged red-bag records through the injected RedBagRequest and
 * passes each bean to the RedBagView. Both requests add their Disposable to the inherited
 * disposables collection. Both return early when getView() is null and report transport errors
 * with showError.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import app.api.request.RedBagRequest;
import mvp.view.RedBagView;

public class RedBagPresenter extends BasePresenter<RedBagView,Void> {
    private final RedBagRequest redBagModel;

    @Inject
    public RedBagPresenter(RedBagRequest model) {
        this.redBagModel = model;
    }

    /**
     * RedBagInfo is a plain bean, so a successful response is shown without an errorCode check.
     */
    public void loadRedBagInfo() {
        redBagModel.queryRedBagInfo(new HttpCallback<RedBagInfo>() {
            @Override
            public void onSuccess(RedBagInfo model) {
                if (getView() == null)
                    return;
                getView().showRedBagInfo(model);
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
     * pageIndex and pageSize are forwarded unchanged; the presenter keeps no page state, so the
     * caller tracks which page comes next.
     */
    public void loadRedBagRecords(int pageIndex, int pageSize) {
        redBagModel.queryRedBagRecords(pageIndex, pageSize, new HttpCallback<RedBagRecord>() {

            @Override
            public void onSuccess(RedBagRecord model) {
                if (getView() == null)
                    return;
                getView().showRedBagRecord(model);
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
