/*
 * Loads home-page layout data and the product lists shown on it. loadHomeData chooses between two
 * request codes depending on whether an analysis id is given. buildHomeData then turns the
 * response into a HomeDataV2 by parsing its content with HomeDataParser2 and attaching optional
 * search and bottom-bar sections, and it writes the default page's raw content to CacheManager.
 * loadHomeGoods and loadZoneGoods both use code 531 and the getHomeGood endpoint, differing only
 * in the parameters they send.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.TabDetail;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2Temp;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.app.util.GsonUtils;
import com.app.util.HomeDataParser2;
import com.app.util.StringUtils;
import com.app.util.UserSession;
import com.app.util.CacheManager;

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
 * HOME相关API
 */
public class HomeApi {

    private final ApiService api;

    @Inject
    public HomeApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取Home商品数据
     */
    public void loadHomeGoods(int pageNum, int pageSize, String path, String cityName,
                              String selectionCode, HttpCallback<HomeGoodTemp> listener) {
        // All six parameters are put even when null, and httpMethod is fixed to GET inside the
        // request body.
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", cityName);//城市
        params.put("selectionCode", selectionCode);
        params.put("path", path);
        params.put("pageNum", pageNum);//页码
        params.put("pageSize", pageSize);//分页数量
        params.put("httpMethod", "GET");
        String reson = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), reson.toString());
        api.getHomeGood(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取Home数据
     */
    public void loadHomeData(String analysisId, HttpCallback<HomeDataV2> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", UserSession.getCompanyId());
        params.put("applicationId", 100003);
        params.put("clientType", 1);
        String json;
        // With an analysis id the request uses code 403 and sends the id as an int, for example
        // "12" becomes 12; without one it uses code 401. A non-numeric id makes Integer.parseInt
        // throw NumberFormatException on the caller's thread before any request is sent.
        if (StringUtils.isNotEmpty(analysisId)) {
            params.put("id", Integer.parseInt(analysisId));
            json = RequestBuilder2.buildMapRequest(403, params);
        } else {
            json = RequestBuilder2.buildMapRequest(401, params);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getHomeDataV2(body)
                .map(new ResponseMapper<>())
                .map(content -> buildHomeData(analysisId, content))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取区域商品数据
     */
    public void loadZoneGoods(int pageNum, int pageSize, String path, String zoneCode, String selectionCodes, HttpCallback<HomeGoodTemp> listener) {
        Map<String, Object> params = new HashMap<>();
        // zoneCode wins: when it is non-empty selectionCodes is not sent at all, and only when
        // zoneCode is empty do the selection codes go out.
        if (StringUtils.isNotEmpty(zoneCode)) {
            params.put("zoneCodes", zoneCode);//区域编码
        } else {
            params.put("selectionCodes", selectionCodes);//筛选集合编码
        }

        params.put("path", path);
        params.put("pageNum", pageNum);//页码
        params.put("pageSize", pageSize);//分页数量
        String reson = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), reson.toString());
        api.getHomeGood(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    private static HomeDataV2 buildHomeData(String analysisId, HomeDataV2Temp entity) throws Exception {
        // The content is parsed first, and the search and bottom sections are set only when their
        // JSON strings are non-empty, so otherwise those fields keep their defaults. An exception
        // from parsing becomes an error on the stream.
        HomeDataV2 ho = HomeDataParser2.parseHomeData(entity.getContent());
        if (StringUtils.isNotEmpty(entity.getSearchData())) {
            ho.setSearchDataEntity(GsonUtils.fromJson(entity.getSearchData(), HomeDataV2.SearchDataEntity.class));
        }
        if (StringUtils.isNotEmpty(entity.getBottomContent())) {
            ho.setBottomDetailEntity(GsonUtils.fromJson(entity.getBottomContent(), TabDetail.BottomDetailEntity.class));
        }
        ho.setId(entity.getId());
        ho.setName(entity.getName());
        // only the default home page is cached
        if (StringUtils.isEmpty(analysisId)) {
            CacheManager.getInstance().put("home_content", entity.getContent());
        }
        return ho;
    }
}
