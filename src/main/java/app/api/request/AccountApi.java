/*
 * Sends account requests. Each method packs its parameters into a map and turns the map into JSON
 * with RequestBuilder2 under a numeric request code. It posts that JSON as an application/json
 * body through the injected ApiService and hands the mapped result to the caller's HttpCallback
 * asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.AccountUnit;
import com.brivonix.sgh.mvp.bean.TabDetail;
import com.app.util.UserSession;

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
 * 账户相关API
 */
public class AccountApi {

    private final ApiService api;

    @Inject
    public AccountApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取 Tab详情
     */
    public void loadTabDetail(String companyId, HttpCallback<TabDetail> listener) {
        // The company id is read from UserSession when the method runs, so it reflects whichever
        // company is active at that moment.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", UserSession.getCompanyId());
        params.put("applicationId", 100003);
        params.put("clientType", 1);

        String json = RequestBuilder2.buildMapRequest(402, params);


        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getTabDetail(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * [个人|团体]账户余额
     *
     */
    public void loadAccountUnit(HttpCallback<AccountUnit> listener) {
        Map<String, Object> params = new HashMap<>();
        // An empty map still goes through buildMapRequest, so the body carries code 107 with no
        // parameters.
        String json = RequestBuilder2.buildMapRequest(107, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        api.getAccountUnit(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

}
