/*
 * Queries red-envelope information and its paged record list through the injected ApiService. Both
 * methods post a JSON body built by RequestBuilder2.buildMapRequest under action codes 490 and
 * 491. Each passes the ResponseMapper-converted bean to the HttpCallback after the shared
 * scheduler transformer.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;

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
 * 封装红包相关的请求（红包信息、红包记录）。
 */
public class RedBagRequest {

    private final ApiService api;

    @Inject
    public RedBagRequest(ApiService api) {
        this.api = api;
    }

    public void queryRedBagInfo(final HttpCallback<RedBagInfo> callback) {
        // No parameters are needed, so the body holds only action code 490.
        Map<String, Object> params = new HashMap<>();

        String jsonStr = RequestBuilder2.buildMapRequest(490, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getRedBagInfo(body)
                .map(new ResponseMapper<RedBagInfo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<RedBagInfo>(callback));
    }

    public void queryRedBagRecords(int pageNo, int pageSize, final HttpCallback<RedBagRecord> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        // The page size goes under size here, not pageSize as in the card, bill and coupon
        // queries.
        params.put("size", pageSize);

        String jsonStr = RequestBuilder2.buildMapRequest(491, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getRedBagRecord(body)
                .map(new ResponseMapper<RedBagRecord>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<RedBagRecord>(callback));
    }

}
