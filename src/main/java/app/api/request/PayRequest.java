/*
 * Fetches a payment sequence and submits one back to the server through the injected ApiService.
 * queryPaySequence sends an empty map under action code 162 and delivers a mapped PaySequence.
 * submitPay accepts a PaySequence, the same type that query delivers, and sends it under action
 * code 163.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PaySequence;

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
 * 封装支付相关的请求（支付序列、提交支付）。
 */
public class PayRequest {

    private final ApiService api;

    @Inject
    public PayRequest(ApiService api) {
        this.api = api;
    }

    public void queryPaySequence(final HttpCallback<PaySequence> callback) {
        Map<String, Object> params = new HashMap<>();
        String jsonStr = RequestBuilder2.buildMapRequest(162, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getPaySequence(body)
                .map(new ResponseMapper<PaySequence>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<PaySequence>(callback));
    }

    public void submitPay(PaySequence pay, final HttpCallback<BaseBean> callback) {
        // Unlike the other calls, this passes the bean itself to buildRequest rather than a
        // parameter map.
        String jsonStr = RequestBuilder2.buildRequest(163, pay);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // Only the BaseBean envelope comes back, because no mapper is applied.
        api.submitPaySequence(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

}
