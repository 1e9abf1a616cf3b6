/*
 * Shows a paged, filterable list of stores for one city and keeps the search keyword, the filter
 * tabs and the location in step with the query sent to ShopListPresenter. initView builds one
 * shared StoreListQuest and asks the presenter for filter data for the current or fallback city.
 * showShopFilter then rebuilds the tabs, resets paging and requests a list refresh, and
 * showShopList fills the adapter page by page. Tab picks, keyword events from RxBus and keyword
 * clearing all edit that same query and refresh the list. Location permission is checked on start
 * and whenever the location text is tapped; a newly located city that differs from
 * App.defaultLocation replaces it and reloads the filters.
 */
package com.brivonix.sgh.widget;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.event.StoreSearch;
import com.brivonix.sgh.mvp.bean.shop.AreaModel;
import com.brivonix.sgh.mvp.bean.shop.CategoryModel;
import com.brivonix.sgh.mvp.bean.shop.FilterAreaEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterChildAreasEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemListTemp;
import com.brivonix.sgh.mvp.bean.shop.FilterMulSelectEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterSelectedEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PermissionsAlertFragment;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreSearchActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.LocationHelper;
import com.app.util.GsonUtils;
import com.app.util.UiUtils2;
import com.app.util.ListUtils;
import com.app.util.CacheManager;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import base.BasePresenter2;

import mvp.view.ShopListView;

import app.presenter.ShopListPresenter;

import app.filter.OnSelectResultListener;

public class HomeStoreListFragment extends BaseFragment  implements OnSelectResultListener ,
        ShopListView, CustomRecyclerView.OnLoadListener{

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.location_tab_view)
    FilterTabView locationTabView;

    @BindView(R.id.select_tab_view)
    FilterTabView selectTabView;

    @BindView(R.id.iv_map)
    AppCompatImageView ivMap;

    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;

    @BindView(R.id.tv_key)
    TextView tvKey;

    @BindView(R.id.iv_del)
    ImageView ivDel;

    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;

    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;

    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.iv_float_btn)
    ImageView ivFloatBtn;

    @Inject
    ShopListPresenter shopListPresenter;

    /**
     * Current page number. onRefresh resets it to 1 and onLoadMore adds one, so a refresh followed
     * by two load-mores requests page 3. showShopList uses it to decide between replacing and
     * appending.
     */
    private int page;
    /**
     * Fixed page size, written into the query once in initView.
     */
    private int pageSize = 15;

    StoreRecyAdapter adapter;
    StoreListQuest query;

    FilterEntity filterEntity;
    private List<AreaModel> areaList;

    /**
     * Set once the user picks a city in the location tab; from then on showShopFilter leaves the
     * location tabs alone, so that pick is not overwritten.
     */
    private boolean locationSelected;
    /**
     * City whose filter data was last requested; it also labels the location tab.
     */
    String cityName;

    /**
     * Token returned with each page; it is cleared on refresh and sent back with the next
     * load-more request.
     */
    String resId;
    private FilterItemListTemp itemListTemp;
    private List<String> itemIds;
    private String blackWhiteIds;
    private String blackIds;
    /**
     * When this equals "2", initView empties blackWhiteIds before any request uses it.
     */
    String row;
    private String blackWhiteId;

    /**
     * Fine and coarse location are requested together; the map and locating flows go ahead only
     * when all are granted.
     */
    public String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Packs the three id strings into the fragment arguments, where initView reads them back.
     */
    public static HomeStoreListFragment newInstance(String blackWhiteIds, String blackIds, String row) {
        HomeStoreListFragment fragment = new HomeStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("blackWhiteIds", blackWhiteIds);
        bundle.putString("row", row);
        bundle.putString("blackIds", blackIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return shopListPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shece_list_layout;
    }

    @Override
    public void initData() {
        // Fills shopListPresenter, which createPresenter returns and initView calls directly.
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View v) {
        blackWhiteId = getArguments().getString("blackWhiteId");
        itemListTemp = (FilterItemListTemp) getArguments().getSerializable("itemIds");
        blackIds = getArguments().getString("blackIds");
        if(itemListTemp != null){
            itemIds = itemListTemp.getItemIds();
        }

        blackWhiteIds = getArguments().getString("blackWhiteIds");
        row = getArguments().getString("row");
        if(row.equals("2")){
            blackWhiteIds="";
        }

        // This single query object is shared by every list request, and later handlers only change
        // its fields. Black-white id 0, page size 15 and word cutting are set once here.
        query = new StoreListQuest();
        query.setBlackWhiteId(0L);
        query.setPageSize(pageSize);
        query.setIsCutWord(true);
        // The id list is parsed from the string only when the string is non-empty, so a string
        // emptied for row "2" adds no list.
        if(StringUtils.isNotEmpty(blackWhiteIds)){
            query.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        if(ListUtils.isNotEmpty(itemIds)){
            query.setItemIds(itemIds);
        }

        locationTabView.setArrowImage(true);
        locationTabView.setOnSelectResultListener(new OnSelectResultListener() {
            @Override
            public void onFilterTab(d_2 filterResult) {
                // The pick is recorded first, so the coming showShopFilter does not rebuild the
                // location tabs. The filters are then reloaded for the chosen city with the same
                // id filters.
                locationSelected = true;
                cityName = filterResult.c();
                locationTabView.s(0,cityName);
                shopListPresenter.loadShopFilter(cityName,blackWhiteIds,blackIds,itemIds);
            }

            @Override
            public void onFilterTabs(List<d_2> listTabInfo) {
            }
        });

        tvLocation.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.VISIBLE);

        // A latitude above zero counts as a known location. Zero or below, including an unset
        // point, falls back to the fixed default city. In both cases cityName matches the city the
        // filters are loaded for.
        LocationPoint point = App.defaultLocation;
        if (point.latitude > 0) {
            cityName = point.cityName;
            shopListPresenter.loadShopFilter(point.cityName,blackWhiteIds,blackIds,itemIds);
        } else {
            cityName = "成都市";
            shopListPresenter.loadShopFilter("成都市",blackWhiteIds,blackIds,itemIds);
        }

        tvLocation.setOnClickListener(view -> {
            onLocationClick(view);
        });
        // This runs after the first filter request, so a differing city found by locating leads to
        // a second filter load.
        checkLocationPermission();

        ivMap.setOnClickListener(view -> {
            onMapClick(view);
        });

        adapter = new StoreRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Opens store details with the tapped item and the id strings this fragment received.
        adapter.setOnItemClickListener(new StoreRecyAdapter.StoreItemClickListener(){
            @Override
            public void onItemClick(int position, ShopVO item) {
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                intent.putExtra("bean",item);
                intent.putExtra("blackWhiteId",blackWhiteId);
                intent.putExtra("blackWhiteIds",blackWhiteIds);
                intent.putExtra("blackIds",blackIds);
                startActivity(intent);
            }
        });

        layoutSearch.setOnClickListener(view -> {
            onSearchClick(view);
        });

        recyclerView.setListener(this);

        ivDel.setOnClickListener(view -> {
            onKeywordClearClick(view);
        });

        // Keyword events from the search screen are observed on the main thread, so onSearchEvent
        // can update views. The subscription is kept in disposables.
        Disposable disposable = RxBus.getInstance().toObservable(StoreSearch.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeSearch -> {
                    onSearchEvent(storeSearch);
                });
        disposables.add(disposable);
    }

    @SensorsDataInstrumented
    private void onLocationClick(View v) {
        checkLocationPermission();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requires filterEntity to be set. Rebuilds the location tab from its area list and labels it
     * with cityName.
     */
    private void initLocationTabs() {
        areaList = filterEntity.getAreaList();
        locationTabView.n();
        c_2 fConfig = new c_2(cityName, 0, areaList);
        locationTabView.k(fConfig.c(), fConfig.a(), fConfig.b(), 0);
        locationTabView.s(0,cityName);
    }

    /**
     * Requests location permission first. The map screen opens only when every permission is
     * granted, and it gets the same id filters as the list.
     */
    @SensorsDataInstrumented
    private void onMapClick(View v) {
        XXPermissions.with(HomeStoreListFragment.this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if(!allGranted)return;
                        Intent intent = new Intent(getActivity(), StoresMapActivity.class);
                        intent.putExtra("blackWhiteId",blackWhiteId);
                        intent.putExtra("blackWhiteIds",blackWhiteIds);
                        intent.putExtra("itemIds",itemListTemp);
                        intent.putExtra("blackIds",blackIds);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A plain denial does nothing; only a permanent denial offers the settings
                        // dialog.
                        if(doNotAskAgain){
                            showLocationSettingsDialog();
                        }
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds the select tabs from filterEntity and writes each tab's default choice into the
     * query, so the next refresh matches what the tabs show.
     */
    private void initSelectTabs() {
        String defaultText;

        selectTabView.n();
        // 从接口获得数据
        List<FilterSelectedEntity> listSort = filterEntity.getMerchantSortList();
        // The sort tab appears only when there are sort options. Its first option is the default,
        // and that option's index goes into the query.
        if(ListUtils.isNotEmpty(listSort)){
            FilterSelectedEntity entity = listSort.get(0);
            defaultText = entity.getName();
            query.setSortTypeIndex(entity.getIndex());
            c_2 configSort = new c_2(defaultText, 2, listSort);
            selectTabView.k(configSort.c(), configSort.a(), configSort.b(), 0);
        }

        List<FilterAreaEntity> listDistrict = filterEntity.getShoppingList();
        defaultText = "";
        // The default area label and index come from the first child of the first shopping area.
        // With no children the tab still appears, with an empty label, and the query's area index
        // is left as it was.
        if(ListUtils.isNotEmpty(listDistrict)){
            List<FilterChildAreasEntity> listDis = listDistrict.get(0).getChildAreas();
            if(ListUtils.isNotEmpty(listDis)){
                FilterChildAreasEntity entity = listDis.get(0);
                defaultText = entity.getItemName();
                query.setSearchAreaIndex(entity.getSearchAreaIndex());
            }
            c_2 configDis = new c_2(defaultText, 0, listDistrict);
            selectTabView.k(configDis.c(), configDis.a(), configDis.b(), 1);
        }

        // An "all" entry with id -1 is put first and the type filter is cleared, so the tab starts
        // unfiltered; onFilterTab treats -1 the same way.
        List<CategoryModel> listCategory = filterEntity.getMerchantTypes();
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setId(-1);
        categoryModel.setName("全部分类");
        listCategory.add(0,categoryModel);
        query.setMerchantTypeIndex("");
        c_2 configCategory = new c_2(categoryModel.getName(),0,listCategory);
        selectTabView.k(configCategory.c(), configCategory.a(), configCategory.b(), 2);

        List<FilterMulSelectEntity> listMulti = new ArrayList<>();

        List<FilterItemEntity> listCheck = filterEntity.getItems();
        // The "more" tab is added only when items or brands exist. It has one group per non-empty
        // list, tagged ITEM or BRAND so onFilterTab can split the picks.
        if(ListUtils.isNotEmpty(listCheck) || ListUtils.isNotEmpty(filterEntity.getBrandList())){
            if(ListUtils.isNotEmpty(listCheck)){
                FilterMulSelectEntity cc = new FilterMulSelectEntity();
                cc.setSortkey("ITEM");
                cc.setName("专项");
                cc.setIsCan(1);
                cc.setSortdata(listCheck);
                listMulti.add(cc);
            }

            List<FilterItemEntity> listBramd = filterEntity.getBrandList();
            if(ListUtils.isNotEmpty(listBramd)){
                FilterMulSelectEntity cc = new FilterMulSelectEntity();
                cc.setName("品牌");
                cc.setSortkey("BRAND");
                cc.setIsCan(1);
                cc.setSortdata(listBramd);
                listMulti.add(cc);
            }
            c_2 configCheck = new c_2("更多", 3, listMulti);
            selectTabView.k(configCheck.c(), configCheck.a(), configCheck.b(), 3);
        }

        // The listener is attached after the tabs are built, and onFilterTab then handles the
        // user's picks.
        selectTabView.setOnSelectResultListener(this);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        UiUtils2.startActivity(getActivity(), StoreSearchActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onKeywordClearClick(View v) {
        // Acts only while a keyword is shown; tapping while the placeholder text is visible leaves
        // the query unchanged.
        if (!tvKey.getText().equals("搜索商户")) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
            query.setWord("");;
            recyclerView.autoRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty keyword restores the placeholder and hides the clear button. The word is still
     * written into the query and the list refreshed, so clearing from the search screen also
     * resets the results.
     */
    private void onSearchEvent(StoreSearch storeSearch) throws Exception {
        String keyword = storeSearch.keyword;
        if (StringUtils.isEmpty(keyword)) {
            tvKey.setText("搜索商户");
            ivDel.setVisibility(View.GONE);
        } else {
            ivDel.setVisibility(View.VISIBLE);
            tvKey.setText(keyword);
        }
        query.setWord(keyword);;
        recyclerView.autoRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView rv) {
        // Sends back the resId from the last response together with the next page number.
        page = page + 1;
        query.setResId(resId);
        query.setPage(page);
        shopListPresenter.loadShopList(query);
    }

    @Override
    public void onRefresh(RecyclerView rv) {
        // Starts over from page 1 with an empty resId.
        page = 1;
        resId = "";
        query.setResId(resId);
        query.setPage(page);
        shopListPresenter.loadShopList(query);
    }

    /**
     * Without permission, an explanation dialog is shown first; only its confirm button leads to
     * the system request, while cancel just closes it. With permission already granted, locating
     * starts right away.
     */
    private void checkLocationPermission() {
        boolean isGranted = XXPermissions.isGranted(getActivity(), locationPermissions);
        if (!isGranted) {
            PermissionsAlertFragment permissionsAlertFragment = PermissionsAlertFragment.newInstance("获取定位信息权限",
                    "开启定位权限以查看附近商户");
            permissionsAlertFragment.show(getActivity().getSupportFragmentManager(), PermissionsAlertFragment.class.getSimpleName());
            permissionsAlertFragment.setOnConfirmListener(() -> {
                onPermissionAlertConfirmed(permissionsAlertFragment);
            });
            permissionsAlertFragment.setOnCancelListener(() -> {
                onPermissionAlertCancelled(permissionsAlertFragment);
            });
        } else {
            requestLocation();
        }
    }

    private void onPermissionAlertConfirmed(PermissionsAlertFragment permissionsAlertFragment) {
        permissionsAlertFragment.dismiss();
        requestLocationPermission();
    }

    private static void onPermissionAlertCancelled(PermissionsAlertFragment permissionsAlertFragment) {
        permissionsAlertFragment.dismiss();
    }

    private void requestLocationPermission() {
        XXPermissions.with(HomeStoreListFragment.this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if(!allGranted)return;
                        requestLocation();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if(doNotAskAgain){
                            showLocationSettingsDialog();
                        }
                    }
                });
    }

    /**
     * On success the location placeholder is hidden and the location tab shown. Filters reload
     * only when the city name differs from App.defaultLocation, which is then replaced. Failure
     * changes nothing, so the placeholder stays visible.
     */
    public void requestLocation() {
        LocationHelper.getInstance().requestLocation(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint point) {
                llLocation.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                locationTabView.setVisibility(View.VISIBLE);

                if(!point.cityName.equals(App.defaultLocation.cityName)){
                    App.defaultLocation = point;
                    cityName = point.cityName;
                    shopListPresenter.loadShopFilter(cityName,blackWhiteIds,blackIds,itemIds);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Set when the user is sent to the permission settings screen.
     */
    public boolean permissionSettingsOpened;

    /**
     * The dialog cannot be dismissed with back or an outside tap, so one of its two buttons must
     * be chosen; cancel only records the click.
     */
    public void showLocationSettingsDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("请前往" + getString(R.string.permission_settings) + "设置中权限管理打开位置信息权限")
                .setPositiveButton("去设置", (dialog, which) -> {
                    onSettingsDialogConfirmed(dialog, which);
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @SensorsDataInstrumented
    private void onSettingsDialogConfirmed(DialogInterface dialog, int which) {
        permissionSettingsOpened = true;
        // Opens the system permission settings for the location permissions.
        XXPermissions.startPermissionActivity(this, locationPermissions);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @Override
    public void showShopBrands(List<ShopBrand> data) {

    }

    @Override
    public void showShopList(ShopVoList data) {
        // The refresh indicator is stopped before any early return, so an empty response still
        // ends it.
        recyclerView.finishRefresh();

        resId = data.getResId();
        List<ShopVO> list = data.getMerchantData();

        // An empty first page shows the empty view and then returns. An empty later page just
        // returns, keeping the items already shown.
        if (page == 1 && (list == null || list.isEmpty())) {
            recyclerView.showEmptyView("没有数据", getResources().getDrawable(R.drawable.ic_store_empty));
        }
        if(ListUtils.isEmpty(list))return;
        // Page 1 replaces the adapter data and hides any empty view; later pages are appended.
        if(page == 1){
            recyclerView.hideEmptyView();
            adapter.setData(list);
        } else {
            resId = data.getResId();
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShopFilter(FilterEntity data) {
        // A null response is ignored. Otherwise the JSON form is cached under "filter_json" and
        // the tabs are rebuilt. The query then restarts at page 1 with the current
        // App.defaultLocation coordinates before the refresh.
        if(data != null){
            CacheManager.getInstance().put("filter_json",
                    new Gson().toJson(data));
            this.filterEntity = data;
            if(!locationSelected){
                initLocationTabs();
            }
            initSelectTabs();
            page = 1;
            query.setLat(App.defaultLocation.latitude);
            query.setLng(App.defaultLocation.longitude);
            query.setPage(page);
            recyclerView.autoRefresh();
        }
    }

    @Override
    public void onFilterTab(d_2 filterResult) {
        // A d() of 3 carries multi-select picks, and each entry is sorted by its d() tag: ITEM
        // adds b() as text and BRAND adds a(). For example, an ITEM pick with b() 7 and a BRAND
        // pick with a() "x" give item ids ["7"] and brands ["x"]. These lists replace the query's
        // earlier ones, including item ids from arguments; the itemIds field used for filter
        // loading is untouched.
        if (filterResult.d() == 3) {
            List<String> oo = new ArrayList<>();
            List<String> itemIds = new ArrayList<>();
            List<d_2.a_2> list = filterResult.f();

            for (int i = 0; i < list.size(); i++) {
                d_2.a_2 fii = list.get(i);
                if(fii.d().equals("ITEM")){
                    itemIds.add(String.valueOf(fii.b()));
                } else if(fii.d().equals("BRAND")){
                    oo.add(fii.a());
                }
            }

            query.setBrandIndexList(oo);
            query.setItemIds(itemIds);
        } else {
            if(filterResult.d() == 2){

                // A b() of -1, the id given to the prepended "all" entry, clears the type filter;
                // any other pick stores a().
                if(filterResult.b() == -1){
                    query.setMerchantTypeIndex("");
                }else {
                    query.setMerchantTypeIndex(filterResult.a());
                }

            }else if(filterResult.d() == 1){

                // Same rule for the area filter: -1 clears it, otherwise a() is stored.
                if(filterResult.b() == -1){
                    query.setSearchAreaIndex("");
                }else {
                    query.setSearchAreaIndex(filterResult.a());
                }

            }else if(filterResult.d() == 0){
                // The sort index is found by matching c() against the sort option names, and no
                // match sends an empty index. For example, with options A→"1" and B→"2", picking B
                // sets "2".
                List<FilterSelectedEntity> listSort = filterEntity.getMerchantSortList();
                String index = "";
                for(FilterSelectedEntity one:listSort){
                    if(one.getName().equals(filterResult.c())){
                        index = one.getIndex();
                        break;
                    }
                }
                query.setSortTypeIndex(index);
            }
        }

        // Every branch ends by refreshing the list with the updated query.
        recyclerView.autoRefresh();
    }

    @Override
    public void onFilterTabs(List<d_2> listTabInfo) {
    }

    /**
     * Besides showing the message, this hides loading and stops the refresh indicator so it does
     * not stay visible.
     */
    @Override
    public void showToast(String str) {
        super.showToast(str);
        hideLoading();
        recyclerView.finishRefresh();
    }
}
