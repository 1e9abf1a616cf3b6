/*
 * Asks for app version info and for protocol update info, returning each through an HttpCallback
 * asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.Version;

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
 * 协议相关API
 */
public class VersionApi {

    private final ApiService api;

    @Inject
    public VersionApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取app下载地址
     */
    public void loadVersion(HttpCallback<BaseBean<Version>> listener) {
        Map<String, Object> params = new HashMap<>();
        // systemType and the version string are fixed values, so every call sends the same query.
        params.put("systemType", 1);
        params.put("version", "1.3.4");
        String json = RequestBuilder2.buildMapRequest(130, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // There is no ResponseMapper step here, so the listener receives the whole BaseBean
        // wrapper and must read the payload from it itself.
        api.getVersion(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取协议加信息
     */
    public void loadUpdateProtocol(HttpCallback<UpdateProtocol> listener) {
        // No parameters are needed; an empty map is still built into a body under code 701.
        String json = RequestBuilder2.buildMapRequest(701, new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        api.getUpdateProtocol(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
