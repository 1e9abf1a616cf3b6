/*
 * Requests the city list by sending a path-routed body under action code 531 and delivers the
 * mapped List<CityListBean> to the callback.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.CityListBean;

import java.util.HashMap;
import java.util.List;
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
public class CityRequest{
    private final ApiService api;
    @Inject
    public CityRequest(ApiService api) {
        this.api = api;
    }

    public void queryCityList(final HttpCallback<List<CityListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The target is chosen by this path entry rather than by a dedicated action code;
        // SearchRequest uses the same action 531 with its own path entries.
        params.put("path", "/platform-search/h5/v1/platform/city");
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getCityList(body)
                .map(new ResponseMapper<List<CityListBean>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<CityListBean>>(callback));
    }
}
