/*
 * Queries shop brands, filter tags and paged shop lists. The brand and filter methods take the
 * same inputs, turn the id strings into integer lists with GsonUtils, and send them under
 * different request codes. loadStoreList instead serialises a prepared StoreListQuest object
 * rather than a map. Each result reaches the caller through its HttpCallback asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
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
 * 商品相关API
 */
public class ShopApi {

    private final ApiService api;

    @Inject
    public ShopApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取商品品牌列表
     */
    public void loadShopBrands(String cityName, String blackWhiteIds, String blackIds, List<String> ItemIds, HttpCallback<List<ShopBrand>> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", cityName);
        // Each id list is sent only when its string is non-empty, so an empty string omits the key
        // rather than sending an empty list.
        if (StringUtils.isNotEmpty(blackWhiteIds))
            params.put("blackWhiteIdList", GsonUtils.parseIntegerList(blackWhiteIds));
        if (StringUtils.isNotEmpty(blackIds))
            params.put("blackIdList", GsonUtils.parseIntegerList(blackIds));
        // ItemIds is added only when the list has entries, whereas loadFilters always puts it.
        if (ListUtils.isNotEmpty(ItemIds))
            params.put("ItemIds", ItemIds);
        String json = RequestBuilder2.buildMapRequest(419, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getShopBrands(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取商品筛选标签
     */
    public void loadFilters(String cityName, String blackWhiteIds, String blackIds, List<String> ItemIds, HttpCallback<FilterEntity> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", cityName);
        if (StringUtils.isNotEmpty(blackWhiteIds))
            params.put("blackWhiteIdList", GsonUtils.parseIntegerList(blackWhiteIds));
        if (StringUtils.isNotEmpty(blackIds))
            params.put("blackIdList", GsonUtils.parseIntegerList(blackIds));
        // Here ItemIds is put unconditionally, so a null or empty list still reaches
        // buildMapRequest under that key.
        params.put("ItemIds", ItemIds);
        String json = RequestBuilder2.buildMapRequest(407, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getFilter(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取商品列表
     */
    public void loadStoreList(StoreListQuest request, HttpCallback<ShopVoList> listener) {
        // buildRequest takes the whole request object rather than a map, so the fields of
        // StoreListQuest define the body sent under code 406.
        String json = RequestBuilder2.buildRequest(406, request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getShopVoList(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }
}
