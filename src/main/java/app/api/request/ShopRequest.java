/*
 * Fetches merchant details, optionally narrowed to a set of item ids. It posts a JSON body under
 * action code 408 and delivers the mapped ShopDetailTemp to the callback.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.shop.ShopDetailTemp;
import com.app.util.ListUtils;

import java.util.ArrayList;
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
 * 控制层， 网络数据加载时，通过调用这个接口函数，通知数据操作者真实执行网络查询操作
 */
public class ShopRequest{
    private final ApiService api;
    @Inject
    public ShopRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 获取商户详情
     */
    public void queryShopDetail(int merchantId, ArrayList<Integer> itemIds, final HttpCallback<ShopDetailTemp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", merchantId);
        // The items key is added only for a non-empty list; with a null or empty list, the body
        // carries only merchantId.
        if (ListUtils.isNotEmpty(itemIds)) {
            params.put("items", itemIds);
        }
        String jsonStr = RequestBuilder2.buildMapRequest(408, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // ResponseMapper converts the response to ShopDetailTemp, and the result arrives only
        // through the callback.
        api.getShopDetail(body)
                .map(new ResponseMapper<ShopDetailTemp>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<ShopDetailTemp>(callback));
    }

}
