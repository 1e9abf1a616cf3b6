/*
 * Sends yearly transaction-record queries and single-bill queries as JSON bodies through the
 * injected ApiService. Both methods build a parameter map, wrap it with a fixed action code (146
 * or 164), and post it as application/json. Each passes the ResponseMapper-converted result to the
 * HttpCallback after the shared scheduler transformer.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;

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
 * 封装账单与交易记录相关请求。
 */
public class BillRequest {

    private final ApiService api;

    @Inject
    public BillRequest(ApiService api) {
        this.api = api;
    }

    public void queryRecords(int page,
                             int size,
                             int type,
                             int year,
                             int filter,
                             final HttpCallback<RecordInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // 分页参数：page 当前页，pageSize 每页条数。
        params.put("page", page);
        params.put("pageSize", size);
        params.put("type", type);
        // itemId is always sent as 0 and is not exposed as a parameter.
        params.put("itemId", 0);
        // 按自然年查询，开始日期和结束日期分别是 yyyy0101 / yyyy1231。
        params.put("beginDate", year + "0101");
        params.put("endDate", year + "1231");
        // The filter argument goes out under transType, while type is sent as given.
        params.put("transType", filter);

        String jsonStr = RequestBuilder2.buildMapRequest(146, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getRecordInfo(body)
                .map(new ResponseMapper<RecordInfoBean>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<RecordInfoBean>(callback));
    }

    public void queryBillDetail(String billId, final HttpCallback<BillDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        // The bill id travels under the orderNo key.
        params.put("orderNo", billId);

        String jsonStr = RequestBuilder2.buildMapRequest(164, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getBillDetail(body)
                .map(new ResponseMapper<BillDetail>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BillDetail>(callback));
    }
}
