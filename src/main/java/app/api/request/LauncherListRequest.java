/*
 * Requests the launcher list for a business type and delivers it as a LauncherList on the main
 * thread. The type goes into the map under "type", RequestBuilder2 wraps it with request code 801,
 * and the unwrapped response reaches the callback through CallbackObserver.
 */
package app.api.request;

import callback.HttpCallback;
import app.network.ApiService;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import com.brivonix.sgh.mvp.bean.LauncherList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LauncherListRequest {

    private final ApiService api;

    @Inject
    public LauncherListRequest(ApiService api) {
        this.api = api;
    }

    public void loadLauncherList(int bizType, HttpCallback<LauncherList> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", bizType);

        String requestJson = RequestBuilder2.buildMapRequest(801, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getLauncher(body)
                .map(new ResponseMapper<LauncherList>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }
}
