/*
 * Reads and changes payment-method settings and creates recharge orders through the injected
 * ApiService. Each method builds a parameter map under its own action code (224, 225 or 212) and
 * posts it as application/json. It then reports to the HttpCallback through CallbackObserver after
 * the shared scheduler transformer. Only the switch query maps its response to a bean; the other
 * two return the BaseBean envelope.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.pay.PayTypeSwitch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import app.network.ApiService;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 封装支付方式开关与充值相关请求（支付方式开关、支付方式上报、生成充值信息）。
 */
public class PayTypeRequest {

    private final ApiService api;

    @Inject
    public PayTypeRequest(ApiService api) {
        this.api = api;
    }

    public void queryPayTypeSwitch(String accountType, final HttpCallback<PayTypeSwitch> callback) {
        Map<String, Object> params = new HashMap<>();
        // accountType is a string and is passed as given.
        params.put("accountType", accountType);

        String jsonStr = RequestBuilder2.buildMapRequest(224, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getPayTypeSwitch(body)
                .map(new ResponseMapper<PayTypeSwitch>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<PayTypeSwitch>(callback));
    }

    public void switchPayType(int payType, final HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);

        String jsonStr = RequestBuilder2.buildMapRequest(225, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.switchPayType(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    public void createRecharge(int rechargeItemId, int amount, int payType, final HttpCallback<BaseBean<Recharge>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The recharge item id is sent under itemId, next to amount and payType, all of them ints.
        params.put("itemId", rechargeItemId);
        params.put("amount", amount);
        params.put("payType", payType);
        // method is fixed at 0 and cannot be set by the caller.
        params.put("method", 0);

        String jsonStr = RequestBuilder2.buildMapRequest(212, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // The callback receives BaseBean<Recharge>, so the caller must unwrap the recharge data
        // itself.
        api.getRecharge(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean<Recharge>>(callback));
    }
}
