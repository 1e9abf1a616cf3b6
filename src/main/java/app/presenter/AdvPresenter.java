/*
 * Fetches advertisement data through the injected AdRequest and hands the result to the attached
 * AdvView. Each load method passes an HttpCallback to the request. Its onSubscribe stores the
 * request's Disposable in the inherited disposables collection. Its success and error branches
 * first check getView() for null, so a response that arrives with no view attached is dropped. A
 * failure ends in hideAdv and never shows an error message, whether it is a transport error or a
 * non-zero errorCode in the list case.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.BaseBean;
import io.reactivex.disposables.Disposable;
import java.util.List;
import javax.inject.Inject;
import app.api.request.AdRequest;
import mvp.view.AdvView;

public class AdvPresenter extends BasePresenter<AdvView,Void> {
    /**
     * Injected request object; every network call in this presenter goes through it.
     */
    private final AdRequest advModel;

    @Inject
    public AdvPresenter(AdRequest model) {
        this.advModel = model;
    }

    /**
     * The single-ad response arrives as a bare Adv rather than a BaseBean, so there is no
     * errorCode to inspect and any success is shown as is.
     */
    public void loadAdv(int businessType, String option) {
        advModel.queryAdById(businessType, option, new HttpCallback<Adv>() {
            @Override
            public void onSuccess(Adv model) {
                if (getView() == null)
                    return;
                getView().showAdv(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().hideAdv();
            }
        });
    }

    /**
     * The positions list, businessType and locationId are forwarded unchanged to queryAdList.
     */
    public void loadAdvList(List<Integer> positions, int businessType, int locationId) {
        advModel.queryAdList(positions, businessType, locationId, new HttpCallback<BaseBean<List<Adv>>>() {

            @Override
            public void onSuccess(BaseBean<List<Adv>> model) {
                if (getView() == null)
                    return;
                // Only errorCode 0 counts as success; for example, errorCode 0 passes model.data
                // to showAdvList, while any other code calls hideAdv and discards model.error.
                if (model.errorCode==0){

                getView().showAdvList(model.data);
                }else
                    getView().hideAdv();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                // A transport failure is treated the same as a server-side error code: the ad area
                // is hidden and errorMsg is not used.
                getView().hideAdv();
            }
        });
    }

}
