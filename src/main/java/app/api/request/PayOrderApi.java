/*
 * Requests an order number for a VIP purchase and hands the mapped result to the caller's
 * HttpCallback asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.pay.VipOrderNo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.network.ApiService;
import app.network.RequestBuilder2;
import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付订单相关API
 */
public class PayOrderApi {

    private final ApiService api;

    @Inject
    public PayOrderApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取VIP订单号
     */
    public void loadVipOrderNo(int vipId, int companyId, HttpCallback<VipOrderNo> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipId", vipId);
        // Unlike the classes here that read the company from UserSession, this method takes
        // companyId from the caller, so the caller must pass the intended company.
        params.put("companyId", companyId);
        String json = RequestBuilder2.buildMapRequest(220, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        api.getVipOrderNo(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
