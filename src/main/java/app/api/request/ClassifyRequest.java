/*
 * Fetches one classification page by id through the injected ApiService under action code 404, and
 * hands the ResponseMapper-converted ClassifyList to the callback.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.ClassifyList;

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
 * 分类页面 网络数据加载时，通过调用这个接口函数，通知数据操作者真实执行网络查询操作
 */
public class ClassifyRequest {
    private final ApiService api;
    @Inject
    public ClassifyRequest(ApiService api) {
        this.api = api;
    }
    /**
     * 分类列表
     */
    public void queryClassifyList(int pageId, final HttpCallback<ClassifyList> callback) {
        Map<String, Object> params = new HashMap<>();
        // pageId is the only parameter and is sent as the int given.
        params.put("pageId", pageId);
        String jsonStr = RequestBuilder2.buildMapRequest(404, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        // Nothing is returned; the list arrives asynchronously in the callback, on whatever
        // schedulers applySchedulers sets up.
        api.getClassifyList(body)
                .map(new ResponseMapper<ClassifyList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<ClassifyList>(callback));
    }

}
