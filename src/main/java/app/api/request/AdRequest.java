/*
 * Builds JSON request bodies for advertisement lookups, sends them through the injected
 * ApiService, and reports results only through the supplied HttpCallback. Each method fills a
 * parameter map and wraps it with an action code via RequestBuilder2.buildMapRequest. It posts
 * that body as application/json, applies the shared scheduler transformer, and subscribes a
 * CallbackObserver.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.app.util.ListUtils;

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
 * 封装广告相关的请求（广告详情、广告列表）。
 */
public class AdRequest {

    /**
     * Injected once and shared by both methods; being final, it is set only by the constructor.
     */
    private final ApiService api;

    @Inject
    public AdRequest(ApiService api) {
        this.api = api;
    }

    public void queryAdById(int actionCode, String adId, final HttpCallback<Adv> callback) {
        Map<String, Object> params = new HashMap<>();
        // The single ad id is sent as a string under this key, alongside the action code chosen by
        // the caller.
        params.put("rightsPackageld", adId);

        String jsonStr = RequestBuilder2.buildMapRequest(actionCode, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        // ResponseMapper turns the emitted response into an Adv before the callback sees it; the
        // method itself returns nothing.
        api.getAdv(body)
                .map(new ResponseMapper<Adv>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<Adv>(callback));
    }

    public void queryAdList(List<Integer> adIds, int isRand, int randNumToShow,
                            final HttpCallback<BaseBean<List<Adv>>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id list is added only when it is non-empty, so a null or empty list leaves the key
        // out of the body.
        if (ListUtils.isNotEmpty(adIds)) {
            params.put("adIds", adIds);
        }
        params.put("isRand", isRand);
        params.put("randNumToShow", randNumToShow);

        String jsonStr = RequestBuilder2.buildMapRequest(108, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        // No mapper is applied here, so the callback receives the whole BaseBean envelope around
        // the list.
        api.getAdvList(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean<List<Adv>>>(callback));
    }

}
