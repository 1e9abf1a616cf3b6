/*
 * Posts a feedback message for a merchant and loads the feedback list. Both methods build a JSON
 * request body under their own request code and deliver the mapped response to the caller's
 * HttpCallback.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.FeedBackList;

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
 * 帮助与反馈相关API
 */
public class FeedbackApi {

    private final ApiService api;

    @Inject
    public FeedbackApi(ApiService api) {
        this.api = api;
    }

    /**
     * 通用
     * 在线反馈(反馈内容 留言)
     */
    public void submitFeedback(long merchantId, String content, HttpCallback<Object> listener) {
        // The listener takes Object, so callers get the mapped response without a specific model
        // type.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", merchantId);
        // content is sent as given, with no length or emptiness check before the request.
        params.put("content", content);
        String json = RequestBuilder2.buildMapRequest(411, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.submitFeedback(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 通用
     * 帮助(反馈内容 留言) 列表
     */
    public void loadFeedbacks(HttpCallback<FeedBackList> listener) {
        // No parameters are needed; a fresh empty map still yields a request body under code 410.
        String json = RequestBuilder2.buildMapRequest(410, new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getFeedBackList(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
