/*
 * Fetches the home page layout from the server and hands it to a callback as a parsed HomeDataV3.
 * loadHomeData builds a JSON body whose request code depends on whether a data id was given, posts
 * it through ApiService, unwraps the response with ResponseMapper, converts it in convertHomeData
 * and delivers it on the main thread through CallbackObserver. Only the default home content,
 * fetched without an id, is written to the cache.
 */
package app.api.request;

import callback.HttpCallback;
import app.network.ApiService;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2Temp;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeDataV3;
import com.app.util.CacheManager;
import com.app.util.HomeDataParser;
import com.app.util.StringUtils;
import com.app.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页数据请求
 */
public class HomeDataRequest {
    private final ApiService api;

    @Inject
    public HomeDataRequest(ApiService api) {
        this.api = api;
    }

    public void loadHomeData(String dataId, HttpCallback<HomeDataV3> callback) {
        Map<String, Object> params = new HashMap<>();
        // applicationId 100003 and clientType 1 are fixed for every home request; only companyId
        // comes from the current session.
        params.put("companyId", UserSession.getCompanyId());
        params.put("applicationId", 100003);
        params.put("clientType", 1);

        String requestJson;
        // A non-empty dataId selects request code 416 and adds the id as an integer, otherwise
        // code 414 is used; a non-numeric id makes Integer.parseInt throw NumberFormatException
        // before any request is sent.
        if (StringUtils.isNotEmpty(dataId)) {
            params.put("id", Integer.parseInt(dataId));
            requestJson = RequestBuilder2.buildMapRequest(416, params);
        } else {
            requestJson = RequestBuilder2.buildMapRequest(414, params);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        api.getHomeDataV2(body)
                .map(new ResponseMapper<HomeDataV2Temp>())
                .map(temp -> convertHomeData(dataId, temp))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    private static HomeDataV3 convertHomeData(String dataId, HomeDataV2Temp temp) throws Exception {
        HomeDataV3 dataV3 = HomeDataParser.parseHomeDataV3(temp.getContent());
        dataV3.setName(temp.getName());
        // The raw content is cached under "home_content" only for the default page (null or empty
        // dataId), so opening a specific page does not overwrite it.
        if (StringUtils.isEmpty(dataId)) {
            CacheManager.getInstance().putString("home_content", temp.getContent());
        }
        return dataV3;
    }

}
