/*
 * Runs payment requests through the injected PayRequest2 and reports them to an AliPayView. Some
 * server error codes are also published as events on the shared RxBus. commonPay and thirdPay
 * inspect BaseBean.errorCode: 0 continues the payment in the view, selected codes post an event,
 * and the rest call onAliPayFailed. orderInfo only loads the order summary. Every request stores
 * its Disposable in the inherited disposables collection and ignores results when getView() is
 * null.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PayPwdError;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.QuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.QuestThirdPayParam;
import com.app.util.RxBus;
import io.reactivex.disposables.Disposable;
import java.util.List;
import javax.inject.Inject;
import app.api.request.PayRequest2;
import mvp.view.AliPayView;

public class PayPresenter extends BasePresenter<AliPayView,String> {
    private final PayRequest2 payModel;

    @Inject
    public PayPresenter(PayRequest2 model) {
        this.payModel = model;
    }

    /**
     * Traced by errorCode: 0 calls onAliPayStart. 801 posts NeedVerify with model.error and
     * returns without telling the view. 60005 posts OrderTimeOut and then falls through to
     * onAliPayFailed. 80049 posts PayPwdError and returns. Any other non-zero code only calls
     * onAliPayFailed(model.error).
     */
    public void commonPay(final int payType, QuestCommonPayParam param) {
        payModel.payByPassword(payType,param, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0){
                    getView().onAliPayStart();
                }else {
                    if (model.errorCode==801){
                        RxBus.getInstance().post(new NeedVerify(model.error));
                        return;
                    }else if(model.errorCode == 60005){
                        // a timed-out order is still reported to the view below
                        RxBus.getInstance().post(new OrderTimeOut());
                    } else if (model.errorCode == 80049) {
                        RxBus.getInstance().post(new PayPwdError());
                        return;
                    }
                    getView().onAliPayFailed(model.error);
                }
            }
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().onAliPayFailed(errorMsg);
            }
        });
    }

    /**
     * payType is final so the anonymous callback can capture it and stamp it onto the returned
     * AliOrder before showAliOrder. The view therefore receives the pay type that was requested.
     */
    public void thirdPay(final int payType, QuestThirdPayParam param) {
        payModel.payByThirdParty(payType,param, new HttpCallback<BaseBean<AliOrder>>() {
            @Override
            public void onSuccess(BaseBean<AliOrder> model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0){
                    model.data.setPayType(payType);
                    getView().showAliOrder(model.data);
                }else {
                    // Only 801 is diverted to the RxBus here. Every other non-zero code, including
                    // those commonPay handles specially, reaches onAliPayFailed.
                    if (model.errorCode==801){
                        RxBus.getInstance().post(new NeedVerify(model.error));
                        return;
                    }
                    getView().onAliPayFailed(model.error);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().onAliPayFailed(error);
            }
        });
    }

    /**
     * The cart count and id list are forwarded to loadOrderInfo. A transport error is reported
     * through onAliPayFailed, the same view call the payment failures use.
     */
    public void orderInfo(int cartItemCount, List<String> cartItemIdList) {
        payModel.loadOrderInfo(cartItemCount, cartItemIdList, new HttpCallback<OrderInfoTemp>() {

            @Override
            public void onSuccess(OrderInfoTemp model) {
                if (getView() == null)
                    return;
                getView().showOrderInfo(model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().onAliPayFailed(error);
            }
        });
    }
}
