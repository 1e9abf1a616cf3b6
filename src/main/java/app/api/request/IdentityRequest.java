/*
 * Sends identity checks and order status queries to the server. Each public method fills a
 * parameter map, wraps it with RequestBuilder2 under a fixed request code, posts it as JSON
 * through ApiService, unwraps the result with ResponseMapper and delivers it to the HttpCallback
 * on the main thread through RxSchedulers.ioToMain. The ID card number and name are encrypted with
 * CryptoUtil and encoded with CipherUtils before they enter the map, while phone, order number and
 * client type go as plain values.
 */
package app.api.request;

import callback.HttpCallback;
import crypto.CryptoUtil;
import app.network.ApiService;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import com.app.util.CipherUtils;
import com.brivonix.sgh.mvp.bean.IdentifyEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 身份验证请求
 */
public class IdentityRequest {
    private final ApiService api;

    @Inject
    public IdentityRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 通过手机号验证身份
     */
    public void verifyIdentityWithPhone(String phone, String idCard, String name, HttpCallback<IdentifyEntity> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            // Both identity methods use the same encrypt-then-encode step; this one sends the
            // values as idNumber and fullName under code 158, while verifyIdentity uses idNo and
            // name under code 150.
            params.put("idNumber", CipherUtils.encode(CryptoUtil.encrypt(idCard.getBytes())));
            params.put("fullName", CipherUtils.encode(CryptoUtil.encrypt(name.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("phone", phone);
        params.put("clientType", 1);

        String requestJson = RequestBuilder2.buildMapRequest(158, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        // Both identity methods share api.getIdentify, so only the request code and key names tell
        // the server which check to run.
        api.getIdentify(body)
                .map(new ResponseMapper<IdentifyEntity>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 验证身份证
     */
    public void verifyIdentity(String idCard, String name, HttpCallback<IdentifyEntity> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            params.put("idNo", CipherUtils.encode(CryptoUtil.encrypt(idCard.getBytes())));
            params.put("name", CipherUtils.encode(CryptoUtil.encrypt(name.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("clientType", 1);

        String requestJson = RequestBuilder2.buildMapRequest(150, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getIdentify(body)
                .map(new ResponseMapper<IdentifyEntity>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 查询订单状态
     */
    public void queryOrderStatus(String orderNo, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        // Order status is requested with code 151 and only the order number; the callback is typed
        // Object, so the payload is not mapped to a specific bean.
        String requestJson = RequestBuilder2.buildMapRequest(151, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.queryOrderStatus(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

}
