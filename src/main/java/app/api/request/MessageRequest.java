/*
 * Loads paged messages and the list of message types. Unlike the other request classes here, both
 * methods build their JSON with RequestBuilder2.toRequestJson, which takes no request code, then
 * post it through ApiService, unwrap it with ResponseMapper and deliver it on the main thread.
 */
package app.api.request;

import callback.HttpCallback;
import app.network.ApiService;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.brivonix.sgh.mvp.bean.Msg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageRequest {
    private final ApiService api;

    @Inject
    public MessageRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 加载消息列表
     */
    public void loadMessages(int type, int page, int size, HttpCallback<Msg> callback) {
        // Paging values go to the server unchanged as typeId, page and pageSize, so the caller
        // decides where page numbering starts and how large a page is.
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", type);
        params.put("page", page);
        params.put("pageSize", size);

        String requestJson = RequestBuilder2.toRequestJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getMessage(body)
                .map(new ResponseMapper<Msg>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 加载消息类型列表
     */
    public void loadMessageTypes(HttpCallback<List<MessageType>> callback) {
        // An empty map is still wrapped by toRequestJson rather than sent as a bare body, keeping
        // the same request shape as loadMessages.
        Map<String, Object> params = new HashMap<>();

        String requestJson = RequestBuilder2.toRequestJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getMessageTypes(body)
                .map(new ResponseMapper<List<MessageType>>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

}
