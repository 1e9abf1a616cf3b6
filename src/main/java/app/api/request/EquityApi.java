/*
 * Requests one page of equity entries filtered by state and, optionally, by package type, and
 * delivers the result to an HttpCallback asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.EquityList;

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
 * 权益服务相关API
 */
public class EquityApi {

    private final ApiService api;

    @Inject
    public EquityApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取权益列表
     */
    public void loadEquities(int page, int pageSize, int state, String packageType, HttpCallback<EquityList> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("state", state);
        // packageType is sent only when it is non-null and non-empty, so passing null or an empty
        // string omits the key entirely instead of sending a blank value.
        if (packageType != null && !packageType.isEmpty()) {
            params.put("packageType", packageType);
        }
        // page, pageSize and state are sent as given; no range check is made here.
        String json = RequestBuilder2.buildMapRequest(254, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getEquityList(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
