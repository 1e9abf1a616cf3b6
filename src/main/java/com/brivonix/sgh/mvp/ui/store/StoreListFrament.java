/*
 * Shows a paged list of stores for one configured page, with a search bar, optional head blocks,
 * up to three floating buttons, a timed popup, a city tab, a three-part filter bar and a
 * horizontal category strip. initView reads the arguments, builds the shared StoreListQuest, then
 * requests the page config (answered in showHomeData) and the filter options (answered in
 * showShopFilter). showShopFilter builds the tabs and reloads the list. showShopList fills the
 * adapter, replacing it for page 1 and appending for later pages. Filter tabs, the category strip,
 * pull-to-refresh and load-more all mutate the same query and pageNumber before asking the
 * presenter again. The location permission flow and locateCity can change the city, which requests
 * the filters again and rebuilds the tabs.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.event.ContainHomeBgBean;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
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
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.StoreCategoryAdapter;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PageDialogFragment;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.app.util.AppSwitch;
import com.app.util.CacheManager;
import com.app.util.DateUtils;
import com.app.util.DateUtils2;
import com.app.util.GsonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LocationHelper;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.api.request.HomeApi;
import app.api.request.SearchRequest;
import base.BasePresenter2;
import mvp.view.HomeView;
import mvp.view.SearchView;
import mvp.view.ShopListView;
import app.network.ApiClient;
import app.presenter.HomePresenter;
import app.presenter.SearchPresenter;
import app.presenter.ShopListPresenter;

import app.filter.OnSelectResultListener;

/**
 * Acts as the view for three presenters: the injected shopListPresenter for stores and filters,
 * and the HomePresenter and SearchPresenter built in initView for the page config and hot words.
 * Callbacks it has no use for are left empty.
 */
public class StoreListFrament extends BaseFragment implements OnSelectResultListener, ShopListView, HomeView, SearchView {
    /**
     * Explanation banner shown while the system location prompt is up. Both permission callbacks
     * dismiss it, so it must be assigned before the request is sent.
     */
    private PopNotification locationDialog;

    // 定位权限
    private final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set just before the user is sent to the system settings page. The next showShopFilter checks
     * it, then either shows the settings dialog again or locates the city, and clears it so this
     * happens once per trip.
     */
    private boolean permissionRequested = false;


    @BindView(R.id.store_list_rv_category)
    RecyclerView categoryRV;

    /**
     * Created by hand in initView rather than injected. Loads the page config for customId, both
     * at start and on pull-to-refresh.
     */
    HomePresenter pageDataPresenter;
    /**
     * Filled by showHomeData. openSearch and showPageDialogIfNeeded read it without a null check,
     * so they expect the page config to have arrived first.
     */
    HomeDataV2 pageData;

    @Inject
    ShopListPresenter shopListPresenter;
    /**
     * The one request object for the store list. Tabs, the category strip and paging change single
     * fields on it and resend it, so earlier choices stay in effect until they are overwritten.
     */
    StoreListQuest query;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    @BindView(R.id.fb_select_tab_area)
    FilterTabView selectTabView;
    @BindView(R.id.iv_search_bg)
    ImageView ivSearchBg;
    @BindView(R.id.iv_home_search)
    ImageView ivHomeSearch;
    @BindView(R.id.tv_search_hint1)
    TextView tvSearchHint1;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_search_hint)
    MarqueeView tvSearchHint;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_floatBtn)
    ImageView ivFloatBtn;
    @BindView(R.id.iv_floatBtn2)
    ImageView ivFloatBtn2;
    @BindView(R.id.iv_floatBtn3)
    ImageView ivFloatBtn3;
    @BindView(R.id.scrollerLayout)
    ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    StoreCategoryAdapter categoryAdapter;
    StoreRecyAdapter storeAdapter;
    LinearLayoutManager categoryLayoutManager;
    /**
     * allCategoryModels is the filter's merchant-type list with an extra "全部分类" entry of id -1 at
     * index 0, used by the category tab. categoryModels is copied before that insert, so the strip
     * has no "all" entry.
     */
    List<CategoryModel> categoryModels, allCategoryModels;
    /**
     * Id lists from the page config's search data. openSearch merges the argument ids into them
     * before passing them on to search.
     */
    List<Integer> blackIds;
    List<Integer> whiteIds;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.rl_search_content)
    RelativeLayout rlSearchContent;

    @BindView(R.id.rv_store_list)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout pullToRefreshLayout;
    /**
     * 1 after reloadList, and raised by one for each load-more. showShopList uses it to decide
     * whether to replace or append.
     */
    private int pageNumber;
    HomeItemDat iconItem;
    String placeholder;
    String customId;

    /**
     * Token returned with each store page and sent back with the next page request. reloadList
     * clears it to an empty string so the server starts over.
     */
    String resId;
    private int pageSize = 10;
    /**
     * Last filter response. buildAreaList and initFilterTabs build the area, category and more
     * tabs from it.
     */
    FilterEntity filterEntity;

    //请求筛选项和切换城市需要加载
    String cityName;
    @BindView(R.id.fb_select_city)
    FilterTabView locationTabView;
    @BindView(R.id.iv_map)
    AppCompatImageView ivMap;


    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    SearchPresenter searchPresenter;
    String zoneId;
    String selectCodes;
    String tradeName;
    /**
     * Comma-joined forms of whiteIds and blackIds, passed to SearchActivity as text extras.
     */
    String whiteIdsText;
    String blackIdsText;
    /**
     * True once showHotWords got a non-empty list. It decides which search hint view is shown and
     * whether the marquee flips between onStart and onStop.
     */
    boolean hasHotWords;
    List<HotWord> hotWords;
    RefreshLayout refreshLayout;
    private List<AreaModel> areaList;
    /**
     * False until the first filter response is handled. The city tab is built only while it is
     * false, and picking a city resets it so the tab is rebuilt with that city's area list.
     */
    private boolean filterLoaded;
    private List<HomeItemV2> headItems;

    /**
     * Id from the arguments. It is sent with every list query and also passed to the detail and
     * map screens.
     */
    private int blackWhiteId;//黑白名单id
    private FilterItemListTemp itemIdsTemp;
    private List<String> itemIds;//专项数据
    String blackWhiteIds;//黑白名单ids
    String blackIdsStr;
    List<String> codes;

    /**
     * Map icon tap goes through the location permission check before the store map opens.
     */
    private void setupLocationButtonBehavior() {
        ivMap.setOnClickListener(this::onMapClick);
    }

    @SensorsDataInstrumented
    private void onMapClick(View v) {
        requestLocationAndMap();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs on any tab click of the filter bar and hands the header layout to the scroller layout.
     */
    private void onSelectTabToggle(View v) {
        scrollerLayout.i0(llHeader);
    }

    private void configSelectTabArea() {
        selectTabView.setOnTabClickListener(this::onSelectTabToggle);
    }


    /**
     * The flag is raised before the settings page opens so that the next showShopFilter re-checks
     * the permission once the user may have changed it.
     */
    @SensorsDataInstrumented
    private void onGoToSettings(DialogInterface d, int w) {
        permissionRequested = true;
        XXPermissions.startPermissionActivity(StoreListFrament.this, locationPermissions);
        SensorsDataAutoTrackHelper.trackDialog(d, w);
    }

    /**
     * Asks for the page after the current one and sends the last resId. For example, after a
     * reload pageNumber goes from 1 to 2, and showShopList then appends instead of replacing.
     */
    public void loadNextPage() {
        pageNumber++;
        query.setResId(resId);
        query.setPage(pageNumber);
        shopListPresenter.loadShopList(query);
    }

    /**
     * Keeps the layout that asked for more data, then loads the next page.
     */
    public void loadMore(RefreshLayout layout) {
        refreshLayout = layout;
        loadNextPage();
    }

    //显示首页弹窗
    private void showPageDialog(HomeDataV2.PageDialog pageDialog, Long aLong) throws Exception {
        PageDialogFragment dialogFragment = PageDialogFragment.newInstance(pageDialog);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("PageDialogFragment") == null &&
                !dialogFragment.isAdded() && !dialogFragment.isVisible()) {
            dialogFragment.showAllowingStateLoss(fragmentManager, "PageDialogFragment");
        }
    }

    //逗号分隔拼接ids
    private String joinIds(List<Integer> ids) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            stringBuilder.append(ids.get(i));
            if (i < ids.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Works only when the item at pos is already laid out. Otherwise findViewByPosition returns
     * null and nothing scrolls.
     */
    private void centerItem(RecyclerView rv, int pos) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        View itemView = layoutManager.findViewByPosition(pos);
        if (itemView != null) {
            int viewWidth = itemView.getWidth();
            int viewHeight = itemView.getHeight();
            int rvWidth = rv.getWidth();
            int rvHeight = rv.getHeight();

            // 理论偏移（中心点对齐）
            int offsetX = (rvWidth - viewWidth) / 2;
            int offsetY = (rvHeight - viewHeight) / 2;

            // 只需要横向滚动
            layoutManager.scrollToPositionWithOffset(pos, offsetX);
        }
    }

    /**
     * These arguments are read back in initView. blackWhiteIds and blackIds are text that
     * GsonUtils.parseIntegerList later turns into integer lists.
     */
    public static StoreListFrament newInstance(String customId, String blackWhiteIds, int blackWhiteId, String blackIds) {
        StoreListFrament fragment = new StoreListFrament();
        Bundle args = new Bundle();
        args.putString("customId", customId);
        args.putString("blackWhiteIds", blackWhiteIds);
        args.putInt("blackWhiteId", blackWhiteId);
        args.putString("blackIds", blackIds);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pulling down reloads both the page config and the first store page. Load-more only fetches
     * the next page of the same query.
     */
    private void setupRefresh() {
        pullToRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageDataPresenter.loadHomeData(customId);
                reloadList();
            }
        });
    }

    /**
     * The head blocks and the store list scroll vertically with nested scrolling turned off, so
     * the outer scroller layout does the scrolling. The category strip is horizontal.
     */
    private void configRecyclerViews() {
        rvHead.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHead.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        storeAdapter = new StoreRecyAdapter(getActivity());
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new StoreRecyAdapter.StoreItemClickListener() {
            @Override
            public void onItemClick(int position, ShopVO bean) {
                // Opens the detail screen with the tapped shop and the black/white list id.
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("blackWhiteId", blackWhiteId);
                startActivity(intent);
            }
        });

        categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRV.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new StoreCategoryAdapter(getActivity());
        categoryRV.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new StoreCategoryAdapter.CategoryItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an unselected category selects it and syncs tab 1 of the filter bar.
                // Tapping the already selected one goes back to "all categories".
                CategoryModel clickData = categoryModels.get(position);
                if (clickData.getSelected() == 0) {
                    selectTabView.r(1, clickData.getId(), clickData.getName(), 0);
                    // Id -1 means "all" and sends an empty merchant type index. Any other id sends
                    // its extra value.
                    if (clickData.getId() == -1) {
                        query.setMerchantTypeIndex("");
                    } else {
                        query.setMerchantTypeIndex(clickData.getExtra());
                    }

                    clickData.setSelected(1);
                    // Keeps exactly one strip item selected, matched by id rather than by
                    // position.
                    for (CategoryModel item : categoryModels) {
                        if (item.getId() == clickData.getId()) {
                            continue;
                        }
                        item.setSelected(0);
                    }
                    categoryAdapter.notifyDataSetChanged();
                    reloadList();
                    centerItem(categoryRV, position);
                } else {
                    selectTabView.s(1, "全部分类");
                    for (CategoryModel item : categoryModels) {
                        item.setSelected(0);
                    }
                    for (CategoryModel item : allCategoryModels) {
                        if (item.getId() == -1) {
                            item.setSelected(1);
                        } else {
                            item.setSelected(0);
                        }

                    }
                    query.setMerchantTypeIndex("");
                    categoryAdapter.notifyDataSetChanged();
                    centerItem(categoryRV, 0);
                    reloadList();
                }
            }
        });
    }

    /**
     * Asks for location when the page starts. A granted permission clears the "not_allow_location"
     * flag first, so a user who later granted it is asked again on later runs.
     */
    private void requestLocationPermission() {
        boolean granted = XXPermissions.isGranted(getActivity(), locationPermissions);
        if (granted) {
            //  重置“是否不再提醒授权定位”
            PreferenceHelper.getInstance().putBoolean("not_allow_location", false);
        }
        // The flag is set to true only in requestLocationAndMap after a permanent denial. While it
        // is set, this method returns without asking or locating.
        boolean hasPrompted = PreferenceHelper.getInstance().getBoolean("not_allow_location");
        if (hasPrompted) {
            return;
        }

        // The explanation banner appears only when the permission is still missing. It stays until
        // a callback dismisses it.
        if (!granted) {
            //   用户未授予权限
            locationDialog = PopNotification.show(
                    "位置权限使用说明",
                    "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
        }
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (locationDialog != null) locationDialog.dismiss();
                        // Locating starts only when both fine and coarse location were granted. A
                        // partial grant just dismisses the banner.
                        if (!allGranted) {
                            return;
                        }
                        locateCity();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (locationDialog != null) locationDialog.dismiss();

                        // A permanent denial cannot be prompted again, so the user is pointed to
                        // the app settings instead.
                        if (never) {
                            showSettingsDialog();
                        }
                    }
                });
    }

    /**
     * Cannot be dismissed by tapping outside. "去设置" goes through onGoToSettings, and "取消" only
     * records the tap.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("请前往" + getString(R.string.app_name) + "设置中权限管理打开位置信息权限")
                .setPositiveButton("去设置", (dialog, which) -> onGoToSettings(dialog, which))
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

    /**
     * Keeps the sticky offset of the scroller layout equal to the refresh header's current drag
     * offset, so sticky parts move with the pulled header. It is re-registered from showShopList
     * on each response.
     */
    private void bindHeaderScroll() {
        pullToRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                Log.e("eee", "****" + offset);
                scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    /**
     * Marks the strip item whose id matches the event's b() value and centers it. For example, ids
     * [5, 8, 12] with b() equal to 8 select index 1. A value of -1 unselects everything and
     * scrolls to position 0.
     */
    private void updateCategorySelection(d_2 event) {
        int position = 0;
        for (int i = 0; i < categoryModels.size(); i++) {
            CategoryModel item = categoryModels.get(i);
            if (event.b() == -1) {
                item.setSelected(0);
            } else if (item.getId() == event.b()) {
                item.setSelected(1);
                position = i;
            } else {
                item.setSelected(0);
            }
        }

        categoryAdapter.notifyDataSetChanged();
        // The plain scroll first brings the item into the layout, because centerItem does nothing
        // for an item that is not laid out.
        categoryLayoutManager.scrollToPosition(position);
        centerItem(categoryRV, position);
    }

    /**
     * Shows the popup from the page config, subject to an optional time window and a frequency
     * rule. The rules are stored per customId, so each configured page keeps its own record.
     */
    private void showPageDialogIfNeeded() {
        //首页弹窗
        HomeDataV2.PageDialog pageDialog = pageData.getPageDialog();
        if (pageDialog == null) {
            return;
        }
        //时效限制
        if (pageDialog.isTimeLimit()) {
            // The window is checked only when exactly two bounds are given, in "yyyy-MM-dd
            // HH:mm:ss" form. Outside it, nothing is shown. Any other count of bounds skips the
            // check.
            if (ListUtils.isNotEmpty(pageDialog.getTimeLimitValue()) && pageDialog.getTimeLimitValue().size() == 2) {
                if (!DateUtils.isInTimeRange(pageDialog.getTimeLimitValue().get(0), pageDialog.getTimeLimitValue().get(1), "yyyy-MM-dd HH:mm:ss")) {
                    return;
                }
            }
        }
        String frequency = pageDialog.getFrequency();
        switch (frequency) {
            // Shown once ever for this page. For example, customId "abc" stores true under
            // "abc_alert", and later loads skip the popup.
            case "ONE_TIME":
                if (!PreferenceHelper.getInstance().getBoolean(customId + "_alert")) {
                    showPageDialogDelayed(pageDialog);
                    PreferenceHelper.getInstance().putBoolean(customId + "_alert", true);
                }
                break;
            // Shown when the date saved under customId + "_alert_day" differs from today, then
            // today is saved, so the popup shows at most once a day.
            case "EVERY_DAY":
                if (!PreferenceHelper.getInstance().getString(customId + "_alert_day").equals(DateUtils2.getToday())) {
                    showPageDialogDelayed(pageDialog);
                    PreferenceHelper.getInstance().putString(customId + "_alert_day", DateUtils2.getToday());
                }
                break;
            // Shown on every load of the page config, including each pull-to-refresh. A frequency
            // outside these three cases shows nothing.
            case "EVERY_TIME":
                showPageDialogDelayed(pageDialog);
                PreferenceHelper.getInstance().putString(customId + "_alert_day", DateUtils2.getToday());
                break;
        }
    }

    /**
     * Waits 200 ms on a timer and then shows the popup on the main thread.
     */
    private void showPageDialogDelayed(HomeDataV2.PageDialog pageDialog) {
        //延迟200毫秒后显示弹窗
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    showPageDialog(pageDialog, aLong);
                });
    }

    /**
     * The field is filled only by the inject call in initData, so initData has to run before this
     * for the base class to get a presenter.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return shopListPresenter;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    /**
     * Opens search with the hint to show and whether the input should get focus. Codes, white and
     * black ids, the page id and the trending name are passed as extras.
     */
    private void openSearch(boolean autoFocus, String hit) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        if (ListUtils.isNotEmpty(codes)) {
            selectCodes = String.join(",", codes);
            intent.putExtra("selectCodes", selectCodes);
        }

        // Argument ids are merged into the page-config lists only when those lists are already
        // non-empty, and duplicates are skipped. For example, whiteIds [1, 2] and parsed ids [2,
        // 5] give [1, 2, 5] and the text "1,2,5".
        if (ListUtils.isNotEmpty(whiteIds) && StringUtils.isNotEmpty(blackWhiteIds)) {
            List<Integer> ids = GsonUtils.parseIntegerList(blackWhiteIds);
            for (Integer integer : ids) {
                if (!whiteIds.contains(integer)) {
                    whiteIds.add(integer);
                }
            }
            whiteIdsText = joinIds(whiteIds);
        }
        if (ListUtils.isNotEmpty(blackIds) && StringUtils.isNotEmpty(blackIdsStr)) {
            List<Integer> ids = GsonUtils.parseIntegerList(blackIdsStr);
            for (Integer integer : ids) {
                if (!blackIds.contains(integer)) {
                    blackIds.add(integer);
                }
            }
            blackIdsText = joinIds(blackIds);
        }

        intent.putExtra("whiteIds", whiteIdsText);
        intent.putExtra("blackIds", blackIdsText);

        // Needs pageData, so searching before showHomeData has run fails here.
        intent.putExtra("id", pageData.getId());
        intent.putExtra("tradeName", tradeName);
        intent.putExtra("placeholder", hit);
        intent.putExtra("search", autoFocus);
        startActivity(intent);
    }

    /**
     * Turns the shopping list into area groups. The first entry becomes the first group with its
     * child areas copied into area entities. The remaining entries form the "商区" group (id 1111).
     * Metro lines form the "地铁" group (id 1112). With an empty shopping list the result is empty
     * and no metro group is added.
     */
    private List<FilterAreaParentEntity> buildAreaList() {
        List<FilterAreaParentEntity> resultList = new ArrayList<>();

        List<FilterAreaEntity> shoppingList = this.filterEntity.getShoppingList();
        if (ListUtils.isNotEmpty(shoppingList)) {
            FilterAreaEntity area = shoppingList.get(0);
            FilterAreaParentEntity firstParent = new FilterAreaParentEntity();
            firstParent.setName(area.getName());
            firstParent.setSearchAreaIndex(area.getSearchAreaIndex());
            List<FilterAreaEntity> childAreas = new ArrayList<>();

            for (int i = 0; i < area.getChildAreas().size(); i++) {
                FilterChildAreasEntity child = area.getChildAreas().get(i);
                FilterAreaEntity areaEntity = new FilterAreaEntity();
                areaEntity.setId(child.getId());
                areaEntity.setName(child.getItemName());
                areaEntity.setSearchAreaIndex(child.getSearchAreaIndex());
                childAreas.add(areaEntity);
            }
            firstParent.setChildAreas(childAreas);
            resultList.add(0, firstParent);

            // The first entry is removed after copying, so only the other entries go into the "商区"
            // group.
            shoppingList.remove(0);
            if (ListUtils.isNotEmpty(shoppingList)) {
                FilterAreaParentEntity secondParent = new FilterAreaParentEntity();
                secondParent.setName("商区");
                secondParent.setSearchAreaIndex("");
                int secondId = 1111;
                secondParent.setId(secondId);
                secondParent.setChildAreas(shoppingList);
                // Index 1 is always valid here because the first group was just added at 0. The
                // metro group is appended after it, at index 1 or 2.
                resultList.add(1, secondParent);
            }

            if (ListUtils.isNotEmpty(this.filterEntity.getMetroLineList())) {
                FilterAreaParentEntity thirdParent = new FilterAreaParentEntity();
                thirdParent.setName("地铁");
                thirdParent.setSearchAreaIndex("");
                int thirdId = 1112;
                thirdParent.setId(thirdId);
                thirdParent.setChildAreas(this.filterEntity.getMetroLineList());
                resultList.add(thirdParent);
            }
        }

        return resultList;
    }

    /**
     * Starts the list over from page 1 with no token. Because pageNumber is 1, showShopList
     * replaces the adapter contents instead of appending.
     */
    private void reloadList() {
        //重新加载商户列表
        pageNumber = 1;
        resId = "";
        query.setResId("");
        query.setPage(pageNumber);
        shopListPresenter.loadShopList(query);
    }

    /**
     * Gets location permission and then opens the store map. The banner shows only if permission
     * is missing and the user has not permanently refused.
     */
    private void requestLocationAndMap() {
        boolean notAllow = PreferenceHelper.getInstance().getBoolean("not_allow_location");
        boolean granted = XXPermissions.isGranted(getActivity(), locationPermissions);
        if (!granted && !notAllow) {
            //   用户未授予权限
            locationDialog = PopNotification.show(
                    "位置权限使用说明",
                    "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
        }
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (locationDialog != null) locationDialog.dismiss();
                        if (!allGranted) {
                            return;
                        }
                        // The map screen gets the same black/white ids and item filter as the
                        // list, so it shows the same set of stores.
                        Intent intent = new Intent(getActivity(), StoresMapActivity.class);
                        intent.putExtra("blackWhiteId", blackWhiteId);
                        intent.putExtra("itemIds", itemIdsTemp);
                        intent.putExtra("blackWhiteIds", blackWhiteIds);
                        intent.putExtra("blackIds", blackIdsStr);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (locationDialog != null) locationDialog.dismiss();

                        // A permanent denial here sets "not_allow_location", which stops
                        // requestLocationPermission from asking at later starts until permission
                        // is granted.
                        if (never) {
                            PreferenceHelper.getInstance().putBoolean("not_allow_location", true);
                            showSettingsDialog();
                        }
                    }
                });
    }


    /**
     * Wires presenters and views and starts the two requests. The query is built before
     * loadShopFilter is called, because showShopFilter and initFilterTabs write into it.
     */
    @Override
    public void initView(View root) {
        pageDataPresenter = new HomePresenter(new HomeApi(ApiClient.getInstance().getApi()));
        pageDataPresenter.attachView(this);

        searchPresenter = new SearchPresenter(new SearchRequest(ApiClient.getInstance().getApi()));
        searchPresenter.attachView(this);

        // getArguments() is expected to be non-null, so the fragment has to be created through
        // newInstance.
        blackWhiteId = getArguments().getInt("blackWhiteId", 0);
        blackWhiteIds = getArguments().getString("blackWhiteIds");
        blackIdsStr = getArguments().getString("blackIds");

        customId = getArguments().getString("customId");
        pageDataPresenter.loadHomeData(customId);


        tvSearchHint1.setOnClickListener(this::onHintClick);
        tvSearchHint.setOnItemClickListener((position, textView) -> onHintItemClick(position, textView));
        tvSearch.setOnClickListener(this::onSearchClick);
        // The icon appears only if iconItem was set before the view was built. Its click uses the
        // same item for navigation.
        if (iconItem != null) {
            ivIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconItem.getImgUrl()).error(R.drawable.icon_error).into(ivIcon);
            ivIcon.setOnClickListener(this::onIconClick);
        }

        //请求列表参数
        query = new StoreListQuest();
        query.setBlackWhiteId(blackWhiteId);
        query.setPageSize(pageSize);

        // Every list request sends these values. The id lists are parsed from the argument text
        // only when that text is non-empty.
        query.setIsCutWord(true);
        if (StringUtils.isNotEmpty(brandIndex)) {
            query.setBrandIndex(brandIndex);
        }
        if (StringUtils.isNotEmpty(blackWhiteIds)) {
            query.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        if (StringUtils.isNotEmpty(blackIdsStr)) {
            query.setBlackIdList(GsonUtils.parseIntegerList(blackIdsStr));
        }
        if (ListUtils.isNotEmpty(itemIds)) {
            query.setItemIds(itemIds);
        }

        locationTabView.setArrowImage(true);
        locationTabView.setOnSelectResultListener(this);
        // Starts from the app-wide default location. locateCity may replace both that location and
        // this name later.
        cityName = App.defaultLocation.cityName;
        requestLocationPermission();
        shopListPresenter.loadShopFilter(cityName, blackWhiteIds, blackIdsStr, itemIds);
        setupLocationButtonBehavior();
        configSelectTabArea();
        setupRefresh();
        configRecyclerViews();

        // showHomeData's subscriber clears and refills this list to feed the head adapter.
        headItems = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_list_frame;
    }

    String brandIndex;

    /**
     * Rebuilds the filter bar in the order area (index 0), category (index 1) and more (index 2),
     * resets the matching query fields, and reloads the list.
     */
    private void initFilterTabs() {
        selectTabView.n();

        //  地区
        List<FilterAreaParentEntity> areaParents = buildAreaList();
        if (ListUtils.isNotEmpty(areaParents)) {
            // The first child of the first area group is chosen by default, and its search area
            // index goes into the query. With no children the tab title stays empty and the
            // query's area index is left as it was.
            List<FilterAreaEntity> areaEntities = areaParents.get(0).getChildAreas();
            String areaName = "";
            if (ListUtils.isNotEmpty(areaEntities)) {
                FilterAreaEntity firstAreaEntity = areaEntities.get(0);
                areaName = firstAreaEntity.getItemName();
                query.setSearchAreaIndex(firstAreaEntity.getSearchAreaIndex());
            }
            c_2 areaDropDownModel = new c_2(areaName, 0, areaParents);
            selectTabView.k(areaDropDownModel.c(), areaDropDownModel.a(), areaDropDownModel.b(), 0);
        }


        //  分类
        allCategoryModels = filterEntity.getMerchantTypes();
        categoryModels = new ArrayList<>();
        categoryModels.addAll(filterEntity.getMerchantTypes());
        CategoryModel allCategoryModel = new CategoryModel();
        allCategoryModel.setId(-1);
        allCategoryModel.setName("全部分类");
        // Inserts the "all" entry only into the tab's list. categoryModels was copied before, so
        // the strip starts with the first real category.
        allCategoryModels.add(0, allCategoryModel);
        query.setMerchantTypeIndex("");
        c_2 categoryModel = new c_2(allCategoryModel.getName(), 0, allCategoryModels);
        selectTabView.k(categoryModel.c(), categoryModel.a(), categoryModel.b(), 1);
        if (ListUtils.isNotEmpty(categoryModels)) {
            categoryAdapter.setItems(categoryModels);
            categoryAdapter.notifyDataSetChanged();
            // A strip with a single category is hidden, since there is nothing to switch between.
            if (categoryModels.size() > 1) {
                categoryRV.setVisibility(View.VISIBLE);
            } else {
                categoryRV.setVisibility(View.GONE);
            }
        }

        //  更多
        String moreName = "更多";
        List<FilterMulSelectEntity> moreParents = new ArrayList<>();
        List<FilterItemEntity> itemExclusiveList = filterEntity.getItems();
        // "专项" (key ITEM) and "品牌" (key BRAND) groups are added only when they have entries.
        // onFilterTab reads those keys back to route the selected values.
        if (ListUtils.isNotEmpty(itemExclusiveList)) {
            FilterMulSelectEntity moreParent = new FilterMulSelectEntity();
            moreParent.setSortkey("ITEM");
            moreParent.setName("专项");
            moreParent.setIsCan(1);
            moreParent.setSortdata(itemExclusiveList);
            moreParents.add(moreParent);
        }
        List<FilterItemEntity> brandList = filterEntity.getBrandList();
        if (ListUtils.isNotEmpty(brandList)) {
            FilterMulSelectEntity moreParent = new FilterMulSelectEntity();
            moreParent.setName("品牌");
            moreParent.setSortkey("BRAND");
            moreParent.setIsCan(1);
            // A brand whose extra equals brandIndex is preselected, and its name replaces "更多" as
            // the tab title. The loop stops at the first match.
            if (StringUtils.isNotEmpty(brandIndex)) {
                for (FilterItemEntity itemEntity : brandList) {
                    if (itemEntity.getExtra().equals(brandIndex)) {
                        itemEntity.setSelected(1);
                        moreName = itemEntity.getName();
                        break;
                    }
                }
            }
            moreParent.setSortdata(brandList);
            moreParents.add(moreParent);
        }

        c_2 moreFilterDropDownModel = new c_2(moreName, 3, moreParents);
        selectTabView.k(moreFilterDropDownModel.c(), moreFilterDropDownModel.a(), moreFilterDropDownModel.b(), 2);
        selectTabView.setOnSelectResultListener(this);

        reloadList();
    }

    /**
     * The branches use the same 0, 1 and 2 numbering that initFilterTabs gives the area, category
     * and more tabs. Every event reloads the list from page 1.
     */
    @Override
    public void onFilterTab(d_2 event) {
        if (event.d() == 2) {
            //更多
            List<String> brandIndexList = new ArrayList<>();
            List<String> itemIndexList = new ArrayList<>();
            List<d_2.a_2> selectItems = event.f();
            for (int i = 0; i < selectItems.size(); i++) {
                d_2.a_2 filterResultItem = selectItems.get(i);
                if (filterResultItem.d().equals("ITEM")) {
                    itemIndexList.add(String.valueOf(filterResultItem.b()));
                } else if (filterResultItem.d().equals("BRAND")) {
                    brandIndexList.add(filterResultItem.a());
                }
            }
            query.setBrandIndex("");
            query.setBrandIndexList(brandIndexList);
            query.setItemIds(itemIndexList);
        } else if (event.d() == 1) {
            //分类
            if (event.b() == -1) {
                query.setMerchantTypeIndex("");
            } else {
                query.setMerchantTypeIndex(event.a());
            }
            updateCategorySelection(event);
        } else if (event.d() == 0) {
            // -1 clears the area filter, and any other value sets that area's search index.
            if (event.b() == -1) {
                query.setSearchAreaIndex("");
            } else {
                query.setSearchAreaIndex(event.a());
            }
        }
        reloadList();
    }

    @Override
    public void onFilterTabs(List<d_2> event) {

    }

    /**
     * Caches the filter as JSON under "filter_json", keeps it, builds the city tab on the first
     * response after start or after a city pick, and then builds the filter bar.
     */
    @Override
    public void showShopFilter(FilterEntity data) {
        if (data != null) {
            CacheManager.getInstance().put("filter_json", new Gson().toJson(data));
            this.filterEntity = data;
            //筛选项
            if (!filterLoaded) {
                initAreaTab();
            }
            filterLoaded = true;

            // With no merchant types the filter bar and strip are emptied and the method returns
            // before any list reload, so the list keeps its earlier contents.
            if (ListUtils.isEmpty(data.getMerchantTypes())) {
                selectTabView.n();
                selectTabView.setBackgroundColor(getActivity().getColor(R.color.bg_fff));
                categoryAdapter.getItems().clear();
                categoryAdapter.notifyDataSetChanged();
                return;
            }
            // initFilterTabs already sends one reload. The one at the end of this method sends the
            // query again with the latitude and longitude set here.
            initFilterTabs();

            //  请求列表
            pageNumber = 1;
            query.setLat(App.defaultLocation.latitude);
            query.setLng(App.defaultLocation.longitude);
            query.setPage(pageNumber);
            // Runs only after the user came back from the settings page. Still no permission shows
            // the settings dialog again, and a grant starts locating.
            if (permissionRequested) {
                if (!XXPermissions.isGranted(getActivity(), locationPermissions)) {
                    showSettingsDialog();
                } else {
                    locateCity();
                }
                permissionRequested = false;
            }

            reloadList();
        }
    }

    /**
     * On success the city tab is shown. The global default location and city are replaced when no
     * latitude was set yet (0.0) or the city code differs, and the filters for the new city are
     * requested, which leads back through showShopFilter. A failure changes nothing.
     */
    private void locateCity() {
        LocationHelper.getInstance().requestLocation(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint location) {
                locationTabView.setVisibility(View.VISIBLE);
                LocationPoint defaultLocation = App.defaultLocation;
                if (defaultLocation.latitude == 0.0 || !location.cityCode.equals(defaultLocation.cityCode)) {
                    App.defaultLocation = location;
                    cityName = location.cityName;
                    shopListPresenter.loadShopFilter(cityName, blackWhiteIds, blackIdsStr, itemIds);
                }

            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Builds the city tab from the filter's area list with the current city as its title. Picking
     * a city clears filterLoaded and requests that city's filters, so showShopFilter rebuilds this
     * tab as well.
     */
    private void initAreaTab() {
        selectTabView.setBackgroundColor(getActivity().getColor(R.color.bg_fff));

        areaList = filterEntity.getAreaList();
        locationTabView.setVisibility(View.VISIBLE);
        locationTabView.n();
        c_2 multiDropDownModel = new c_2(cityName, 5, areaList);
        locationTabView.k(multiDropDownModel.c(), multiDropDownModel.a(), multiDropDownModel.b(), 0);
        locationTabView.s(0, cityName);
        locationTabView.setOnSelectResultListener(new OnSelectResultListener() {
            @Override
            public void onFilterTab(d_2 event) {
                if (event.d() == 0) {
                    cityName = event.c();
                    filterLoaded = false;
                    shopListPresenter.loadShopFilter(cityName, blackWhiteIds, blackIdsStr, itemIds);
                }
            }

            @Override
            public void onFilterTabs(List<d_2> event) {

            }
        });
    }

    /**
     * Copies the floating button's jump type, link and shop set into a HomeItemDat so the shared
     * JumpUtils.navigate handles it like any other jump.
     */
    @SensorsDataInstrumented
    private void onFloatingBuddleClick(HomeDataV2.FloatingBuddle finalFloatingBuddle, View v) {
        HomeItemDat item = new HomeItemDat();
        item.setJumpType(String.valueOf(finalFloatingBuddle.getJumpType()));
        item.setHrefUrl(finalFloatingBuddle.getHrefUrl());
        if (finalFloatingBuddle.getShopSet() != null) {
            item.setShopSet(finalFloatingBuddle.getShopSet());
        }
        JumpUtils.navigate(getActivity(), item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onIconJumpClick(HomeItemDat iconJump, View v) {
        if (iconJump != null) {
            JumpUtils.navigate(getActivity(), iconJump);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called through llTitle.post, so llTitle's height is known when the background is sized to
     * screen width by title height.
     */
    private void initSearchBar(HomeDataV2.SearchConfig searchConfig) {
        ivSearchBg.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils2.getScreenWidth(), llTitle.getHeight()));
        // When the app switch is on, the user is VIP and a background image URL exists, the image
        // is loaded and the method returns, so the button colors below are not applied.
        if (AppSwitch.isEnabled() && UserSession.isVip() && StringUtils.isNotEmpty(searchConfig.getSearchBgUrl())) {
            Glide.with(requireActivity()).load(searchConfig.getSearchBgUrl()).placeholder(R.color.bg_fff).into(ivSearchBg);
            return;
        }
        ivSearchBg.setImageDrawable(null);
        // Color values go through Color.parseColor, which throws IllegalArgumentException for text
        // it cannot parse.
        if (StringUtils.isNotEmpty(searchConfig.getSearchBgColor())) {
            ivSearchBg.setBackgroundColor(Color.parseColor(searchConfig.getSearchBgColor()));
        } else {
            ivSearchBg.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_fff));
        }
        if (StringUtils.isNotEmpty(searchConfig.getSearchButtonTextColor())) {
            tvSearch.setTextColor(Color.parseColor(searchConfig.getSearchButtonTextColor()));
        }
        if (StringUtils.isNotEmpty(searchConfig.getSearchButtonBgColor())) {
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), 2131165528).mutate();
            drawable.setColor(Color.parseColor(searchConfig.getSearchButtonBgColor()));
            tvSearch.setBackground(drawable);
        }
    }

    /**
     * Applies the page config: title, search codes and id lists, background, search bar, head
     * blocks and floating buttons, and finally the popup.
     */
    @Override
    public void showHomeData(HomeDataV2 body) {
        pageData = body;

        if (StringUtils.isNotEmpty(body.getName())) {
            RxBus.getInstance().post(new TitleName(body.getName()));
        }

        if (pageData.getSearchDataEntity() != null) {
            HomeDataV2.SearchDataEntity searchDataEntity = body.getSearchDataEntity();
            if (searchDataEntity != null) {
                // VIP users take codes from vipParse when it has any, and otherwise from the
                // general codes. Other users use only the general codes. With no codes, the
                // previous value is kept.
                if (UserSession.isVip()) {
                    HomeDataV2.SearchDataEntity.VipParse vipParse = searchDataEntity.getVipParse();
                    if (vipParse != null) {
                        if (ListUtils.isNotEmpty(vipParse.getCodes())) {
                            codes = vipParse.getCodes();
                        } else if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                            codes = searchDataEntity.getCodes();
                        }
                    } else {
                        if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                            codes = searchDataEntity.getCodes();
                        }
                    }
                } else {
                    if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                        codes = searchDataEntity.getCodes();
                    }
                }
            }

            if (ListUtils.isNotEmpty(body.getSearchDataEntity().getWhiteIds())) {
                whiteIds = body.getSearchDataEntity().getWhiteIds();
                whiteIdsText = joinIds(whiteIds);
            }
            if (ListUtils.isNotEmpty(body.getSearchDataEntity().getBlackIds())) {
                blackIds = body.getSearchDataEntity().getBlackIds();
                blackIdsText = joinIds(blackIds);
            }
        }

        // The tabs are added to the posted background event only when isTabs is 1.
        if (body.getIsTabs() == 1) {
            List<HomeItemDat> tabs = body.getTabs();
            RxBus.getInstance().post(new ContainHomeBgBean(customId, body.getIsBgImg(), body.getBgImg(), body.getWidth(), body.getHeight(), body.getBgImgType(), body.getBodyBgColor(), tabs));
        } else {
            RxBus.getInstance().post(new ContainHomeBgBean(customId, body.getIsBgImg(), body.getBgImg(), body.getWidth(), body.getHeight(), body.getBgImgType(), body.getBodyBgColor()));
        }

        HomeDataV2.SearchConfig searchConfig = body.getSearchConfig();
        tradeName = searchConfig.getTrendingName();
        // isSearch and isSearchIcon are compared as the string "1", and a null value would throw
        // here. Until hot words arrive, the static hint is shown and the marquee and search button
        // are hidden.
        if (body.getIsSearch().equals("1")) {
            llTitle.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.VISIBLE);
            zoneId = searchConfig.getZoneId();
            if (searchConfig.getIsSearchIcon().equals("1")) {
                if (StringUtils.isNotEmpty(searchConfig.getIconUrl())) {
                    //跳转按钮
                    ivHomeSearch.setVisibility(View.VISIBLE);
                    Glide.with(context).load(searchConfig.getIconUrl()).placeholder(R.color.bg_fff).into(ivHomeSearch);
                } else {
                    ivHomeSearch.setVisibility(View.GONE);
                }
            } else {
                ivHomeSearch.setVisibility(View.GONE);
            }
            // The jump target is captured now, so a later page config needs a new listener to
            // change it.
            HomeItemDat iconJump = body.getSearchConfig().getIconJump();
            ivHomeSearch.setOnClickListener(v -> onIconJumpClick(iconJump, v));

            placeholder = searchConfig.getPlaceholder();
            if (StringUtils.isNotEmpty(placeholder)) {
                tvSearchHint1.setText(placeholder);
            } else {
                tvSearchHint1.setText("请输入搜索关键词");
            }
            tvSearchHint1.setVisibility(View.VISIBLE);
            tvSearchHint.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);

            llTitle.post(() -> {
                initSearchBar(searchConfig);
            });
        } else {
            llTitle.setVisibility(View.GONE);
            //不是搜索隐藏title 右上角入口也要隐藏
            ivHomeSearch.setVisibility(View.GONE);
            rlSearch.setVisibility(View.GONE);
        }

        // Passes the page config through an Observable created on the IO thread and delivered on
        // the main thread. It then replaces the head blocks with a new adapter, and errors are
        // ignored.
        Observable
                .<HomeDataV2>create(emitter -> emitHomeData(body, emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeDataV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeDataV2 homeData) {
                        headItems.clear();
                        headItems.addAll(homeData.getList());
                        HomeBlocksItemAdapter adapter = new HomeBlocksItemAdapter(headItems, StoreListFrament.this);
                        rvHead.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        if (ListUtils.isNotEmpty(body.getFloatingBuddles())) {
            // Only the first three entries are used, one for each floating button slot. An entry
            // that is null or not shown hides its slot. Slots beyond a shorter list keep their
            // earlier visibility.
            for (int i = 0; i < body.getFloatingBuddles().size(); i++) {
                if (i >= 3) {
                    break;
                }
                HomeDataV2.FloatingBuddle finalFloatingBuddle = body.getFloatingBuddles().get(i);
                if (finalFloatingBuddle != null && finalFloatingBuddle.isShow()) {
                    ImageView floatBtn = null;
                    switch (i) {
                        case 0:
                            floatBtn = ivFloatBtn;
                            break;
                        case 1:
                            floatBtn = ivFloatBtn2;
                            break;
                        case 2:
                            floatBtn = ivFloatBtn3;
                            break;
                    }
                    if (floatBtn != null) {
                        floatBtn.setVisibility(View.VISIBLE);
                        // Size and right and bottom margins come from the config in dp and are
                        // converted to pixels before the image is loaded.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) floatBtn.getLayoutParams();
                        params.height = UiUtils2.dp2px(finalFloatingBuddle.getImgHeight());
                        params.width = UiUtils2.dp2px(finalFloatingBuddle.getImgWidth());
                        params.rightMargin = UiUtils2.dp2px(finalFloatingBuddle.getRight());
                        params.bottomMargin = UiUtils2.dp2px(finalFloatingBuddle.getBottom());
                        Glide.with(getActivity()).load(finalFloatingBuddle.getImgUrl()).into(floatBtn);
                        floatBtn.setOnClickListener(v -> onFloatingBuddleClick(finalFloatingBuddle, v));
                    }
                } else {
                    switch (i) {
                        case 0:
                            ivFloatBtn.setVisibility(View.GONE);
                            break;
                        case 1:
                            ivFloatBtn2.setVisibility(View.GONE);
                            break;
                        case 2:
                            ivFloatBtn3.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
        showPageDialogIfNeeded();
    }

    @Override
    public void showHomeGoodTemp(HomeGoodTemp data) {

    }

    /**
     * Stops any running refresh or load-more animation. Page 1 replaces the list, and later pages
     * are appended. For example, 10 items already shown plus 10 new ones inserts a range starting
     * at 10 with a count of 10.
     */
    @Override
    public void showShopList(ShopVoList data) {
        bindHeaderScroll();
        resId = data.getResId();

        if (pullToRefreshLayout != null && pullToRefreshLayout.isLoading()) { //是否是加载更多状态
            pullToRefreshLayout.finishLoadMore();
        }
        if (pullToRefreshLayout != null && pullToRefreshLayout.isRefreshing()) {
            pullToRefreshLayout.finishRefresh();
        }

        List<ShopVO> list = data.getMerchantData();
        int size = storeAdapter.getItemCount();
        if (pageNumber == 1) {
            storeAdapter.setData(list);
            storeAdapter.notifyDataSetChanged();
        } else {
            resId = data.getResId();
            storeAdapter.addData(list);
            storeAdapter.notifyItemRangeInserted(size, list.size());
        }
    }

    /**
     * Also hides the loading indicator, so a message from the presenter ends the loading state.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        hideLoading();
    }

    /**
     * Releases the shared location helper started by locateCity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHelper.getInstance().destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The marquee flips only while the fragment is started and hot words are set. onStop stops it
     * again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (hasHotWords) {
            tvSearchHint.startFlipping();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasHotWords) {
            tvSearchHint.stopFlipping();
        }
    }

    /**
     * Emits the page config as one item and then completes.
     */
    private static void emitHomeData(HomeDataV2 data, ObservableEmitter emitter) throws Exception {
        emitter.onNext(data);
        emitter.onComplete();
    }

    /**
     * Opens search without focus, showing the static placeholder.
     */
    @SensorsDataInstrumented
    private void onHintClick(View view) {
        openSearch(false, placeholder);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens search with the input focused, using the hot word currently showing in the marquee, or
     * the placeholder when there are none.
     */
    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        String showHint = placeholder;
        if (hasHotWords) {
            //最后一次展示的
            showHint = (String) tvSearchHint.getNotices().get(tvSearchHint.getPosition());
        }
        openSearch(true, showHint);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onIconClick(View view) {
        JumpUtils.navigate(getActivity(), iconItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses the tapped marquee word as the hint, and the input is not focused.
     */
    private void onHintItemClick(int pos, TextView textView) {
        String showHint = placeholder;
        if (hasHotWords) {
            //最后一次展示的
            showHint = textView.getText().toString();
        }
        openSearch(false, showHint);
    }

    /**
     * A non-empty list swaps the static hint for the marquee plus a search button. An empty or
     * null list switches back to the static hint and stops onStart from flipping.
     */
    @Override
    public void showHotWords(List<HotWord> data) {
        hotWords = data;
        if (ListUtils.isNotEmpty(hotWords)) {
            List<String> words = new ArrayList<>();
            for (int i = 0; i < hotWords.size(); i++) {
                HotWord hotWord = hotWords.get(i);
                words.add(hotWord.getTrendingWordName());
            }
            hasHotWords = true;
            tvSearchHint.o(words);
            tvSearchHint1.setVisibility(View.GONE);
            tvSearch.setVisibility(View.VISIBLE);
            tvSearchHint.setVisibility(View.VISIBLE);
        } else {
            tvSearchHint.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            tvSearchHint1.setVisibility(View.VISIBLE);
            hasHotWords = false;
        }
    }

    @Override
    public void showSuggestions(List<Suggestion> data) {

    }

    @Override
    public void showSearchTabs(List<SearchTab> data) {

    }

    @Override
    public void showSearchList(SearchList data) {

    }

    @Override
    public void showShopBrands(List<ShopBrand> data) {

    }
}
