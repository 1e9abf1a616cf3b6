/*
 * Shows a home-page block of nearby merchants. bindHomeItem builds a StoreListQuest from a
 * HomeItemV2, attaches a ShopListPresenter, then asks for location permission so the query can
 * carry coordinates before it is loaded. A denial, a location fix or a failed fix each lead to
 * presenter.loadShopList, and results come back through the ShopListView methods implemented here,
 * which fill the RecyclerView or hide the whole view. setActivity must be called before
 * bindHomeItem, since permission requests, location lookup, dialogs and navigation all use the
 * stored activity. Tapping the title opens the full list with the same filter values; tapping a
 * row tracks the click and opens that store's detail.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.dialog.WaitDialogFragment;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.app.util.CollectionUtils;
import com.app.util.GsonUtils;
import com.app.util.LocationHelper;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import mvp.view.ShopListView;

import app.api.request.ShopApi;

import app.network.ApiClient;

import app.presenter.ShopListPresenter;

import track.TrackUtils;

import constants.TrackConstants;

public class HomeStoreView extends FrameLayout implements ShopListView {

    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * Query built by bindHomeItem; its lat/lng are filled in only after a successful location fix.
     */
    StoreListQuest storeListQuest;
    /**
     * Optional banner from the bound item, forwarded to StoreListActivity only when present.
     */
    HomeItemDat merchantBanner;
    /**
     * Host activity set through setActivity; every permission, dialog and navigation call depends
     * on it being set first.
     */
    FragmentActivity activity;
    /**
     * Recreated on every bindHomeItem call and attached to this view.
     */
    ShopListPresenter presenter;
    /**
     * Loading dialog, shown through the activity's fragment manager under the WaitDialogFragment
     * simple class name tag.
     */
    protected WaitDialogFragment waitDialog;
    private StoreRecyAdapter storeAdapter;
    /**
     * Fine and coarse location are checked and requested together as one group.
     */
    private String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Kept as a field so either permission callback can dismiss the explanation notification.
     */
    private PopNotification permissionNotification;//权限弹窗
    /**
     * Module id set by the host; sent with the tracking data for row clicks.
     */
    public int modId;
    /**
     * Taken from the item's row number; used as the single filter id when no id list is given, and
     * forwarded to the full store list.
     */
    private int blackWhiteId;
    /**
     * Raw id-list string from the item; assigned only when the item supplies a non-empty value.
     */
    private String blackWhiteIds;
    private String blackIds;

    public HomeStoreView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeStoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeStoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by every constructor, so the title and list views exist before any bind; the list
     * scrolls vertically.
     */
    private void initView(Context context) {
        // 初始化 UI 组件
        View v = View.inflate(context, R.layout.item_home_store_view, this);
        titleView = (TextView) v.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv_store_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        titleView.setOnClickListener(v2 -> openStoreList(v2));
    }

    /**
     * Shows the explanation only when permission is missing and the user has not chosen never to
     * ask again, then requests permission in either case; the callbacks decide whether to load
     * with or without coordinates.
     */
    private void requestLocationPermission() {
        boolean isNotAllowLocation = PreferenceHelper.getInstance().getBoolean("not_allow_location");
        if (!XXPermissions.isGranted(activity, locationPermissions) && !isNotAllowLocation) {
            permissionNotification = PopNotification.show("位置权限使用说明", "根据您的位置信息，为您查询周边商户或在售商品信息。").showLong();
        }
        XXPermissions.with(activity)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean isDeny) {
                        // Denied: the query is loaded at once without coordinates, so the list
                        // still appears.
                        presenter.loadShopList(storeListQuest);
                        if (permissionNotification != null) {
                            permissionNotification.dismiss();
                        }
                        // isDeny marks a permanent denial; storing the flag suppresses the
                        // explanation notification on later binds.
                        if (isDeny) {
                            PreferenceHelper.getInstance().putBoolean("not_allow_location", true); //是否拒绝后不再询问
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (permissionNotification != null) {
                            permissionNotification.dismiss();
                        }
                        // Location is fetched only when every requested permission was granted.
                        if (!allGranted) {
                            return;
                        }
                        fetchLocation();
                    }
                });
    }

    /**
     * Asks LocationHelper for one location; success stores it app-wide in App.defaultLocation and
     * copies it into the query, failure loads the query as it is.
     */
    private void fetchLocation() {
        LocationHelper.getInstance().requestLocation(activity, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint point) {
                App.defaultLocation = point;
                storeListQuest.setLat(App.defaultLocation.latitude);
                storeListQuest.setLng(App.defaultLocation.longitude);
                presenter.loadShopList(storeListQuest);
            }

            @Override
            public void onFailure() {
                presenter.loadShopList(storeListQuest);
            }
        });
    }

    /**
     * Opens the full store list with the same filter ids and banner so it can repeat this block's
     * query, then reports the click to Sensors analytics.
     */
    @SensorsDataInstrumented
    private void openStoreList(View v) {
        Intent intent = new Intent(activity, StoreListActivity.class);
        intent.putExtra("blackWhiteId", blackWhiteId);
        intent.putExtra("blackWhiteIds", blackWhiteIds);
        intent.putExtra("blackIds", blackIds);
        if (merchantBanner != null) {
            intent.putExtra("merchantBanner", merchantBanner);
        }
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Tracks the tapped merchant with a position string of module id and row, for example modId 7
     * and position 2 give "7,2", then opens StoreDetailActivity with the ShopVO as the bean extra.
     */
    private void openStoreDetail(int position, ShopVO vo) {
        String mo = String.valueOf(modId);
        String pt = String.valueOf(position);
        TrackUtils.track("merchant", "", "", vo.getShopName(), "", vo.getShopName(), "",
                TrackConstants.pageId, TrackConstants.pageName, TrackConstants.pageType, "merchant", "商户组件",
                modId, mo + "," + pt, "", "", "", "", "");

        Intent intent = new Intent(activity, StoreDetailActivity.class);
        intent.putExtra("bean", vo);
        activity.startActivity(intent);
    }

    /**
     * A new adapter is built for each result; an empty merchant list hides the whole widget
     * (GONE), a non-empty one shows it and the title and wires row clicks to openStoreDetail.
     */
    @Override
    public void showShopList(ShopVoList store) {
        List<ShopVO> list = store.getMerchantData();
        if (CollectionUtils.isNotEmpty(list)) {
            setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);

            storeAdapter = new StoreRecyAdapter(activity);
            storeAdapter.setOnItemClickListener((position, data) -> {
                openStoreDetail(position, data);
            });
            recyclerView.setAdapter(storeAdapter);
            storeAdapter.setData(list);
            storeAdapter.notifyDataSetChanged();
        } else
            setVisibility(View.GONE);

    }

    /**
     * Filter results are not used by this widget.
     */
    @Override
    public void showShopFilter(FilterEntity filter) {

    }

    /**
     * Brand results are not used by this widget.
     */
    @Override
    public void showShopBrands(List<ShopBrand> brands) {

    }

    /**
     * Returns early while a dialog is visible so repeated calls do not stack dialogs; otherwise
     * shows a new one under the class-name tag.
     */
    @Override
    public void showLoading(String msg) {
        if (waitDialog != null && waitDialog.isVisible()) {
            return;
        }
        waitDialog = WaitDialogFragment.newInstance(msg);
        waitDialog.show(activity.getSupportFragmentManager(), WaitDialogFragment.class.getSimpleName());
    }

    /**
     * Looks the dialog up by the same tag used in showLoading rather than through waitDialog, so
     * it dismisses whichever instance the fragment manager holds.
     */
    @Override
    public void dismissLoadingDialog() {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(WaitDialogFragment.class.getSimpleName());
        if (dialog != null) {
            WaitDialogFragment appDialog = (WaitDialogFragment) dialog;
            appDialog.dismiss();
        }
    }

    /**
     * Errors are not shown by this widget.
     */
    @Override
    public void showErrorToast(String msg) {

    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Entry point per home item. The query asks for page 1 with the page size taken from
     * getColNum, so a colNum of 3 requests three stores.
     */
    public void bindHomeItem(HomeItemV2 item) {
        presenter = new ShopListPresenter(new ShopApi(ApiClient.getInstance().getApi()));
        presenter.attachView(this);
        if (item.getMerchantBanner() != null) {
            merchantBanner = item.getMerchantBanner();
        } else {
            merchantBanner = null;
        }
        blackWhiteId = item.getRowNum();

        storeListQuest = new StoreListQuest();
        storeListQuest.setPage(1L);
        storeListQuest.setPageSize(item.getColNum());
        // A non-empty getTitleImgUrl value is parsed into an id list and sent as the list filter;
        // otherwise the single row-number id is sent, so only one of the two is set on this query.
        if (StringUtils.isNotEmpty(item.getTitleImgUrl())) {
            blackWhiteIds = item.getTitleImgUrl();
            storeListQuest.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        } else {
            storeListQuest.setBlackWhiteId(blackWhiteId);
        }
        // A non-empty getBackgroundColor value is parsed into the black id list; when it is empty
        // no black list is sent.
        if (StringUtils.isNotEmpty(item.getBackgroundColor())) {
            blackIds = item.getBackgroundColor();
            storeListQuest.setBlackIdList(GsonUtils.parseIntegerList(blackIds));
        }
        // The query is loaded only from the permission or location callbacks started here.
        requestLocationPermission();
    }

}
