/*
 * Shows a paged, filterable list of merchants for one city. Intent extras seed a single
 * StoreListQuest. The presenter first loads filter data for the current city, and showShopFilter
 * then builds the city tab, the area/category/more tabs and a horizontal category strip before it
 * triggers a refresh. Every tab, chip, keyword or paging action changes that shared storeQuery and
 * calls presenter.loadShopList, and showShopList and showErrorToast bring pageNo, loadingMore and
 * resId back in line. A location permission grant and a location fix in another city change
 * cityName, which reloads the filters and so rebuilds every tab.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.event.StoreSearch;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.shop.AreaModel;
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
import com.brivonix.sgh.mvp.ui.adapter.StoreCategoryAdapter;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.app.util.CacheManager;
import com.app.util.CollectionUtils;
import com.app.util.GsonUtils;
import com.app.util.JumpUtils;
import com.app.util.LocationHelper;
import com.app.util.LoginChecker;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.ShopListPresenter;

import base.BasePresenter2;

import constants.TrackConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.filter.OnSelectResultListener;

import mvp.view.ShopListView;

import track.TrackUtils;

/**
 * Acts as its own listener for the keyword tab's results, as the presenter's ShopListView callback
 * target, and as the list's refresh and load-more listener.
 */
public class StoreListActivity extends BaseActivity implements OnSelectResultListener, ShopListView, CustomRecyclerView.OnLoadListener {


    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.iv_map)
    AppCompatImageView ivMap;

    @BindView(R.id.tb_keyword)
    FilterTabView selectTabView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tb_location)
    FilterTabView locationTabView;
    /**
     * Guards setupLocationTab so the city tab is built only on the first filter load, or after a
     * city change clears this flag.
     */
    private boolean filterLoaded;
    
    @BindView(R.id.m_recyclerview)
    CustomRecyclerView recyclerView;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @Inject
    ShopListPresenter presenter;
    @BindView(R.id.category_recyview)
    RecyclerView categoryRV;
    StoreRecyAdapter storeAdapter;
    StoreCategoryAdapter categoryAdapter;
    /**
     * Written into storeQuery once in initData; every page request reuses it.
     */
    private int pageSize = 10;
    /**
     * Page 1 means the response replaces the list and any later page appends. onLoadMore raises it
     * before the request, and showErrorToast lowers it again on failure.
     */
    private int pageNo;
    /**
     * True only while a load-more request is in flight, so showErrorToast can tell a page-append
     * failure from a first-page failure.
     */
    private boolean loadingMore;
    private List<String> itemIds;
    /**
     * Token taken from the latest ShopVoList and resent with load-more requests; reloadStores
     * clears it.
     */
    String resId;
    /**
     * Copy of the merchant types made before the "全部分类" entry is inserted. It backs the chip
     * strip, and its selected flags are kept in step with tab 1.
     */
    List<CategoryModel> categories;
    /**
     * Same list object the filter entity returns, with an id -1 "全部分类" entry added at index 0; it
     * feeds tab 1.
     */
    List<CategoryModel> merchantTypes;
    private PopNotification permissionPopup;
    private List<AreaModel> areaList;
    /**
     * One mutable request reused for every page, so filter choices build up across requests until
     * each one is overwritten or cleared.
     */
    StoreListQuest storeQuery;
    String brand;
    String blackWhiteIds;
    String blackIds;
    private FilterItemListTemp itemFilter;
    private int blackWhiteId;
    FilterEntity filterEntity;
    LinearLayoutManager categoryLayoutManager;
    String cityName;
    HomeItemDat merchantBanner;
    /**
     * Set just before opening the app settings page and consumed once by the next onResume.
     */
    boolean needPermissionRecheck = false;

    /**
     * Both permissions are requested together; every onGranted callback proceeds only when all of
     * them are granted.
     */
    private String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};


    /**
     * Button handler for the "no merchants" empty state; it calls setClickFilter(0) on the city
     * tab, index 0 being where setupLocationTab adds its only tab.
     */
    private void onSwitchCityClick(View view) {
        locationTabView.setClickFilter(0);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list;
    }

    /**
     * The page number is raised and loadingMore set before the request, so a failure can be rolled
     * back. The resId from the previous response is resent with the next page.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        pageNo++;
        loadingMore = true;
        storeQuery.setResId(resId);
        storeQuery.setPage(pageNo);
        presenter.loadShopList(storeQuery);
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }


    /**
     * Reads optional extras, builds storeQuery and wires all listeners. A missing extra leaves its
     * field null (or 0 for blackWhiteId), and the matching query setter is skipped.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        brand = getIntent().getStringExtra("brand");
        blackWhiteId = getIntent().getIntExtra("blackWhiteId", 0);
        // itemIds stays null when this extra is absent, and the CollectionUtils checks below then
        // skip it.
        itemFilter = (FilterItemListTemp) getIntent().getSerializableExtra("itemIds");
        if (itemFilter != null) {
            itemIds = itemFilter.getItemIds();
        }
        blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
        blackIds = getIntent().getStringExtra("blackIds");
        merchantBanner = (HomeItemDat) getIntent().getSerializableExtra("merchantBanner");
        // The banner is shown and made clickable only when it carries a non-empty image URL; a
        // failed load shows the default banner drawable.
        if (merchantBanner != null && StringUtils.isNotEmpty(merchantBanner.getImgUrl())) {
            ivIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(merchantBanner.getImgUrl()).error(R.drawable.home_banner_def).into(ivIcon);
            ivIcon.setOnClickListener(this::onBannerClick);
        }
        // storeQuery must exist before any paging or filter callback runs, since those callbacks
        // dereference it without a null check.
        storeQuery = new StoreListQuest();
        storeQuery.setBlackWhiteId(blackWhiteId);
        storeQuery.setPageSize(pageSize);
        storeQuery.setIsCutWord(true);
        if (StringUtils.isNotEmpty(brand)) {
            storeQuery.setBrandIndex(brand);
        }
        // Both id lists arrive as strings parsed by GsonUtils.parseIntegerList. The raw strings
        // are also passed as they are to loadShopFilter and to the map screen.
        if (StringUtils.isNotEmpty(blackWhiteIds)) {
            storeQuery.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        if (StringUtils.isNotEmpty(blackIds)) {
            storeQuery.setBlackIdList(GsonUtils.parseIntegerList(blackIds));
        }
        if (CollectionUtils.isNotEmpty(itemIds)) {
            storeQuery.setItemIds(itemIds);
        }
        locationTabView.setArrowImage(true);
        locationTabView.setOnSelectResultListener(this);
        ivPay.setOnClickListener(this::onScanClick);
        tvLocation.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.VISIBLE);

        // A fixed default city is used until a location fix arrives. The filter load below starts
        // at once; if locateAndRefresh later finds a different city code, a second filter load
        // follows.
        cityName = "成都市";
        requestLocationPermission();
        presenter.loadShopFilter(cityName, blackWhiteIds, blackIds, itemIds);
        tvLocation.setOnClickListener(this::onLocationClick);
        ivMap.setOnClickListener(this::onMapClick);
        storeAdapter = new StoreRecyAdapter(this);
        recyclerView.setAdapter(storeAdapter);
        // Opens the detail screen with the tapped ShopVO and the blackWhiteId from the intent.
        storeAdapter.setOnItemClickListener(new StoreRecyAdapter.StoreItemClickListener() {
            @Override
            public void onItemClick(int position, ShopVO data) {
                Intent intent = new Intent(StoreListActivity.this, StoreDetailActivity.class);
                intent.putExtra("bean", data);
                intent.putExtra("blackWhiteId", StoreListActivity.this.blackWhiteId);
                startActivity(intent);
            }
        });
        layoutSearch.setOnClickListener(this::onSearchClick);
        recyclerView.setListener(this);

        ivDel.setOnClickListener(this::onClearKeywordClick);

        categoryLayoutManager = new LinearLayoutManager(this);
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRV.setLayoutManager(categoryLayoutManager);

        categoryAdapter = new StoreCategoryAdapter(this);
        categoryRV.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new StoreCategoryAdapter.CategoryItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions map straight into categories, because that same list was handed to the
                // adapter in setupFilterTabs.
                CategoryModel clickItem = categories.get(position);
                // Tapping an unselected chip selects only that chip, mirrors it into tab 1 through
                // r, and reloads page 1. Tapping the selected chip resets everything to "all".
                if (clickItem.getSelected() == 0) {
                    selectTabView.r(1, clickItem.getId(), clickItem.getName(), 0);
                    // Id -1 is the "全部分类" marker; it clears the merchant type filter instead of
                    // sending an extra value.
                    if (clickItem.getId() == -1) {
                        storeQuery.setMerchantTypeIndex("");
                    } else {
                        storeQuery.setMerchantTypeIndex(clickItem.getExtra());
                    }
                    clickItem.setSelected(1);
                    for (CategoryModel mod : categories) {
                        if (mod.getId() != clickItem.getId()) {
                            mod.setSelected(0);
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                    reloadStores();
                    scrollToCenter(categoryRV, position);
                } else {
                    // Deselect path: resets tab 1's label, clears every chip, and marks only the
                    // -1 entry in merchantTypes as selected, so tab 1 and the strip agree on
                    // "all".
                    selectTabView.s(1, "全部分类");
                    for (CategoryModel mod : categories) {
                        mod.setSelected(0);
                    }
                    for (CategoryModel mod : merchantTypes) {
                        if (mod.getId() == -1) {
                            mod.setSelected(1);
                        } else {
                            mod.setSelected(0);
                        }
                    }
                    storeQuery.setMerchantTypeIndex("");
                    categoryAdapter.notifyDataSetChanged();
                    scrollToCenter(categoryRV, 0);
                    reloadStores();
                }
            }
        });

        // Keyword changes arrive as StoreSearch events, are handled on the main thread, and the
        // subscription is kept in disposables.
        Disposable disposable = RxBus.getInstance().toObservable(StoreSearch.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeSearch -> onStoreSearch(storeSearch));
        disposables.add(disposable);

    }

    private void onBannerClick(View view) {
        JumpUtils.navigate(this, merchantBanner);
    }

    /**
     * The code screen opens only for a logged-in user; anyone else is sent to login.
     */
    private void onScanClick(View view) {
        if(LoginChecker.isLogin()){
            UiUtils2.startActivity(this, CreateCodeAcitivity.class);
        }else {
            UiUtils2.startActivity(this,LoginActivity.class);
        }
    }


    private void onLocationClick(View view) {
        requestLocationPermission();
    }

    private void onMapClick(View view) {
        openStoresMap();
    }

    private void onSearchClick(View view) {
        UiUtils2.startActivity(this, StoreSearchActivity.class);
    }

    /**
     * When the text already shows the placeholder, no keyword is set and nothing refreshes.
     * Otherwise the keyword is cleared in the UI and in storeQuery before the refresh.
     */
    private void onClearKeywordClick(View view) {
        if (!tvKey.getText().equals("搜索商户")) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
            storeQuery.setWord("");
            recyclerView.autoRefresh();//刷新接口数据
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    @Override
    public void onRefresh(RecyclerView recyclerView) {
        reloadStores();
    }


    /**
     * finishLoad runs first so the loading indicator stops on every path. Example: pageNo 1 with
     * an empty list shows the empty view and returns; pageNo 3 with an empty list appends nothing
     * and keeps the earlier items.
     */
    @Override
    public void showShopList(ShopVoList data) {
        recyclerView.finishLoad();
        loadingMore = false;
        // resId is refreshed from every response, including an empty first page.
        resId = data.getResId();
        List<ShopVO> mlist = data.getMerchantData();
        if (pageNo == 1 && (mlist == null || mlist.isEmpty())) {
            recyclerView.showEmpty("暂无内容", getResources().getDrawable(R.drawable.merchant_def));
            return;
        } else {
            if (pageNo == 1) {
                recyclerView.hideEmpty();
                storeAdapter.setData(mlist);
            } else {
                resId = data.getResId();
                storeAdapter.addData(mlist);
            }
        }
        storeAdapter.notifyDataSetChanged();
    }

    /**
     * Only a failed load-more is rolled back. For example, pageNo 3 drops to 2, so the next
     * onLoadMore asks for page 3 again. A first-page failure leaves pageNo at 1.
     */
    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        dismissLoadingDialog();
        if (loadingMore) {
            pageNo--;
            loadingMore = false;
        }
        recyclerView.finishLoad();
    }

    /**
     * Null data is ignored, so neither the tabs nor the list change. Otherwise the entity is
     * cached as JSON under "filter_json" and kept in filterEntity for the tab builders.
     */
    @Override
    public void showShopFilter(FilterEntity data) {
        if (data != null) {
            String jsonStr = new Gson().toJson(data);
            CacheManager.getInstance().put("filter_json", jsonStr);
            filterEntity = data;
            if (!filterLoaded) {
                setupLocationTab();
            }
            filterLoaded = true;

            // A city with no merchant types shows an empty state with a switch-city button and
            // clears the keyword tab and the chip strip; no store request is made.
            if (CollectionUtils.isEmpty(data.getMerchantTypes())) {
                recyclerView.showEmptyWithButton("当前城市无可使用的商户", getResources().getDrawable(R.drawable.merchant_def), "切换城市", this::onSwitchCityClick);
                selectTabView.n();
                selectTabView.setBackgroundColor(getColor(R.color.white));
                categoryAdapter.getItems().clear();
                categoryAdapter.notifyDataSetChanged();
            } else {
                // Rebuilds the tabs, resets to page 1 and takes coordinates from
                // App.defaultLocation, which locateAndRefresh updates, before refreshing.
                setupFilterTabs();
                pageNo = 1;
                storeQuery.setLat(App.defaultLocation.latitude);
                storeQuery.setLng(App.defaultLocation.longitude);
                storeQuery.setPage(pageNo);
                recyclerView.autoRefresh();
            }
        }
    }

    @Override
    public void onFilterTabs(List<d_2> result) {

    }


    @Override
    public void showShopBrands(List<ShopBrand> data) {

    }

    /**
     * Calls destroy on the shared LocationHelper instance when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationHelper.getInstance().destroy();
    }

    /**
     * Records a page view on every resume. The permission recheck runs only on the first resume
     * after the settings page was opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TrackUtils.trackPage("商户列表", TrackConstants.EVENT_PAGE_VIEWED, "");

        // 从设置页返回后重新检查权限
        if (needPermissionRecheck) {
            if (!XXPermissions.isGranted(this, locationPermissions)) {
                showPermissionSettingDialog();
            } else {
                locateAndRefresh();
            }
            needPermissionRecheck = false;
        }
    }

    /**
     * An empty keyword restores the placeholder and hides the delete icon. In both cases
     * storeQuery.word takes the event's keyword before the list refreshes.
     */
    private void onStoreSearch(StoreSearch storeSearch) throws Exception{
        String keywords = storeSearch.keyword;
        if (StringUtils.isEmpty(keywords)) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
        } else {
            ivDel.setVisibility(View.VISIBLE);
            tvKey.setText(keywords);
        }
        storeQuery.setWord(keywords);
        recyclerView.autoRefresh();//刷新接口数据
    }

    //区域  商圈  地铁
    private List<FilterAreaParentEntity> buildAreaFilterList() {
        List<FilterAreaParentEntity> parentAreas = new ArrayList<>();
        List<FilterAreaEntity> areas = filterEntity.getShoppingList();
        if (CollectionUtils.isNotEmpty(areas)) {
            FilterAreaEntity parentArea = areas.get(0);
            FilterAreaParentEntity item = new FilterAreaParentEntity();
            item.setName(parentArea.getName());
            item.setSearchAreaIndex(parentArea.getSearchAreaIndex());
            List<FilterAreaEntity> childAreas = new ArrayList<>();
            // Each child of the first entry is copied from FilterChildAreasEntity into
            // FilterAreaEntity, with itemName as its name; the first entry's child list must be
            // non-null.
            for (int i = 0; i < parentArea.getChildAreas().size(); i++) {
                FilterChildAreasEntity childItem = parentArea.getChildAreas().get(i);
                FilterAreaEntity child = new FilterAreaEntity();
                child.setId(childItem.getId());
                child.setName(childItem.getItemName());
                child.setSearchAreaIndex(childItem.getSearchAreaIndex());
                childAreas.add(child);
            }
            item.setChildAreas(childAreas);
            parentAreas.add(0, item);

            // Removes the first entry from the list held by filterEntity itself, so afterwards
            // that list holds only the remaining areas.
            areas.remove(0);
            if (CollectionUtils.isNotEmpty(areas)) {
                FilterAreaParentEntity areaItem = new FilterAreaParentEntity();
                areaItem.setName("商区");
                areaItem.setSearchAreaIndex("");
                // The ids 1111 and 1112 tag the two synthetic parent groups built here.
                areaItem.setId(1111);
                areaItem.setChildAreas(areas);
                parentAreas.add(1, areaItem);
            }
            if (CollectionUtils.isNotEmpty(filterEntity.getMetroLineList())) {
                FilterAreaParentEntity metroItem = new FilterAreaParentEntity();
                metroItem.setName("地铁");
                metroItem.setSearchAreaIndex("");
                metroItem.setId(1112);
                metroItem.setChildAreas(filterEntity.getMetroLineList());
                parentAreas.add(metroItem);//地铁
            }
        }
        return parentAreas;
    }

    //构建区域、分类、更多三个筛选项
    private void setupFilterTabs() {
        selectTabView.n();
        List<FilterAreaParentEntity> areas = buildAreaFilterList();
        if (CollectionUtils.isNotEmpty(areas)) {
            String areaName = "";
            // The first child of the first parent becomes the default area label, and its search
            // index goes into storeQuery, so the first page matches the label.
            List<FilterAreaEntity> childArea = areas.get(0).getChildAreas();
            if (CollectionUtils.isNotEmpty(childArea)) {
                FilterAreaEntity childAreaItem = childArea.get(0);
                areaName = childAreaItem.getItemName();
                storeQuery.setSearchAreaIndex(childAreaItem.getSearchAreaIndex());
            }
            c_2 filterTab = new c_2(areaName, 0, areas);
            selectTabView.k(filterTab.c(), filterTab.a(), filterTab.b(), 0); //区域商圈
        }

        // Example: types [X, Y] give tab 1 the entries [全部分类, X, Y] while the strip gets [X, Y].
        // The copy is taken before the insert, and the insert changes the list held by
        // filterEntity.
        merchantTypes = filterEntity.getMerchantTypes();
        categories = new ArrayList<>();
        categories.addAll(filterEntity.getMerchantTypes());
        CategoryModel tmp = new CategoryModel();
        tmp.setId(-1);
        tmp.setName("全部分类");
        merchantTypes.add(0, tmp);
        // Each rebuild starts with no merchant type filter, which matches the "全部分类" label.
        storeQuery.setMerchantTypeIndex("");
        c_2 config = new c_2(tmp.getName(), 0, merchantTypes);
        selectTabView.k(config.c(), config.a(), config.b(), 1); //分类
        if (CollectionUtils.isNotEmpty(categories)) {
            categoryAdapter.setItems(categories);
            categoryAdapter.notifyDataSetChanged();
            // The strip is visible only with two or more categories. An empty category list leaves
            // its visibility as it was.
            if (categories.size() > 1) {
                categoryRV.setVisibility(View.VISIBLE);
            } else {
                categoryRV.setVisibility(View.GONE);
            }
        }

        c_2 filterTab;
        List<FilterMulSelectEntity> mulSelectList = new ArrayList<>();
        List<FilterItemEntity> itemsList = filterEntity.getItems();
        String filterTabName = "更多";
        // The sortkey strings "ITEM" and "BRAND" set here are the keys onFilterTab compares to
        // split the selected entries.
        if (CollectionUtils.isNotEmpty(itemsList)) {
            FilterMulSelectEntity itemEntity = new FilterMulSelectEntity();
            itemEntity.setSortkey("ITEM");
            itemEntity.setName("专项");
            itemEntity.setIsCan(1);
            itemEntity.setSortdata(itemsList);
            mulSelectList.add(itemEntity);//专项
        }
        List<FilterItemEntity> brandList = filterEntity.getBrandList();
        if (CollectionUtils.isNotEmpty(brandList)) {//品牌
            FilterMulSelectEntity brandEntity = new FilterMulSelectEntity();
            brandEntity.setName("品牌");
            brandEntity.setSortkey("BRAND");
            brandEntity.setIsCan(1);
            // A brand passed by intent pre-selects the first entry whose extra equals it and
            // renames the "更多" tab to that brand's name.
            if (StringUtils.isNotEmpty(brand)) {
                for (FilterItemEntity bri : brandList) {
                    if (bri.getExtra().equals(brand)) {
                        bri.setSelected(1);
                        filterTabName = bri.getName();
                        break;
                    }
                }
            }
            brandEntity.setSortdata(brandList);
            mulSelectList.add(brandEntity);//品牌
        }
        filterTab = new c_2(filterTabName, 3, mulSelectList);
        selectTabView.k(filterTab.c(), filterTab.a(), filterTab.b(), 2);
        selectTabView.setOnSelectResultListener(this);
    }

    //筛选结果回调：0 区域，1 分类，2 专项/品牌
    @Override
    public void onFilterTab(d_2 result) {
        if (result.d() == 2) {
            List<String> brandIndexes = new ArrayList<>();
            List<String> itemsIndex = new ArrayList<>();
            List<d_2.a_2> selectedItems = result.f();
            for (int i = 0; i < selectedItems.size(); i++) {
                d_2.a_2 selItem = selectedItems.get(i);
                if (selItem.d().equals("ITEM")) {
                    itemsIndex.add(String.valueOf(selItem.b()));
                } else if (selItem.d().equals("BRAND")) {
                    brandIndexes.add(selItem.a());
                }
            }
            // Clears the single brand from the intent, leaving only the list, and replaces any
            // intent-supplied item ids.
            storeQuery.setBrandIndex("");
            storeQuery.setBrandIndexList(brandIndexes);
            storeQuery.setItemIds(itemsIndex);
        } else if (result.d() == 1) {
            // -1 is the id of the "全部分类" entry added in setupFilterTabs.
            if (result.b() == -1) {
                storeQuery.setMerchantTypeIndex("");
            } else {
                storeQuery.setMerchantTypeIndex(result.a());
            }
            // Keeps the chip strip in step with the tab choice.
            updateCategorySelection(result);
        } else if (result.d() == 0) {
            // For the area tab, -1 likewise clears the area filter.
            if (result.b() == -1) {
                storeQuery.setSearchAreaIndex("");
            } else {
                storeQuery.setSearchAreaIndex(result.a());
            }
        }
        // Runs after every branch, including a d() value outside 0 to 2.
        recyclerView.autoRefresh();//刷新接口数据
    }

    /**
     * A current grant clears the "not_allow_location" flag. While that flag is set, this returns
     * without asking; only openStoresMap sets it. The explanation popup appears only when
     * permission is missing.
     */
    private void requestLocationPermission() {
        boolean isGranted = XXPermissions.isGranted(this, locationPermissions);
        if(isGranted)
            PreferenceHelper.getInstance().putBoolean("not_allow_location",false);
        boolean notAllow = PreferenceHelper.getInstance().getBoolean("not_allow_location");
        if (notAllow) {
            return;
        }
        if(!isGranted){
            permissionPopup = PopNotification.show("位置权限使用说明",
                    "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
        }

        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The popup is dismissed in both callbacks. A partial grant then does
                        // nothing, and only a full grant goes on to locate.
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        if (!all) {
                            return;
                        }
                        locateAndRefresh();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        // A permanent denial here shows the settings dialog but does not set the
                        // flag.
                        if (never) //权限永久拒绝, 引导去设置页
                            showPermissionSettingDialog();
                    }
                });
    }

    /**
     * The permission request always runs, even when flagged, but the explanation popup appears
     * only when permission is missing and the flag is unset.
     */
    private void openStoresMap() {
        boolean notAllow = PreferenceHelper.getInstance().getBoolean("not_allow_location");
        boolean isGranted = XXPermissions.isGranted(this, locationPermissions);
        if (!isGranted && !notAllow) {
            permissionPopup = PopNotification.show("位置权限使用说明",
                    "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
        }
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        if (!all) {
                            return;
                        }
                        // The map gets the filter values received by intent, not the current tab
                        // selections held in storeQuery.
                        Intent intent = new Intent(StoreListActivity.this, StoresMapActivity.class);
                        intent.putExtra("blackWhiteId", blackWhiteId);
                        intent.putExtra("itemIds", itemFilter);
                        intent.putExtra("blackWhiteIds", blackWhiteIds);
                        intent.putExtra("blackIds", blackIds);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (permissionPopup != null) {
                            permissionPopup.dismiss();
                        }
                        // A permanent denial sets the flag, which later makes
                        // requestLocationPermission return early until a grant clears it.
                        if (never) {
                            //权限永久拒绝, 记录拒绝状态, 此次操作不再提示。
                            PreferenceHelper.getInstance().putBoolean("not_allow_location", true);
                            showPermissionSettingDialog();
                        }
                    }
                });
    }

    /**
     * Replaces the plain location text with the city tab, built by k as one tab at index 0 from
     * the filter's area list. It also replaces the listener set on this view in initData.
     */
    private void setupLocationTab() {
        selectTabView.setBackgroundColor(getColor(R.color.white));
        llLocation.setVisibility(View.GONE);
        tvLocation.setVisibility(View.GONE);
        areaList = filterEntity.getAreaList();
        locationTabView.setVisibility(View.VISIBLE);
        locationTabView.n();
        c_2 filterTab = new c_2(cityName, 5, areaList);
        locationTabView.k(filterTab.c(), filterTab.a(), filterTab.b(), 0);
        locationTabView.s(0, cityName);
        locationTabView.setOnSelectResultListener(new OnSelectResultListener() {
            @Override
            public void onFilterTab(d_2 result) {
                // Picking a city takes its name from c(), clears filterLoaded so the city tab is
                // rebuilt, and reloads the filters for that city.
                if (result.d() == 0) { //当前的点击项类型=0
                    cityName = result.c();
                    tvLocation.setText(cityName);
                    filterLoaded = false;
                    presenter.loadShopFilter(cityName, blackWhiteIds, blackIds, itemIds);
                }

            }

            @Override
            public void onFilterTabs(List<d_2> list) {

            }
        });
    }

    /**
     * Any successful fix swaps the plain location text for the tab. A fix in the same city code as
     * App.defaultLocation causes no reload; a failure is ignored.
     */
    private void locateAndRefresh() {
        LocationHelper.getInstance().requestLocation(this, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint location) {
                llLocation.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                locationTabView.setVisibility(View.VISIBLE);
                if (!location.cityCode.equals(App.defaultLocation.cityCode)) {
                    // Overwrites the app-wide default, whose coordinates showShopFilter then
                    // writes into storeQuery.
                    App.defaultLocation = location;
                    cityName = location.cityName;
                    filterLoaded = false;
                    presenter.loadShopFilter(cityName, blackWhiteIds, blackIds, itemIds);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Resets paging and the token, then requests directly. loadingMore is cleared so an error here
     * never lowers pageNo below 1.
     */
    private void reloadStores() {
        pageNo = 1;
        loadingMore = false;
        resId = "";
        storeQuery.setResId("");
        storeQuery.setPage(pageNo);
        presenter.loadShopList(storeQuery);
    }

    /**
     * Example: categories [X id 5, Y id 7] with b() 7 selects Y and scrolls to index 1. A b() of
     * -1 clears every chip and scrolls to 0.
     */
    private void updateCategorySelection(d_2 result) {
        int clickIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            CategoryModel mod = categories.get(i);
            if (result.b() == -1) {
                mod.setSelected(0);
            } else {
                if (mod.getId() == result.b()) {
                    mod.setSelected(1);
                    clickIndex = i;
                } else {
                    mod.setSelected(0);
                }
            }
        }
        categoryAdapter.notifyDataSetChanged();
        // Brings the position into range first; scrollToCenter does nothing when the item's view
        // is not attached.
        categoryLayoutManager.scrollToPosition(clickIndex);
        scrollToCenter(categoryRV, clickIndex);
    }

    /**
     * Example: a 1080 px wide strip and a 200 px chip give an offset of 440, so the chip's left
     * edge sits 440 px from the start and the chip is centred. The layout manager must be a
     * LinearLayoutManager.
     */
    private void scrollToCenter(RecyclerView recyclerView, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View clickedView = layoutManager.findViewByPosition(position);
        if (clickedView != null) {
            int childWidth = clickedView.getWidth();
            int childHeight = clickedView.getHeight();

            // 计算父RecyclerView的中心位置
            int parentWidth = recyclerView.getWidth();
            int parentHeight = recyclerView.getHeight();

            //计算需要滚动的位置，使点击的item显示在父容器的中心
            int offset = (parentWidth - childWidth) / 2; // 横向滚动的偏移量
            int offsetY = (parentHeight - childHeight) / 2; // 纵向滚动的偏移量，如果需要

            // 滚动父RecyclerView，使点击的item居中
            layoutManager.scrollToPositionWithOffset(position, offset); // 水平滚动

        }
    }

    /**
     * 提示用户去应用设置界面手动开启权限
     */
    private void showPermissionSettingDialog() {
        // The dialog cannot be dismissed by tapping outside it; the user must choose
        // go-to-settings or cancel.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请前往" + getString(R.string.permission_setting_name) + "设置中权限管理打开位置信息权限")
                .setPositiveButton("去设置", (dialg, whih) -> onGoToSettingsClick(dialg, whih))
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 跳转到设置
     */
    private void onGoToSettingsClick(DialogInterface dialog, int which) {
        // The flag is set before leaving, so the next onResume rechecks the permission and locates
        // when it was granted.
        needPermissionRecheck = true;
        XXPermissions.startPermissionActivity(this, locationPermissions);
    }

}
