/*
 * Sends search-related calls through the injected ApiService: hot-word details, product search,
 * recommendations, suggestions and search tabs. Every method posts under action code 531 and picks
 * its target with a path entry in the parameter map, and most also add an httpMethod of POST.
 * Product search, recommendations and tabs share fixed values such as appCode 100003 and send
 * decorationId as a string. The tabs query also reads the current session and the tracking id at
 * call time. Each result passes through ResponseMapper to a list or a SearchList before reaching
 * the HttpCallback.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.app.util.StringUtils;
import com.app.util.UserSession;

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
import track.TrackUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 控制层， 网络数据加载时，通过调用这个接口函数，通知数据操作者真实执行网络查询操作
 */
public class SearchRequest {
    private final ApiService api;
    @Inject
    public SearchRequest(ApiService api) {
        this.api = api;
    }

    public void queryHotWordDetail(String trendingWordId, final HttpCallback<List<HotWord>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the trending word id and the path are sent; unlike the other calls in this class,
        // no httpMethod entry is added.
        params.put("trendingWordId", trendingWordId);
        params.put("path", "/platform/search/h5/trending/getDetailListById");
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        api.getHotWords(body)
                .map(new ResponseMapper<List<HotWord>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<HotWord>>(callback));
    }

    public void searchProducts(String selectionCodes, String whiteIds, String blackIds, int decorationId, String tabCode, String city, double latitude, double longitude, String keyword,
                               int page, int pageSize,
                               final HttpCallback<SearchList> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", "/platform/search/h5/v1/search/page");
        params.put("selectionCodes", selectionCodes);
        // decorationId is turned into its decimal string, so 42 is sent as the text "42" rather
        // than as a number.
        params.put("decorationId", String.valueOf(decorationId));
        params.put("keyword", keyword);
        params.put("appCode", 100003);
        params.put("city", city);
        // Latitude and longitude are boxed as Double and stay numeric, unlike decorationId.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("tabCode", tabCode);
        // The white and black id lists come in as pre-joined strings and are sent unchanged;
        // whiteFlag is always true here.
        params.put("whiteIds", whiteIds);
        params.put("blackIds", blackIds);
        // The page number travels under pageNum, not page.
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("whiteFlag", true);
        params.put("httpMethod", "POST");
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        api.getSearchList(body)
                .map(new ResponseMapper<SearchList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<SearchList>(callback));
    }

    /**
     * Uses the same getSearchList endpoint as searchProducts but sends no keyword, location or id
     * filters; recommendType and payNo are added in their place.
     */
    public void searchRecommend(String selectionCodes, int decorationId, String recommendType, String payNo,
                                int page, int pageSize,
                                final HttpCallback<SearchList> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", "/platform/search/h5/v1/search/recommend");
        params.put("selectionCodes", selectionCodes);
        params.put("decorationId", String.valueOf(decorationId));
        params.put("appCode", 100003);
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("recommendType", recommendType);
        params.put("payNo", payNo);
        params.put("httpMethod", "POST");
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        api.getSearchList(body)
                .map(new ResponseMapper<SearchList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<SearchList>(callback));
    }

    public void querySuggestions(String keyword, final HttpCallback<List<Suggestion>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the typed keyword, the path and the method are sent, with no paging.
        params.put("keyword", keyword);
        params.put("path", "/platform/search/h5/v1/search/suggestion");
        params.put("httpMethod", "POST");
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        api.getSuggestions(body)
                .map(new ResponseMapper<List<Suggestion>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<Suggestion>>(callback));
    }

    public void querySearchTabs(String selectionCodes, String whiteIds, String blackIds, int decorationId,
                                   String keyword, String city, double latitude, double longitude,
                                   final HttpCallback<List<SearchTab>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", "/platform/search/h5/v1/search/tabs");
        params.put("selectionCodes", selectionCodes);
        params.put("decorationId", String.valueOf(decorationId));
        params.put("keyword", keyword);
        params.put("appCode", 100003);
        params.put("city", city);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("whiteIds", whiteIds);
        params.put("blackIds", blackIds);
        params.put("whiteFlag", true);
        params.put("httpMethod", "POST");
        // appType is fixed to ANDROID, and only this call in the class sends it.
        params.put("appType", "ANDROID");
        // The company id is added only when it is positive, so an id of 0 or below leaves
        // companyCode out.
        if (UserSession.getCompanyId() > 0) {
            params.put("companyCode", UserSession.getCompanyId());
        }
        // companyName is included only when the session holds non-empty text.
        if (StringUtils.isNotEmpty(UserSession.getCompanyName())) {
            params.put("companyName", UserSession.getCompanyName());
        }
        // The tracking id is read once, used for both the check and the put, and left out when it
        // is empty.
        String distinctId = TrackUtils.getDistinctId();
        if (StringUtils.isNotEmpty(distinctId)) {
            params.put("distinctId", distinctId);
        }
        // channelId is fixed at 1.
        params.put("channelId", 1);
        String jsonStr = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getSearchTabs(body)
                .map(new ResponseMapper<List<SearchTab>>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<List<SearchTab>>(callback));
    }
}
