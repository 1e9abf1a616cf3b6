/*
 * Requests one page of VIP orders and delivers the mapped list to the caller's HttpCallback
 * asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.VipOrderList;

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
 * VIP订单相关API
 */
public class VipOrderApi {

    private final ApiService api;

    @Inject
    public VipOrderApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取VIP订单列表
     */
    public void loadVipOrders(int page, int pageSize, HttpCallback<VipOrderList> listener) {
        Map<String, Object> params = new HashMap<>();
        // page and pageSize go out unchanged, with no range check made here.
        params.put("page", page);
        params.put("pageSize", pageSize);
        String json = RequestBuilder2.buildMapRequest(223, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The call returns at once, and results and errors arrive later only through the listener
        // via CallbackObserver.
        api.getVipOrderList(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
