/*
 * Handles recharge flows through the injected PayTypeRequest: loading the allowed pay types for a
 * funding type, creating a recharge order, and switching the pay type. Unlike the other
 * presenters, every transport error here calls onUserLoggedOut instead of showing the message.
 * Disposables are kept in the inherited disposables collection, and each result branch does
 * nothing when getView() is null.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.pay.PayTypeSwitch;
import com.app.util.RxBus;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import app.api.request.PayTypeRequest;
import mvp.view.RechargeView;

public class RechargePresenter extends BasePresenter<RechargeView,Void> {

    private final PayTypeRequest rechargeModel;

    @Inject
    public RechargePresenter(PayTypeRequest model) {
        this.rechargeModel = model;
    }

    /**
     * Only model.getList() reaches the view. PayTypeSwitch carries no errorCode here, so a
     * successful response is always forwarded.
     */
    public void loadPayTypeOptions(String accountFundingType) {
        rechargeModel.queryPayTypeSwitch(accountFundingType, new HttpCallback<PayTypeSwitch>() {
            @Override
            public void onSuccess(PayTypeSwitch model) {
                if (getView()!=null){
                    getView().showRechargeOptions(model.getList());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            disposables.add(d);
            }

            // The errorMsg text is dropped; the view is only told through onUserLoggedOut.
            @Override
            public void onError(String errorMsg) {
                if (getView()!=null){
                    getView().onUserLoggedOut();
                }
            }
        });
    }

    /**
     * The three integers are passed unchanged to createRecharge. With errorCode 0, model.data goes
     * to showRecharge. Code 801 posts NeedVerify on the RxBus and returns without a view call, and
     * any other code shows model.error.
     */
    public void recharge(int rechargeItemId, int amount, int payType) {
        rechargeModel.createRecharge(rechargeItemId, amount, payType, new HttpCallback<BaseBean<Recharge>>() {
            @Override
            public void onSuccess(BaseBean<Recharge> model) {
                if (getView()!=null){
                    if (model.errorCode ==0)
                        getView().showRecharge(model.data);
                    else {
                        if (model.errorCode == 801){
                            RxBus.getInstance().post(new NeedVerify(model.error));
                            return;
                        }
                        getView().showError(model.error);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView()!=null){
                    getView().onUserLoggedOut();
                }
            }
        });
    }

    /**
     * Only the pay type is sent. As with the other requests here, a transport error calls
     * onUserLoggedOut.
     */
    public void switchPayType(int payType) {
        rechargeModel.switchPayType(payType, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (getView()!=null){

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView()!=null){
                    getView().onUserLoggedOut();
                }
            }
        });
    }
}
