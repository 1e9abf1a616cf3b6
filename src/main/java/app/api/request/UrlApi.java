/*
 * Fetches two configuration URLs, one for the order system and one for the SaaS SDK, and delivers
 * each to the caller's HttpCallback asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;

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
 * URL相关API
 */
public class UrlApi {

    private final ApiService api;

    @Inject
    public UrlApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取订单系统url
     */
    public void loadOrderUrl(HttpCallback<OrderUrl> listener) {
        Map<String, Object> params = new HashMap<>();
        // No parameters are needed; the empty map still produces a body under code 532.
        String json = RequestBuilder2.buildMapRequest(532, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        api.getOrderUrl(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取Saas系统SDKurl
     */
    public void loadSaasUrl(HttpCallback<SaasUrl> listener) {
        Map<String, Object> params = new HashMap<>();
        // This reuses request code 531, the same code the home product queries use, with a fixed
        // path. The response is read through the getSaasUrl endpoint instead of getHomeGood.
        params.put("path", "/api/platform/config");
        String json = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        api.getSaasUrl(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

}
