/*
 * Sends an area lookup to the server. The area name is put in a one-entry map under "areaCn",
 * which RequestBuilder2 turns into a JSON body together with 418. The mapped response goes to the
 * caller's HttpCallback through CallbackObserver.
 */
package app.presenter;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import app.network.ApiClient;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

public class AreaRequest {

  public void requestArea(String areaCode, String areaName, HttpCallback<String> callback) {

    Map<String, Object> params = new HashMap<>();
    params.put("areaCn", areaName);
    String json = RequestBuilder2.buildMapRequest(418, params);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

    ApiClient.getInstance().getApi().requestArea(body).map(new ResponseMapper<>()).compose(
        RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));

  }
}
