/*
 * Shows nearby merchants both as markers on an AMap map and as a paged list inside a sliding-up
 * panel, with filter tabs above the list. Every request goes through one StoreListQuest that the
 * activity changes and resends to the presenter. Scrolling to the bottom, a keyword search, a
 * filter pick and a map pan each reset the shared page, resId and searchMode state before calling
 * loadShopList. Results return through showShopList, which redraws the list and markers. The
 * filter tabs and the first list load only appear after showShopFilter delivers the filter
 * definition, and location permission is asked for at startup so the app-wide default location can
 * be refreshed.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.event.StoreSearch;
import com.brivonix.sgh.mvp.bean.shop.CategoryModel;
import com.brivonix.sgh.mvp.bean.shop.FilterAreaEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterAreaParentEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterChildAreasEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemListTemp;
import com.brivonix.sgh.mvp.bean.shop.FilterMulSelectEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PermissionsAlertFragment;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.LocationHelper;
import com.app.util.ToastUtils;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.CacheManager;
import com.app.util.UiUtils2;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.ShopListView;

import app.presenter.ShopListPresenter;

import app.filter.OnSelectResultListener;

/**
 * 附近商户
 */
public class StoresMapActivity extends BaseActivity implements OnSelectResultListener, ShopListView {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.select_tab_view)
    FilterTabView selectTabView;
    @BindView(R.id.slidingUpPanelLayout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(com.qiyukf.unicorn.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;

    @Inject
    ShopListPresenter shopListPresenter;
    /**
     * Taken from the MapView in initData, after mMapView.onCreate has run; loadMarkersAsync
     * returns early while it is still null.
     */
    private AMap aMap = null;
    /**
     * Page number of the current query, starting at 1. Each fresh search sets it back to 1,
     * reaching the bottom of the list adds one, and showError takes one back off.
     */
    private int page;
    private int pageSize = 15;
    private int blackWhiteId;
    /**
     * Intent strings that initData parses into integer lists for the query; they are also passed
     * unparsed to loadShopFilter.
     */
    String blackWhiteIds;
    String blackIds;
    /**
     * Token from the last response, sent back with the next page request; it is cleared to empty
     * whenever paging restarts at page 1.
     */
    private String resId;
    /**
     * 1 列表加载 2 地图移动 3 区域筛选
     */
    private int searchMode = 1;

    StoreListQuest query;
    StoreRecyAdapter adapter;

    /**
     * Current zoom level, starting at 17. The camera listener keeps it in step, and it is reused
     * when showShopList recentres the map.
     */
    float zoom = 17;
    private double distance = 0;
    private boolean initialLoad = true;
    /**
     * Keyed by logo URL and left untouched by clearMarkers, so a logo already fetched for one page
     * or search is drawn again without another Glide load.
     */
    private HashMap<String, Bitmap> logoBitmapCache = new HashMap<>();
    /**
     * Keys are assigned as 0, 1, 2… in insertion order, so clearMarkers can read every marker back
     * with get(i).
     */
    private SparseArray<Marker> markers = new SparseArray<>();

    /**
     * Map centre at the last pan-triggered reload; a pan is measured from here, not from the
     * previous camera stop.
     */
    private LatLng lastCenter;
    String cityName;

    private FilterItemListTemp itemListTemp;
    private List<String> itemIds;
    /**
     * Set by showShopFilter. initFilterTab and buildAreaFilters build the tab data from it, and
     * initFilterTab inserts an extra category at index 0 of the list returned by getMerchantTypes.
     */
    FilterEntity filterEntity;


    @Override
    public BasePresenter2 createPresenter() {
        // Returns the field that the injection in initViews fills.
        return shopListPresenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        blackWhiteId = getIntent().getIntExtra("blackWhiteId", 0);
        itemListTemp = (FilterItemListTemp) getIntent().getSerializableExtra("itemIds");
        if (itemListTemp != null) {
            itemIds = itemListTemp.getItemIds();
        }
        blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
        blackIds = getIntent().getStringExtra("blackIds");
        // The MapView must receive onCreate before getMap can return a usable map.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        query = new StoreListQuest();
        query.setBlackWhiteId(blackWhiteId);
        if (StringUtils.isNotEmpty(blackWhiteIds)) {
            // These optional lists are only set when the intent supplied a non-empty string, so
            // the query keeps its defaults otherwise.
            query.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        if (StringUtils.isNotEmpty(blackIds)) {
            query.setBlackIdList(GsonUtils.parseIntegerList(blackIds));
        }
        query.setPageSize(pageSize);
        if (ListUtils.isNotEmpty(itemIds)) {
            query.setItemIds(itemIds);
        }
        // The map is configured before the permission check, so the location layer already exists
        // when locateCity runs.
        initMap();
        checkLocationPermission();
        // The panel opens half-way up, with the map visible above it. The tab view's dropdown
        // stays disabled until the panel is fully expanded.
        slidingUpPanelLayout.setAnchorPoint(0.5f);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> {
            openStoreDetail(position, data);
        });
        layoutSearch.setOnClickListener(v -> openSearch(v));
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Filter dropdowns may open only in the EXPANDED state; collapsing or anchoring
                // the panel disables them again.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    selectTabView.setCanShow(false);
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    selectTabView.setCanShow(false);
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    selectTabView.setCanShow(true);
                }
            }
        });
        slidingUpPanelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the faded area above an open panel collapses it.
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        selectTabView.setCanShow(false);
        selectTabView.setOnTabClickListener(v -> {
            expandPanelAndSelectTab(v);
        });

        LocationPoint location = App.defaultLocation;
        // A positive latitude is treated as proof that a location exists; otherwise filters load
        // for a fixed city name.
        if (location.latitude > 0) {
            shopListPresenter.loadShopFilter(location.cityName, blackWhiteIds, blackIds, itemIds);
        } else {
            shopListPresenter.loadShopFilter("成都市", blackWhiteIds, blackIds, itemIds);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        lastVisibleItem = manager.findLastVisibleItemPosition();
                    }
                    // Example: with 15 items loaded, the last visible position 14 equals 15 − 1,
                    // so page 2 is requested with the stored resId.
                    int totalItemCount = layoutManager.getItemCount();

                    // 判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        //加载更多功能的代码
                        searchMode = 1;
                        // If this request fails, showError takes the page back, so the next scroll
                        // asks for the same page again.
                        page++;
                        query.setResId(resId);
                        query.setPage(page);
                        shopListPresenter.loadShopList(query);
                        showLoading("加载更多...");
                    }
                }
            }

        });
        ivDel.setOnClickListener(v -> {
            clearSearch(v);
        });

        // Keywords picked on the search screen arrive here on the main thread. The subscription is
        // kept in disposables with the activity's other subscriptions.
        Disposable disposable = RxBus.getInstance().toObservable(StoreSearch.class).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            onStoreSearch(o);
        });
        disposables.add(disposable);
    }

    private void openSearch(View v) {
        UiUtils2.startActivity(this, StoreSearchActivity.class);
    }

    private void openStoreDetail(int position, ShopVO data) {
        Intent intent = new Intent(StoresMapActivity.this, StoreDetailActivity.class);
        intent.putExtra("bean", data);
        intent.putExtra("blackWhiteId", blackWhiteId);
        startActivity(intent);
    }


    private void clearSearch(View v) {
        // When the placeholder text is showing, no keyword is set and there is nothing to clear,
        // so no reload happens.
        if (!tvKey.getText().equals("搜索商户")) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
            resId = "";
            page = 1;
            query.setWord("");
            query.setPage(page);
            query.setResId(resId);
            shopListPresenter.loadShopList(query);
        }
    }

    /**
     * Restarts paging at page 1 around the keyword and sets the cut-word flag. It searches from
     * App.defaultLocation, not from the map centre, and switches to list mode so the count text
     * updates.
     */
    private void onStoreSearch(StoreSearch o) throws Exception {
        searchMode = 1;
        String keyword = o.keyword;
        tvKey.setText(keyword);
        if (StringUtils.isEmpty(keyword)) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
        } else {
            tvKey.setText(keyword);
            ivDel.setVisibility(View.VISIBLE);
        }
        resId = "";
        page = 1;
        query.setWord(keyword);
        query.setPage(page);
        query.setResId(resId);
        query.setIsCutWord(true);
        query.setLat(App.defaultLocation.latitude);
        query.setLng(App.defaultLocation.longitude);
        shopListPresenter.loadShopList(query);
    }


    private void expandPanelAndSelectTab(View v) {
        // Does nothing if the panel is already expanded. Otherwise it expands the panel first and
        // triggers the tab 500 ms later, once setCanShow(true) has been applied by the state
        // listener.
        if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            slidingUpPanelLayout.postDelayed(() -> selectFilterTab(v), 500);
        }
    }

    private void selectFilterTab(View v) {
        // The clicked view's tag must hold an Integer, or this cast throws.
        selectTabView.setClickFilter((Integer) v.getTag());
    }


    /**
     * 定位所需权限
     */
    private String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };

    private void checkLocationPermission() {
        // An explanation dialog comes before the system prompt. Confirming leads to the request,
        // while cancelling only dismisses the dialog, so no location lookup happens.
        if (!XXPermissions.isGranted(this, locationPermissions)) {
            PermissionsAlertFragment fragment = PermissionsAlertFragment.newInstance("获取定位信息权限","开启定位权限以查看附近商户");
            fragment.show(getSupportFragmentManager(), PermissionsAlertFragment.class.getSimpleName());
            fragment.setOnConfirmListener(() -> onPermissionConfirmed(fragment));
            fragment.setOnCancelListener(()->{
                fragment.dismiss();
            });
        } else {
            //已经授权，直接定位
            locateCity();
        }
    }

    private void onPermissionConfirmed(PermissionsAlertFragment fragment) {
        fragment.dismiss();
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant, such as coarse location without fine location, is
                        // ignored, and the city is not located.
                        if (!all) {
                            return;
                        }
                        locateCity();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                    }
                });
    }

    private void locateCity() {
        LocationHelper.getInstance().requestLocation(this, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint location) {
                // The shared default location is replaced only when the city changes; a new fix
                // inside the same city keeps the old coordinates.
                if (!location.cityName.equals(App.defaultLocation.cityName)) {
                    App.defaultLocation = location;
                    StoresMapActivity.this.cityName = location.cityName;
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }


    @Override
    public void showShopList(ShopVoList shopVoList) {
        // Page 1 replaces everything, so the old markers are removed before the new ones are
        // added. Later pages add markers without removing any.
        dismissLoadingDialog();
        List<ShopVO> data = shopVoList.getMerchantData();
        if (page == 1) {
            clearMarkers();
        }
        if (ListUtils.isNotEmpty(data)) {
            ShopVO vo = data.get(0);
            // After a map pan or area pick, the camera jumps to the first returned shop at the
            // current zoom, and only on the first page.
            if ((searchMode == 3 || searchMode == 2) && page == 1) {
                LatLng position = new LatLng(vo.getLatitude(), vo.getLongitude());
                CameraPosition camera = new CameraPosition(position, zoom, 0, 0);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
            }
            loadMarkersAsync(data);
        }
        // The token is saved even when the page is empty, so the next request carries whatever the
        // server last returned.
        resId = shopVoList.getResId();
        if (page == 1) {
            if (ListUtils.isEmpty(data)) {
                tvEmpty.setVisibility(View.VISIBLE);
                data = new ArrayList<>();
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            adapter.setData(data);
        } else {
            // An empty later page means the end of the results. It returns before
            // notifyDataSetChanged and before the count text update.
            if (ListUtils.isEmpty(data)) {
                ToastUtils.showToast("已加载全部");
                return;
            }
            tvEmpty.setVisibility(View.GONE);
            adapter.addData(data);
        }
        adapter.notifyDataSetChanged();
        if (searchMode == 1) {
            // Only list-mode loads (keyword, filter, scroll) refresh the total; map and area
            // searches leave the previous text.
            tvAllNum.setText("已展示" + shopVoList.getCount() + "个结果");
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Example: page 3 fails, so page becomes 2, and the next scroll to the bottom asks for
        // page 3 again. A failed first page stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showShopBrands(List<ShopBrand> list) {

    }

    @Override
    public void onFilterTabs(List<d_2> defTabs) {

    }

    @Override
    public void showShopFilter(FilterEntity data) {
        if(data!=null){
            filterEntity = data;
            // The filter is serialised before initFilterTab runs, so the cached JSON does not
            // include the category inserted at index 0.
            CacheManager.getInstance().put("filter_json",new Gson().toJson(data));
            initFilterTab();
        }
    }

    @Override
    public void onFilterTab(d_2 filterResult) {
        // Every tab selection restarts paging from the default location in list mode. Only the
        // branch for value 0 may later switch to mode 3.
        page = 1;
        resId = "";
        query.setPage(1);
        query.setResId(resId);
        query.setLat(App.defaultLocation.latitude);
        query.setLng(App.defaultLocation.longitude);
        searchMode = 1;
        // Branches on the int returned by d(). Any value other than 2, 1 or 0 only resets paging
        // and reloads with the unchanged filters.
        if (filterResult.d() == 2) {
            //全部更多筛选
            List<String> itemIdList = new ArrayList<>();
            List<String> brandIdList = new ArrayList<>();
            List<d_2.a_2> items = filterResult.f();
            for (int i = 0; i < items.size(); i++) {
                d_2.a_2 item = items.get(i);
                // Entries are split by the sort keys "ITEM" and "BRAND" set in initFilterTab. For
                // an item, the numeric b() is turned into a string id; for a brand, the a() string
                // is used. Both lists replace the earlier selection completely.
                if (item.d().equals("ITEM")) {
                    itemIdList.add(String.valueOf(item.b()));
                } else if (item.d().equals("BRAND")) {
                    brandIdList.add(item.a());
                }
            }
            query.setBrandIndexList(brandIdList);
            query.setItemIds(itemIdList);
        } else if (filterResult.d() == 1) {
            //分类
            int id = filterResult.b();
            // An id of -1 matches the "all" entry that initFilterTab puts at the head of the
            // category list, and it clears the category filter.
            if (id == -1) {
                query.setMerchantTypeIndex("");
            } else {
                query.setMerchantTypeIndex(filterResult.a());
            }
        } else if (filterResult.d() == 0) {
            //区域
            int id = filterResult.b();
            if (id == -1) {
                query.setSearchAreaIndex("");
            } else {
                // Only a specific area switches to mode 3, so showShopList moves the camera to the
                // first shop found there.
                searchMode = 3;
                query.setSearchAreaIndex(filterResult.a());
            }
        }
        shopListPresenter.loadShopList(query);
    }



    /**
     * 初始化筛选条件
     */
    private void initFilterTab() {
        // Runs on every showShopFilter call and rebuilds all three tabs from filterEntity.
        selectTabView.n();
        //1.区域
        {
            //区域
            List<FilterAreaParentEntity> areaList = buildAreaFilters();
            if (ListUtils.isNotEmpty(areaList)) {
                String text = "";
                // The first child of the first area group becomes both the tab's initial text and
                // the area sent with the first load.
                List<FilterAreaEntity> resultAreas = areaList.get(0).getChildAreas();
                if (ListUtils.isNotEmpty(resultAreas)) {
                    FilterAreaEntity res = resultAreas.get(0);
                    text = res.getItemName();
                    query.setSearchAreaIndex(res.getSearchAreaIndex());
                }
                c_2 areaConfig = new c_2(text, 0, areaList);
                selectTabView.k(areaConfig.c(), areaConfig.a(), areaConfig.b(), 0);
            }
        }
        //分类
        {
            List<CategoryModel> categoryList = filterEntity.getMerchantTypes();
            CategoryModel model = new CategoryModel();
            model.setId(-1);
            model.setName("全部分类");
            // The category list gets an entry with id -1 at index 0 so onFilterTab can recognise a
            // request for all categories.
            categoryList.add(0, model);
            query.setMerchantTypeIndex("");
            c_2 categoryConfig = new c_2(model.getName(), 0, categoryList);
            selectTabView.k(categoryConfig.c(), categoryConfig.a(), categoryConfig.b(), 1);
        }
        //筛选
        {
            // The more-options tab holds a group only for each non-empty item or brand list, so it
            // can open with no groups at all.
            List<FilterMulSelectEntity> moreList = new ArrayList<>();
            List<FilterItemEntity> itemList = filterEntity.getItems();
            if (ListUtils.isNotEmpty(itemList)) {
                //专项
                FilterMulSelectEntity item = new FilterMulSelectEntity();
                item.setSortkey("ITEM");
                item.setName("专项");
                item.setIsCan(1);
                item.setSortdata(itemList);
                moreList.add(item);
            }

            List<FilterItemEntity> brands = filterEntity.getBrandList();
            if (ListUtils.isNotEmpty(brands)) {
                //品牌
                FilterMulSelectEntity item = new FilterMulSelectEntity();
                item.setName("品牌");
                item.setSortkey("BRAND");
                item.setIsCan(1);
                item.setSortdata(brands);
                moreList.add(item);
            }
            c_2 config = new c_2("更多", 3, moreList);
            selectTabView.k(config.c(), config.a(), config.b(), 2);
        }
        selectTabView.setOnSelectResultListener(this);
        // This is the first list request, sent once the tabs exist and sent from the default
        // location in list mode.
        page = 1;
        query.setLat(App.defaultLocation.latitude);
        query.setLng(App.defaultLocation.longitude);
        query.setPage(page);
        searchMode = 1;
        shopListPresenter.loadShopList(query);
        selectTabView.setOnSelectResultListener(this);
    }

    @SuppressLint("CheckResult")
    private void loadMarkersAsync(List<ShopVO> data) {
        // Returns at once when the map is missing, and no markers are added.
        if (aMap == null) {
            return;
        }
        // 切换到主线程添加标记点
        Observable.just(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopList -> addMarkers(shopList));
    }


    private void addMarkers(List data) throws Exception {
        for (int i = 0; i < data.size(); i++) {
            ShopVO shopVO = (ShopVO) data.get(i);
            // Each shop gets its own inflated marker view, because the icon is rendered from that
            // view.
            View markerView = LayoutInflater.from(this).inflate(R.layout.item_marker_layout, null);
            ImageView imageView = markerView.findViewById(R.id.iv_icon);
            String logo = shopVO.getMapLogo();
            // Uses the brand's map logo when the shop has none of its own.
            if (StringUtils.isEmpty(logo)) {
                logo = shopVO.getBrandMapLogo();
            }
            // The Glide callback is created before the marker exists. This one-slot array lets it
            // reach the marker later and re-render the icon, because fromView only captures the
            // view as it looked at creation.
            final Marker[] markerHolder = new Marker[1];
            if (logoBitmapCache.containsKey(logo)) {
                imageView.setImageBitmap(logoBitmapCache.get(logo));
            } else {
                if (StringUtils.isNotEmpty(logo)) {
                    final String cacheKey = logo;
                    Glide.with(this).asBitmap().load(logo)
                            .into(new SimpleTarget<Bitmap>() {
                                      @Override
                                      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                          logoBitmapCache.put(cacheKey, resource);
                                          imageView.setImageBitmap(resource);
                                          if (markerHolder[0] != null) {
                                              markerHolder[0].setIcon(BitmapDescriptorFactory.fromView(markerView));
                                          }
                                      }
                                  }
                            );
                } else {
                    // With no logo at all, the default marker image is used and no download
                    // happens.
                    imageView.setImageResource(R.mipmap.add_place_marker_icon);
                }
            }
            TextView textView = markerView.findViewById(R.id.tv_shop_name);
            textView.setText(shopVO.getShopName());
            LatLng position = new LatLng(shopVO.getLatitude(), shopVO.getLongitude());
            MarkerOptions options = new MarkerOptions().position(position)
                    .draggable(false).icon(BitmapDescriptorFactory.fromView(markerView)).title(shopVO.getShopName()).snippet(shopVO.getShopAddress());
            Marker marker = aMap.addMarker(options);
            // The ShopVO is attached so the marker click handler can open its detail page.
            marker.setObject(shopVO);
            markerHolder[0] = marker;
            // Using the current size as the key keeps the keys consecutive; clearMarkers depends
            // on this.
            markers.put(markers.size(), marker);
        }
    }


    private void initMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        //定位按钮点击后，地图会自动移动到中心点
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //开启我的位置时需要
        aMap.setMyLocationEnabled(true);
        // Starts at zoom 17, the field's initial value.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Intent intent = new Intent(StoresMapActivity.this, StoreDetailActivity.class);
                Object obj = marker.getObject();
                intent.putExtra("bean", (ShopVO) obj);
                intent.putExtra("blackWhiteId", blackWhiteId);
                startActivity(intent);
                // Returning false lets the map's default marker handling run as well as the detail
                // page launch.
                return false;
            }
        });
        aMap.setInfoWindowAdapter(new StoreInfoWindowAdapter(this));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A zoom-only change just records the new zoom and never reloads. A pan reloads
                // only when the new centre is at least 300 m from lastCenter.
                if (zoom != cameraPosition.zoom) {
                    //放大缩小
                    zoom = cameraPosition.zoom;
                } else {
                    LatLng target = cameraPosition.target;
                    // Example: two pans of 200 m each in the same direction leave lastCenter
                    // unchanged, so the second one measures 400 m and triggers a reload.
                    distance = AMapUtils.calculateLineDistance(lastCenter, target);
                    if (distance >= 300) {
                        onCameraMoved(cameraPosition);
                        lastCenter = target;
                    } else if (lastCenter == null) {
                        lastCenter = target;
                    }
                }
            }
        });
    }

    private void onCameraMoved(CameraPosition cameraPosition) {
        // A map-move search uses the camera target rather than the default location, and mode 2
        // makes showShopList recentre on the first result.
        resId = "";
        searchMode = 2;
        LatLng target = cameraPosition.target;
        page = 1;
        query.setPage(1);
        query.setResId(resId);
        query.setLat(target.latitude);
        query.setLng(target.longitude);
        shopListPresenter.loadShopList(query);
    }

    /**
     * Turns the shopping list into area groups. The first entry becomes the top group, with its
     * child areas converted to FilterAreaEntity. All other entries go under a group with id 1111,
     * and metro lines, when present, go last with id 1112. Example: three entries give the first
     * as one group and the remaining two under id 1111.
     */
    private List<FilterAreaParentEntity> buildAreaFilters() {
        List<FilterAreaParentEntity> result = new ArrayList<>();
        List<FilterAreaEntity> source = filterEntity.getShoppingList();
        if (!ListUtils.isNotEmpty(source)) {
            return result;
        }
        FilterAreaEntity parentAreaEntity = source.get(0);
        FilterAreaParentEntity areas = new FilterAreaParentEntity();
        areas.setName(parentAreaEntity.getName());
        areas.setSearchAreaIndex(parentAreaEntity.getSearchAreaIndex());
        List<FilterAreaEntity> children = new ArrayList<>();
        for (int i = 0; i < parentAreaEntity.getChildAreas().size(); i++) {
            FilterChildAreasEntity tempArea = parentAreaEntity.getChildAreas().get(i);
            FilterAreaEntity areaEntity = new FilterAreaEntity();
            areaEntity.setId(tempArea.getId());
            areaEntity.setName(tempArea.getItemName());
            areaEntity.setSearchAreaIndex(tempArea.getSearchAreaIndex());

            children.add(areaEntity);
        }
        areas.setChildAreas(children);
        result.add(0, areas);
        // The first entry is taken out of source, so the second group holds only the remaining
        // entries.
        source.remove(0);
        if (ListUtils.isNotEmpty(source)) {
            FilterAreaParentEntity shoppingEntity = new FilterAreaParentEntity();
            shoppingEntity.setName("商区");
            shoppingEntity.setSearchAreaIndex("");
            shoppingEntity.setId(1111);
            shoppingEntity.setChildAreas(source);
            result.add(1, shoppingEntity);
        }
        if (ListUtils.isNotEmpty(filterEntity.getMetroLineList())) {
            FilterAreaParentEntity subwayEntity = new FilterAreaParentEntity();
            subwayEntity.setName("地铁");
            subwayEntity.setSearchAreaIndex("");
            subwayEntity.setId(1112);
            subwayEntity.setChildAreas(filterEntity.getMetroLineList());
            result.add(subwayEntity);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stores_map;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView follows the activity's lifecycle only through these forwarded calls.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Removes each marker from the map and then empties the array; the next addMarkers starts
     * again from key 0.
     */
    public void clearMarkers() {
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            marker.remove();
        }
        markers.clear();
    }
}
