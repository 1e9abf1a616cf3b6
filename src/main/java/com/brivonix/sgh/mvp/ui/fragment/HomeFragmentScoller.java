/*
 * Builds a home or configurable page from server configuration. Pull-to-refresh asks HomePresenter
 * for the page data, and showHomeData then lays out the header search bar, city and weather,
 * background, floating buttons, a block list, an optional tab strip over a pager of
 * TabRecyclerViewFragment pages, and an optional bottom navigation bar. An empty pageId marks the
 * main home page. Only that page handles the city, the weather, its own background and the
 * launcher, birthday and VIP popups; other pages post their background settings over RxBus and go
 * straight to the configured page dialog. On the main page the popups form a chain: the launcher
 * or birthday dialog, then welfare notices, then coupons, then the VIP letter alert or the page
 * dialog, and each step mostly starts the next from a dismiss, empty-result or failure callback.
 * Fields such as homeData, selectCodes, whiteIds, blackIds and searchPlaceholder are filled during
 * a load and read later by the search click handlers.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.CityBean;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import com.brivonix.sgh.mvp.bean.HomeWelfareNotifyList;
import com.brivonix.sgh.mvp.bean.LauncherList;
import com.brivonix.sgh.mvp.bean.RefreshItem;
import com.brivonix.sgh.mvp.bean.TabDetail;
import com.brivonix.sgh.mvp.bean.TabItem;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.Weather;
import com.brivonix.sgh.mvp.bean.dialog.BirthdayDialogInfo;
import com.brivonix.sgh.mvp.bean.dialog.JumpValModel;
import com.brivonix.sgh.mvp.bean.event.ContainHomeBgBean;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.TabItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.ViewPagerAdapter;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BirthdayDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.HomeCouponDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.HomeWelfareDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.LauncherDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.LetterOpenAlertFragmentV1;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PageDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.ShowBirthdayEvent;
import com.brivonix.sgh.mvp.ui.fragment.dialog.ShowPageDialogEvent;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.brivonix.sgh.mvp.ui.search.SearchContainActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListFrament;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.BirthdayDialogManager;
import com.app.util.DateUtils;
import com.app.util.DateUtils2;
import com.app.util.GsonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LocationHelper;
import com.app.util.LoginUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.HomeCouponCounterTextView;
import com.brivonix.sgh.widget.MyClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import callback.HttpCallback;

import citylistener.CityPickerListener;
import citymodel.CityInfo;
import citymodel.CityPickerConfig;
import citypicker.CityPickerBuilder;

import constants.TrackConstants;

import mvp.view.CityView;
import mvp.view.CouponView;
import mvp.view.HomeView;
import mvp.view.LauncherView;
import mvp.view.SearchView;

import base.BasePresenter;

import rx.CallbackObserver;
import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.api.request.CityRequest;
import app.api.request.CouponRequest;
import app.api.request.LauncherListRequest;
import app.api.request.SearchRequest;

import app.presenter.AreaRequest;
import app.presenter.CityPresenter;
import app.presenter.CouponPresenter;
import app.presenter.HomePresenter;
import app.presenter.LauncherPresenter;
import app.presenter.SearchPresenter;

import track.TrackUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives presenter callbacks for home data, launchers, cities and search results; several of
 * these callbacks are left empty.
 */
public class HomeFragmentScoller extends BaseFragment implements HomeView, LauncherView, CityView, SearchView {
    /**
     * The city name shown in the header, with everything from the last 市 removed. onResume and
     * onHiddenChanged compare it with App.defaultLocation.cityName to notice a city changed on
     * another screen.
     */
    String cityName;
    /**
     * Taken from the "id" argument in initView. Empty means the main home page. It is also part of
     * the page-dialog preference keys and of the tracking data.
     */
    public String pageId = "";

    /**
     * "首页" for the main page, or the page name followed by its id in full-width parentheses for
     * other pages. Set in showHomeData, so it is null until the first load completes.
     */
    public String pageName;
    public String pageTrackName;
    /**
     * The number of loaded home items whose item type is not HOME_OTHER. Each
     * TabRecyclerViewFragment receives it as its position.
     */
    private int itemCount;
    /**
     * Rebuilt on every setupTabs call, together with tabTitles, and handed to a new
     * ViewPagerAdapter.
     */
    List<Fragment> fragments;
    List<String> tabTitles;
    /**
     * Set to 1 for non-VIP users and 2 for VIP users, but only on the main page; on other pages it
     * stays 1. It prefixes the page-dialog preference keys, so frequency limits are tracked per
     * user type and page. Example: a VIP user on the main page uses the key "2_alert", while page
     * "abc" uses "1abc_alert".
     */
    int userType = 1;
    /**
     * The trending name from the search config. Non-empty values trigger a hot-word load, and the
     * value is passed to the search screens.
     */
    String tradeName;
    private boolean needRefresh = true;
    /**
     * Becomes true on the first showHomeData. Until then onResume skips tracking, because pageName
     * is still null.
     */
    public boolean isInitialized;
    /**
     * The placeholder handed to the search screens. A hot-word tap, or a tap on the search text
     * while hot words are shown, overwrites it, and the new value is kept for later searches.
     */
    private String searchPlaceholder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Injected by fragmentComponent in initData and returned from createPresenter.
     */
    @Inject
    HomePresenter homePresenter;
    @BindView(R.id.layout_bottom)
    FrameLayout layoutBottom;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.layout_tab_title)
    RelativeLayout layoutTabTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Shows the configured home blocks. Each load installs a new HomeBlocksItemAdapter here.
     */
    @BindView(R.id.mHomeRecyclerView)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.tv_search_hint1)
    TextView tvSearchHint1;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_search_bg)
    ImageView ivSearchBg;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.pullToRefreshLayout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_float_btn)
    ImageView ivFloatBtn;
    @BindView(R.id.iv_float_btn2)
    ImageView ivFloatBtn2;
    @BindView(R.id.iv_float_btn3)
    ImageView ivFloatBtn3;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.iv_home_search)
    ImageView ivHomeSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search_content)
    RelativeLayout rlSearchContent;
    @BindView(R.id.view_home_bg)
    ImageView viewHomeBg;
    /**
     * Holds one TabRecyclerViewFragment per navigation tab of the "classify" item. It is hidden
     * when the data has no such item.
     */
    @BindView(R.id.view_pager)
    ConsecutiveViewPager viewPager;
    @BindView(R.id.iv_tab_bg)
    ImageView ivTabBg;
    /**
     * Used when every tab has a subtitle. Each tab gets a custom two-line view, and the pager is
     * kept in sync by hand through tabSelectedListener and pageChangeListener.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Used when at least one tab has no subtitle. It is linked to the pager with
     * setupWithViewPager.
     */
    @BindView(R.id.tab_layout1)
    TabLayout tabLayout1;
    /**
     * A marquee that cycles the hot words. It replaces the static tvSearchHint1 only after
     * showHotWords receives a non-empty list.
     */
    @BindView(R.id.tv_search_hint)
    MarqueeView tvSearchHint;
    /**
     * The bottom coupon reminder bar, driven by refreshBottomCoupon.
     */
    @BindView(R.id.rl_bottom_coupon)
    RelativeLayout rlBottomCoupon;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coupon_use)
    TextView tvCouponUse;
    @BindView(R.id.tv_coupon_close)
    ImageView tvCouponClose;

    @BindView(R.id.tvCouponCounter)
    HomeCouponCounterTextView tvCouponCounter;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.materialHeader)
    MyClassicHeader materialHeader;

    /**
     * Wraps the header, tabs and pager. setupRefreshListener moves its sticky offset together with
     * the refresh header.
     */
    @BindView(R.id.scrollerLayout)
    ConsecutiveScrollerLayout scrollerLayout;

    /**
     * Rebuilt from the current location each time the city picker opens.
     */
    private CityPickerConfig cityPickerConfig;
    /**
     * Filled by showCities. Stays null if the city list was never received or was empty, and is
     * handed to the picker as it is.
     */
    List<CityInfo> cityList;
    /**
     * The comma-joined search codes chosen in showHomeData. A load that yields no codes keeps the
     * previous value.
     */
    String selectCodes;
    String zoneId;
    /**
     * The comma-joined white-list ids, with blackIds below as the black-list counterpart. Both are
     * only replaced when the new data carries a non-empty list.
     */
    String whiteIds;
    String blackIds;

    @BindView(R.id.taBRecyclerView)
    RecyclerView taBRecyclerView;

    /**
     * The bottom navigation adapter. applyBottomBar refills it and rebinds its click handler on
     * every load.
     */
    TabItemAdapter tabItemAdapter;

    /**
     * True while the marquee holds hot words. It decides whether onStart and onStop animate the
     * marquee and whether the search handlers take the placeholder from it.
     */
    boolean hasHotWords;
    List<HotWord> hotWords;

    @BindView(R.id.tv_weather)
    TextView tvWeather;

    CityPresenter cityPresenter;
    /**
     * The latest page data. The search click handlers and showPageDialogIfNeeded read it without a
     * null check, so they depend on showHomeData having run.
     */
    HomeDataV2 homeData;
    SearchPresenter searchPresenter;
    CouponPresenter couponPresenter;
    LauncherPresenter launcherPresenter;

    /**
     * The current tab pager adapter, or null after the data lost its classify item. setupTabs
     * removes its fragments before replacing it.
     */
    private ViewPagerAdapter pagerAdapter;

    /**
     * Recreated on every load around the shared homeItems list. onRefreshItemEvent uses it to
     * rebind single rows.
     */
    HomeBlocksItemAdapter blocksAdapter;
    /**
     * One list reused across loads: it is cleared and refilled before each new blocks adapter is
     * built.
     */
    private List<HomeItemV2> homeItems;


    int selectedTabIndex = -1;

    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    String messageTemplate = "<p><strong>亲爱的{username}</strong>，</p >" +
            "<p> &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;{companyName}在 {sendTime}向你发放{itemName} {amount}，请在账户详情中查看。<span style=\"color: rgb(235, 144, 58);\">感谢您为公司的负献，祝您中秋节快乐， 阖家幸福！</span></p >";

    /**
     * Set once the VIP letter alert has been shown. From then on shouldShowVipAlert never
     * schedules another one in this fragment instance.
     */
    boolean hasLetterAlert = false;

    private ViewPagerAdapter storePagerAdapter;
    /**
     * Both listeners are kept so that a later setupTabs can remove them before adding new ones.
     * Otherwise each reload would stack another set of callbacks.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * A mutated copy of the tag shape, tinted with the selected tab color. styleTab uses it as the
     * background of the subtitle on the selected tab.
     */
    private GradientDrawable tagSelectedBg;

    /**
     * The coupon step of the popup chain. It starts a coupon load with both arguments 0 and
     * attaches a view whose callbacks pick the next step: a non-empty list opens the coupon
     * dialog; an empty list or an error falls through to the VIP alert or the page dialog.
     */
    private void requestCoupons() {
        couponPresenter.loadCoupons(0, 0);
        couponPresenter.attachView(new CouponView() {
            @Override
            public void showLoading(String tip) {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showToast(String msg) {
                // An error arrives through showToast. No coupon dialog is possible then, so the
                // chain moves on to the next popup.
                if (!shouldShowVipAlert()) {
                    showPageDialogIfNeeded();
                }

            }

            @Override
            public void showHomeCouponNotify(HomeCouponNotify notify) {

            }

            @Override
            public void showCouponList(CouponList data) {
                // Null data or an empty list counts as "no coupons". Only a real list opens the
                // dialog, whose dismiss continues the chain.
                if (data != null && ListUtils.isNotEmpty(data.getData())) {
                    showCouponDialog(data);
                } else {
                    if (!shouldShowVipAlert()) {
                        showPageDialogIfNeeded();
                    }
                }
                
            }
        });
    }

    /**
     * Shows or hides the bottom coupon reminder. It is only requested for logged-in users; for
     * anyone else, and on any error, the bar is hidden.
     */
    private void refreshBottomCoupon() {

        if (LoginUtils.isLoggedIn()) {
            couponPresenter.loadCouponNotify();
            couponPresenter.attachView(new CouponView() {
                @Override
                public void showLoading(String tip) {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void showToast(String msg) {
                   rlBottomCoupon.setVisibility(View.GONE);

                }

                @Override
                public void showHomeCouponNotify(HomeCouponNotify notify) {
                    if (notify != null) {
                        // The bar appears only when count, expiry time and amount are all
                        // positive. Otherwise it is hidden, so a zero amount never shows an empty
                        // reminder.
                        if (notify.getCount() > 0 && notify.getTime() > 0 && notify.getAmount() > 0) {
                            rlBottomCoupon.setVisibility(View.VISIBLE);
                            tvCouponCount.setText(notify.getCount() + "张");
                            // The amount is divided by 100 before display. For example, 1250 shows
                            // as 共12元 if the getter returns an integer type, because integer
                            // division drops the remainder.
                            tvCouponAmount.setText("共" + notify.getAmount() / 100 + "元");
                            // The expiry time is turned into a remaining-seconds countdown, and
                            // the counter hides the bar when it finishes.
                            long countDownSeconds = DateUtils.secondsUntil(notify.getTime());
                            tvCouponCounter.setTime(countDownSeconds);
                            tvCouponCounter.start();
                            tvCouponCounter.setShowListener(new HomeCouponCounterTextView.OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    rlBottomCoupon.setVisibility(View.GONE);
                                }
                            });
                            // Opening the coupon list and closing the bar both acknowledge the
                            // coupons through the presenter and hide the bar.
                            tvCouponUse.setOnClickListener(view -> {
                                UiUtils2.startActivity(getActivity(), MyCouponPagerActivity.class);
                                couponPresenter.acknowledgeCoupons();
                                rlBottomCoupon.setVisibility(View.GONE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                            tvCouponClose.setOnClickListener(view -> {
                                rlBottomCoupon.setVisibility(View.GONE);
                                couponPresenter.acknowledgeCoupons();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        } else {
                            rlBottomCoupon.setVisibility(View.GONE);
                        }
                    } else {
                        rlBottomCoupon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void showCouponList(CouponList data) {
                }
            });
        } else {
            rlBottomCoupon.setVisibility(View.GONE);
        }

    }

    /**
     * The birthday step of the popup chain. It fetches birthday info only for logged-in users when
     * the manager's popShown flag is still false; otherwise the chain skips straight to the page
     * dialog.
     */
    private void showBirthdayDialog() {
        if (LoginUtils.isLoggedIn()) {
            if (!BirthdayDialogManager.getInstance().popShown) {

                BirthdayDialogManager.getInstance().fetchBirthdayInfo(UserSession.getPhone(), UserSession.getUserId(), new HttpCallback<BirthdayDialogInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BirthdayDialogInfo data) {
                        // A non-empty image URL means there is a birthday popup to show. Otherwise
                        // the chain moves on to the welfare notices.
                        String imgJumpValue = data.getImgJumpVal();
                        if (data.getImgUrl() != null && !data.getImgUrl().isEmpty()) {
                            Gson gson = new Gson();
                            // Gson returns null when imgJumpVal is null, and the title fallback
                            // further down handles that case.
                            JumpValModel jumpValModel = gson.fromJson(imgJumpValue, JumpValModel.class);
                            // 设置给管理器
                            data.setImgJumpValModel(jumpValModel);
                            BirthdayDialogManager.getInstance().setDialogInfo(data);

                            BirthdayDialogFragment dialogFragment = BirthdayDialogFragment.newInstance();
                            // Dismissing the birthday dialog continues the chain with the welfare
                            // query.
                            dialogFragment.setOnDismissListener(dialogInterface -> {

                                loadWelfareNotify();

                            });

                            // popShown is set before showing, so a later ShowBirthdayEvent or
                            // reload does not fetch and show the dialog again. The tracked title
                            // falls back to a fixed text when the jump model has no name.
                            if (!dialogFragment.isVisible()) {
                                // 标记为已弹出
                                BirthdayDialogManager.getInstance().popShown = true;
                                String title = jumpValModel != null && jumpValModel.getName() != null ? jumpValModel.getName() : "生日快乐弹框";
                                TrackUtils.trackDialogShow(title, "", TrackConstants.pageType, TrackConstants.pageName);
                                dialogFragment.showAllowingStateLoss(getChildFragmentManager(), BirthdayDialogFragment.class.getSimpleName());
                            }
                        } else {
                            loadWelfareNotify();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed fetch does not stop the chain; it goes on to the welfare query.
                        loadWelfareNotify();
                    }
                });
            } else {
                showPageDialogIfNeeded();
            }
        } else {
            showPageDialogIfNeeded();
        }
    }

    /**
     * Shows the current weather next to the city on the main page only; other pages never request
     * it. Callers pass the displayed city name as cityCode. The label becomes visible only when
     * the response parses down to an observe block, and then reads the weather text, a space, the
     * degree and ℃.
     */
    private void loadWeather(String cityCode) {
        if (StringUtils.isEmpty(pageId)) {
            AreaRequest areaRequest = new AreaRequest();
            areaRequest.requestArea("", cityCode, new HttpCallback<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String data) {
                    Log.e("eee", "****" + data);
                    Weather weather = GsonUtils.fromJson(data, Weather.class);
                    if (weather != null) {
                        if (weather.getData() != null) {
                            if (weather.getData().getObserve() != null) {
                                tvWeather.setVisibility(View.VISIBLE);
                                tvWeather.setText(weather.getData().getObserve().getWeather() + " " + weather.getData().getObserve().getDegree() + "℃");
                            }
                        }
                    }
                }

                @Override
                public void onError(String msg) {

                }
            });
        }

    }


    /**
     * Emits the loaded data once and completes. showHomeData uses it to rebuild the block list on
     * the main thread.
     */
    private static void emitHomeData(HomeDataV2 data, ObservableEmitter<HomeDataV2> emitter) throws Exception {
        emitter.onNext(data);
        emitter.onComplete();
    }

    /**
     * Emits the first item whose type is "classify". If there is none it emits a new item of type
     * "empty", so the subscriber always receives exactly one value and can tell when to tear down
     * the tab area.
     */
    private static void emitClassifyItem(HomeDataV2 data, ObservableEmitter<HomeItemV2> emitter) throws Exception {
        HomeItemV2 homeItemV2 = null;
        for (HomeItemV2 value : data.getList()) {
            if (value.getType().equals("classify")) {
                homeItemV2 = value;
                break;
            }
        }
        if (homeItemV2 == null) {
            homeItemV2 = new HomeItemV2();
            homeItemV2.setType("empty");
        }
        emitter.onNext(homeItemV2);
        emitter.onComplete();
    }

    /**
     * Opens SearchActivity on the main page and SearchContainActivity on other pages. It passes
     * the current codes, id lists, page id, trending name and placeholder, with search set to
     * false.
     */
    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        Intent intent = new Intent();
        if (StringUtils.isEmpty(pageId)) {
            intent.setClass(getActivity(), SearchActivity.class);
        } else {
            intent.setClass(getActivity(), SearchContainActivity.class);
        }
        intent.putExtra("selectCodes", selectCodes);
        intent.putExtra("whiteIds", whiteIds);
        intent.putExtra("blackIds", blackIds);
        intent.putExtra("id", homeData.getId());
        intent.putExtra("tradeName", tradeName);
        intent.putExtra("placeholder", searchPlaceholder);
        intent.putExtra("search", false);
        startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Handles a tap on a marquee hot word. While hot words are shown, the tapped word becomes the
     * placeholder and stays in the field for later searches.
     */
    private void onHotWordClick(int position, TextView textView) {
        Intent intent = new Intent();
        if (StringUtils.isEmpty(pageId)) {
            intent.setClass(getActivity(), SearchActivity.class);
        } else {
            intent.setClass(getActivity(), SearchContainActivity.class);
        }
        intent.putExtra("selectCodes", selectCodes);
        intent.putExtra("whiteIds", whiteIds);
        intent.putExtra("blackIds", blackIds);
        intent.putExtra("id", homeData.getId());
        intent.putExtra("tradeName", tradeName);
        if (hasHotWords) {
            searchPlaceholder = textView.getText().toString();
        }
        intent.putExtra("placeholder", searchPlaceholder);
        intent.putExtra("search", false);
        startActivity(intent);
    }

    /**
     * Answers a ShowPageDialogEvent from elsewhere by running the page-dialog frequency checks.
     */
    private void onPageDialogEvent(ShowPageDialogEvent event) throws Exception {
        if (event != null) {
            showPageDialogIfNeeded();
        }
    }

    /**
     * Same target choice as onSearchClick, but with search set to true. While hot words are shown,
     * the word currently displayed by the marquee becomes the placeholder.
     */
    @SensorsDataInstrumented
    private void onSearchTextClick(View view) {
        Intent intent = new Intent();
        if (StringUtils.isEmpty(pageId)) {
            intent.setClass(getActivity(), SearchActivity.class);
        } else {
            intent.setClass(getActivity(), SearchContainActivity.class);
        }
        intent.putExtra("selectCodes", selectCodes);
        intent.putExtra("whiteIds", whiteIds);
        intent.putExtra("blackIds", blackIds);
        intent.putExtra("id", homeData.getId());
        intent.putExtra("tradeName", tradeName);
        if (hasHotWords) {
            searchPlaceholder = (String) tvSearchHint.getNotices().get(tvSearchHint.getPosition());
        }
        intent.putExtra("placeholder", searchPlaceholder);
        intent.putExtra("search", true);
        startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCityClick(View view) {
        showCityPicker();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Login, logout, company-display and VIP-opening events all start an automatic refresh, which
     * reloads the page data through onRefresh.
     */
    private void onLoginEvent(LoginIn loginIn) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    private void onLogoutEvent(LogouOut loginOut) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    private void onCompanyShowEvent(RefreshCompanyShow companyShow) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    private void onOpenVipEvent(OpenVIp openVIp) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    /**
     * Stores the item at the given index back into the adapter's data and notifies a change, so
     * that row is rebound with its current state. An index of -1 means no row; any other index
     * must be inside the adapter's data.
     */
    private void onRefreshItemEvent(RefreshItem refreshItem) throws Exception {
        if (refreshItem != null) {
            if (refreshItem.index != -1) {
                HomeItemV2 homeItemDat = blocksAdapter.getItem(refreshItem.index);
                blocksAdapter.getData().set(refreshItem.index, homeItemDat);
                blocksAdapter.notifyItemChanged(refreshItem.index);
            }
        }
    }

    private void onBirthdayEvent(ShowBirthdayEvent event) throws Exception {
        if (event != null) {
            showBirthdayDialog();
        }
    }

    /**
     * Runs on the main thread 200 ms after the launcher list arrives. It uses the activity's
     * fragment manager and a fixed tag, so an existing launcher dialog blocks a second one, and it
     * does nothing while the activity is finishing.
     */
    private void showLauncherDialog(LauncherList data, Long aLong) throws Exception {
        LauncherDialogFragment dialogFragment = LauncherDialogFragment.newInstance(data);
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            String dialogTag = "LauncherDialogFragment";
            Fragment existingDialog = fragmentManager.findFragmentByTag(dialogTag);
            if (existingDialog == null && !dialogFragment.isAdded() && !dialogFragment.isVisible()) {
                dialogFragment.showAllowingState(fragmentManager, dialogTag);
            }
        }
    }

    /**
     * Runs posted to ivTabBg so the tab layouts already have measured heights. The background is
     * sized to the screen width and to the height of the visible tab strip (tabLayout1 for plain
     * tabs, tabLayout for subtitled tabs). With no image URL it is cleared.
     */
    private void applyTabBackground(HomeItemV2 homeItemV2) {
        if (StringUtils.isNotEmpty(homeItemV2.getTitleBgImg())) {
            ViewGroup.LayoutParams params = ivTabBg.getLayoutParams();
            int width = UiUtils2.getScreenWidth();
            params.width = width;
            if (homeItemV2.getIsSubtitle() == 0) {
                int height = tabLayout1.getHeight();
                params.height = height;
            } else if (homeItemV2.getIsSubtitle() == 1) {
                int height = tabLayout.getHeight();
                params.height = height;
            }
            ivTabBg.invalidate();
            Glide.with(getActivity()).load(homeItemV2.getTitleBgImg()).placeholder(R.color.color_ffffff).into(ivTabBg);
        } else {
            ivTabBg.setImageDrawable(null);
        }
    }

    /**
     * Posted at the end of setupTabs, so the rebuilt content starts at the top.
     */
    private void resetScrollPosition() {
        scrollerLayout.scrollTo(0, 0);
    }

    /**
     * The search icon jumps through JumpUtils only when the config supplied a jump target; the
     * click is still tracked.
     */
    @SensorsDataInstrumented
    private void onSearchIconClick(HomeItemDat iconJump, View view) {
        if (iconJump != null) {
            JumpUtils.navigate(getActivity(), iconJump);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs posted to llTitle so its measured height can size the search background. A logged-in
     * VIP with a background URL gets the image. Everyone else gets a background color (white by
     * default) plus optional colors for the location text, the arrow and the search button.
     */
    private void applySearchStyle(HomeDataV2.SearchConfig searchConfig) {
        ivSearchBg.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils2.getScreenWidth(), llTitle.getHeight()));
        boolean isVip = LoginUtils.isLoggedIn() && UserSession.isVip();
        if (isVip && StringUtils.isNotEmpty(searchConfig.getSearchBgUrl())) {
            // 设置背景图
            Glide.with(requireActivity()).load(searchConfig.getSearchBgUrl()).placeholder(R.color.color_ffffff).into(ivSearchBg);
        } else {
            ivSearchBg.setImageDrawable(null);
            if (StringUtils.isNotEmpty(searchConfig.getSearchBgColor())) {
                ivSearchBg.setBackgroundColor(Color.parseColor(searchConfig.getSearchBgColor()));
            } else {
                ivSearchBg.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ffffff));
            }
            if (StringUtils.isNotEmpty(searchConfig.getLocationTextColor())) {
                tvCity.setTextColor(Color.parseColor(searchConfig.getLocationTextColor()));
                tvWeather.setTextColor(Color.parseColor(searchConfig.getLocationTextColor()));
                // The cast requires the arrow icon to be a VectorDrawable. Tinting it recolors the
                // arrow to match the city and weather text.
                VectorDrawable vectorDrawable = (VectorDrawable) ivArrow.getDrawable();
                vectorDrawable.setTint(Color.parseColor(searchConfig.getLocationTextColor()));
                ivArrow.invalidate();

            }
            if (StringUtils.isNotEmpty(searchConfig.getSearchButtonTextColor())) {
                tvSearch.setTextColor(Color.parseColor(searchConfig.getSearchButtonTextColor()));
            }
            if (StringUtils.isNotEmpty(searchConfig.getSearchButtonBgColor())) {
                // mutate() gives this drawable its own state, so recoloring it does not change
                // other users of the search button shape.
                GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.shape_search_btn).mutate();
                gradientDrawable.setColor(Color.parseColor(searchConfig.getSearchButtonBgColor()));
                tvSearch.setBackground(gradientDrawable);

            }
        }
    }


    /**
     * Copies the floating button's jump data into a HomeItemDat, so JumpUtils can handle it like
     * any other configured jump. The numeric jump type becomes a string.
     */
    @SensorsDataInstrumented
    private void onFloatClick(HomeDataV2.FloatingBuddle floatingBuddle, View view) {
        HomeItemDat homeItemDat = new HomeItemDat();
        homeItemDat.setJumpType(String.valueOf(floatingBuddle.getJumpType()));
        homeItemDat.setHrefUrl(floatingBuddle.getHrefUrl());
        if (floatingBuddle.getShopSet() != null) {
            homeItemDat.setShopSet(floatingBuddle.getShopSet());
        }
        JumpUtils.navigate(getActivity(), homeItemDat);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Updates the check state of the bottom items, then navigates. A selectable (ifSelect) item
     * becomes checked and all other selectable items are unchecked. A non-selectable item leaves
     * selectable items as they were and unchecks the rest. Example: with A selectable and checked,
     * B not selectable and C selectable, tapping C checks C and clears A, while tapping B leaves A
     * checked.
     */
    private void onTabItemClick(int i, TabItem item) {

        List<TabItem> tabItems = tabItemAdapter.getItems();
        TrackUtils.trackItemClick("other", "", item.getHrefUrl(), item.getTitle());
        TabItem tabItem = tabItems.get(i);
        if (tabItem.isIfSelect()) {
            tabItem.setCheck(true);
            for (int j = 0; j < tabItems.size(); j++) {
                TabItem otherItem = tabItems.get(j);
                if (otherItem.isIfSelect() && i != j) {
                    otherItem.setCheck(false);
                }
            }
        } else {
            for (int j = 0; j < tabItems.size(); j++) {
                TabItem otherItem = tabItems.get(j);
                if (otherItem.isIfSelect()) {
                    // 保持原来的选中状态
                    otherItem.setCheck(otherItem.isCheck());
                } else {
                    otherItem.setCheck(false);
                }
            }
        }
        String key = item.getHrefUrl();

        switch (item.getLinkType()) {
            case TabItem.LINK_TYPE_APP:
                // An app link navigates only when its key is one of JumpUtils' native page keys.
                // The "classify" key also carries the item's classify id.
                if (JumpUtils.nativePageKeys.contains(key)) {
                    // 根据key跳转到不同的页面
                    if (key.equalsIgnoreCase("classify")) {
                        HomeItemDat iconJump = new HomeItemDat();
                        iconJump.setJumpType(key);
                        iconJump.setClassifyId(item.getClassifyId());
                        JumpUtils.navigate(getActivity(), iconJump);
                    } else {
                        HomeItemDat iconJump = new HomeItemDat();
                        iconJump.setJumpType(key);
                        JumpUtils.navigate(getActivity(), iconJump);
                    }

                }
                break;
            // A container link opens ContainHomeActivity with the href as the page id. An empty
            // href shows a toast and stops there.
            case TabItem.LINK_TYPE_CONTAIN:

                // 判断hrefUrl是否为空字符串
                if (StringUtils.isEmpty(item.getHrefUrl())) {
                    ToastUtils.showToast("未识别到正确的配置id");
                    return;
                }

                // 创建Intent对象
                Intent intent = new Intent(getActivity(), ContainHomeActivity.class);

                // 将hrefUrl添加到Intent对象的extra数据中
                intent.putExtra("id", item.getHrefUrl());

                // 启动新的Activity
                startActivity(intent);
                break;
            case TabItem.LINK_TYPE_WEB:
                if (StringUtils.isNotEmpty(item.getHrefUrl())) {
                    UiUtils2.startWebActivity(getActivity(), WebActivity.class, item.getHrefUrl());
                }
                break;
        }
    }

    /**
     * After the coupon dialog closes, the chain continues with the VIP alert or, if that does not
     * apply, the page dialog.
     */
    private void onCouponDialogDismiss(DialogInterface dialogInterface) {
        if (!shouldShowVipAlert()) {
            showPageDialogIfNeeded();
        }
    }

    /**
     * Runs on the main thread 500 ms after shouldShowVipAlert decides to show the letter alert. It
     * sets the birthday manager's enabled flag and marks hasLetterAlert before showing the alert.
     */
    private void showLetterAlert(FragmentManager fragmentManager, Long aLong) throws Exception {
        BirthdayDialogManager.getInstance().enabled = true;
        LetterOpenAlertFragmentV1 dialogFragment = new LetterOpenAlertFragmentV1();
        if (!dialogFragment.isAdded() && !dialogFragment.isVisible()) {
            hasLetterAlert = true;
            dialogFragment.showAlert(fragmentManager, "LetterOpenAlertFragmentV1");
        }
    }

    /**
     * Runs on the main thread 200 ms after schedulePageDialog. Like the launcher dialog, it is
     * shown only when no dialog with the same tag exists and the activity is not finishing.
     */
    private void showPageDialog(HomeDataV2.PageDialog pageDialog, Long aLong) throws Exception {
        PageDialogFragment dialogFragment = PageDialogFragment.newInstance(pageDialog);
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            String dialogTag = "PageDialogFragment";
            Fragment existingDialog = fragmentManager.findFragmentByTag(dialogTag);
            if (existingDialog == null && !dialogFragment.isAdded() && !dialogFragment.isVisible()) {
                dialogFragment.showAllowingStateLoss(fragmentManager, dialogTag);
            }
        }
    }

    /**
     * Shows the remaining notices after the first is dismissed. Example: with three notices,
     * dismissing the first shows subList(1, 3). Once the list is used up, showWelfareDialog
     * receives an empty list and moves on to the coupons.
     */
    private void onWelfareDialogDismiss(List<HomeWelfareNotifyList.ContentDTO> data, DialogInterface dialogInterface) {
        showWelfareDialog(data.subList(1, data.size()));
    }

    /**
     * Cuts the default city name at its last 市, so 杭州市 becomes 杭州. It then updates the label and
     * requests the weather, which only the main page actually loads.
     */
    private void refreshCityName() {
        cityName = App.defaultLocation.cityName;
        int index = cityName.lastIndexOf("市");
        if (index != -1) {
            cityName = cityName.substring(0, index);
        }
        tvCity.setText(cityName);
        loadWeather(cityName);
    }


    /**
     * Rebuilds the tab strip and the pager from the navigation tabs of the classify item. An empty
     * tab list leaves the current tabs untouched.
     */
    private void setupTabs(HomeItemV2 homeItemV2) {
        List<HomeItemTab> tabs = homeItemV2.getNavTabsList();
        if (ListUtils.isNotEmpty(tabs)) {
            tabLayout.removeAllTabs();
            tabLayout1.removeAllTabs();
            // If any tab lacks a subtitle, the whole strip switches to plain tabs (0). Otherwise
            // the value that came with the data is kept, and only 0 and 1 select a layout.
            for (HomeItemTab tab : tabs) {
                String subTitle = tab.getSubTitle();
                if (StringUtils.isEmpty(subTitle)) {
                    // 这是一个标题tab
                    homeItemV2.setIsSubtitle(0);
                    break;
                }
            }

            if (homeItemV2.getIsSubtitle() == 0) {
                // 标题
                tabLayout.setVisibility(View.GONE);
                tabLayout1.setVisibility(View.VISIBLE);
                // Five or more tabs scroll and fill. Four or fewer are fixed and centered.
                if (tabs.size() > 4) {
                    tabLayout1.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout1.setTabGravity(TabLayout.GRAVITY_FILL);
                } else {
                    tabLayout1.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout1.setTabGravity(TabLayout.GRAVITY_CENTER);
                }
            } else if (homeItemV2.getIsSubtitle() == 1) {
                // 有副标题 标题 + 副标题
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout1.setVisibility(View.GONE);
                if (tabs.size() > 4) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                }
            }

            String title = tabs.get(0).getName();

            // A single tab without a name hides both strips, but its page is still shown in the
            // pager.
            if (tabs.size() == 1 && StringUtils.isEmpty(title)) {
                tabLayout.setVisibility(View.GONE);
                tabLayout1.setVisibility(View.GONE);
            }

            fragments = new ArrayList<>();
            tabTitles = new ArrayList<>();

            // A mutated copy, so tinting it with the selected color does not change other users of
            // the shape resource.
            tagSelectedBg = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.shape_tag_normal_bg).mutate();
            String selectedColor;
            if (StringUtils.isNotEmpty(homeItemV2.getSelTabsColor())) {
                selectedColor = homeItemV2.getSelTabsColor();
            } else {
                selectedColor = "#FDA23F";
            }
            String unselectedColor;
            if (StringUtils.isNotEmpty(homeItemV2.getNotSelTabsColor())) {
                unselectedColor = homeItemV2.getNotSelTabsColor();
            } else {
                unselectedColor = "#222222";
            }
            tabLayout1.setTabTextColors(Color.parseColor(unselectedColor), Color.parseColor(selectedColor));
            tabLayout1.setSelectedTabIndicatorColor(Color.parseColor(selectedColor));
            tagSelectedBg.setColor(Color.parseColor(selectedColor));

            tabLayout.setTabTextColors(Color.parseColor(unselectedColor), Color.parseColor(selectedColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(selectedColor));
            // VIP users get the semi-transparent background color when one is configured. Others
            // get the plain background color, if any.
            if (UserSession.isVip() && StringUtils.isNotEmpty(homeItemV2.getBgColorOpacity())) {
                layoutTab.setBackgroundColor(Color.parseColor(homeItemV2.getBgColorOpacity()));
                viewPager.setBackgroundColor(Color.parseColor(homeItemV2.getBgColorOpacity()));
            } else {
                if (StringUtils.isNotEmpty(homeItemV2.getBackgroundColor())) {
                    layoutTab.setBackgroundColor(Color.parseColor(homeItemV2.getBackgroundColor()));
                    viewPager.setBackgroundColor(Color.parseColor(homeItemV2.getBackgroundColor()));
                }

            }

            // In subtitle mode each tab gets an inflated two-line view, and the first one is
            // styled as selected. In plain mode empty tabs are added; setupWithViewPager later
            // replaces them with tabs built from the adapter's page titles.
            for (int i = 0; i < tabs.size(); i++) {
                HomeItemTab tab = tabs.get(i);
                if (homeItemV2.getIsSubtitle() == 1) {
                    TabLayout.Tab tab1 = tabLayout.newTab();
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_item, null);
                    TextView title1 = view.findViewById(R.id.tab_title);
                    TextView subTitle = view.findViewById(R.id.tab_subtitle);
                    title1.setText(tabs.get(i).getName());
                    subTitle.setText(tabs.get(i).getSubTitle());
                    styleTab(view, selectedColor, i == 0);
                    tab1.setCustomView(view);
                    tabLayout.addTab(tab1);
                } else {
                    TabLayout.Tab tab1 = tabLayout1.newTab();
                    tabLayout1.addTab(tab1);
                }
                tabTitles.add(tab.getName());

                Fragment fragment = TabRecyclerViewFragment.newInstance(getActivity(), tab, i);
                ((TabRecyclerViewFragment) fragment).position = itemCount;
                // 将 Fragment 添加到列表中
                fragments.add(fragment);
            }
            // 创建适配器
            if (pagerAdapter != null) {
                // The old adapter's fragments are removed and the adapter is detached before the
                // new one is set, so stale child fragments do not stay in the fragment manager.
                pagerAdapter.removeFragments(viewPager);
            }
            viewPager.setAdapter(null);
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);

            // Keeps at most three pages alive on each side. Five tabs give a limit of 3; two tabs
            // give 2.
            int count = fragments.size() <= 3 ? fragments.size() : 3;
            viewPager.setOffscreenPageLimit(count);
            // Plain tabs link to the pager through setupWithViewPager. Subtitled tabs sync both
            // ways with the two listeners below, which also restyle the custom views.
            if (homeItemV2.getIsSubtitle() == 0) {
                // 当 TabLayout 选中的 tab 改变时，ViewPager 也会自动切换到对应的页面。
                tabLayout1.setupWithViewPager(viewPager);
            } else if (homeItemV2.getIsSubtitle() == 1) {
                // 添加 TabLayout 的选中监听器
                if (tabSelectedListener != null) {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                }
                tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        // 当 Tab 被选中时，更改 View 的样式
                        View view = tab.getCustomView();
                        styleTab(view, selectedColor, true);
                        // 获取Tab的位置
                        int position = tab.getPosition();
                        // 切换到对应的页面
                        viewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // 当 Tab 未被选中时，更改 View 的样式
                        View view = tab.getCustomView();
                        styleTab(view, selectedColor, false);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                };
                tabLayout.addOnTabSelectedListener(tabSelectedListener);


                if (pageChangeListener != null) {
                    viewPager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the subtitled strip on the page reached by swiping. It is skipped
                        // while the strip is not shown.
                        if (tabLayout.isShown()) {
                            if (homeItemV2.getIsSubtitle() == 1) {
                                tabLayout.getTabAt(position).select();
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);

            }

            // 对ImageView做出相应的处理
            ivTabBg.post(() -> applyTabBackground(homeItemV2));


            // Re-registers the header listener on every tab rebuild, so the sticky offset follows
            // the refresh header.
            setupRefreshListener();

            scrollerLayout.post(() -> resetScrollPosition());
        }
    }

    /**
     * Applies the page-level configuration. On the main page it sets the background color and
     * image itself; other pages post their background settings as a ContainHomeBgBean over RxBus,
     * and include their tabs only when isTabs is 1. After that it configures the search bar and
     * the floating buttons, and posts the page dialog.
     */
    private void applyHomeConfig(HomeDataV2 homeData) {
        if (StringUtils.isEmpty(pageId)) {
            // Empty values and the literal text "null" both mean "no color", and the background
            // becomes white.
            if (StringUtils.isNotEmpty(homeData.getBodyBgColor()) && !homeData.getBodyBgColor().equals("null")) {
                // Color.parseColor throws IllegalArgumentException for an unparsable string. The
                // catch falls back to white.
                try {
                    rootLayout.setBackgroundColor(Color.parseColor(homeData.getBodyBgColor()));
                } catch (IllegalArgumentException e) {
                    rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ffffff));
                }
            } else {
                rootLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ffffff));
            }

            // Boolean.parseBoolean is true only for "true" in any letter case. A null or any other
            // value hides the background image path.
            boolean isBgImg = Boolean.parseBoolean(homeData.getIsBgImg());
            if (isBgImg && StringUtils.isNotEmpty(homeData.getBgImg())) {
                ViewGroup.LayoutParams params = viewHomeBg.getLayoutParams();
                // A zero height is replaced with 160 dp in pixels. When both sizes are non-zero,
                // the image is scaled to the screen width by their ratio. Example: 750 by 400 on a
                // 1080-pixel-wide screen gives a ratio of 0.533 and a height of 576.
                if (homeData.getHeight() == 0) {
                    homeData.setHeight(UiUtils2.dp2px(160));
                }
                if (homeData.getWidth() != 0 && homeData.getHeight() != 0) {
                    int width = UiUtils2.getScreenWidth();
                    float aspectRatio = (float) homeData.getHeight() / homeData.getWidth();
                    params.width = width;
                    params.height = (int) (width * aspectRatio);

                }
                Glide.with(context).load(homeData.getBgImg()).placeholder(R.color.color_ffffff).into(viewHomeBg);
                viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ffffff));
                // 处理背景图表现形式
                if (StringUtils.isNotEmpty(homeData.getBgImgType())) {
                    String imgType = homeData.getBgImgType();
                    if ("TOP".equalsIgnoreCase(imgType)) {
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
                    } else if ("BOTTOM".equalsIgnoreCase(imgType)) {
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
                    } else if ("CENTER".equalsIgnoreCase(imgType)) {
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                    } else if ("COVER".equalsIgnoreCase(imgType)) {
                        int height = UiUtils2.getScreenHeight();
                        params.height = height;
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.FILL;
                    } else {
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
                    }
                }
            }

        } else {
            if (homeData.getIsTabs() == 1) {
                List<HomeItemDat> tabs = homeData.getTabs();
                RxBus.getInstance().post(new ContainHomeBgBean(pageId, homeData.getIsBgImg(), homeData.getBgImg(), homeData.getWidth(), homeData.getHeight(), homeData.getBgImgType(), homeData.getBodyBgColor(), tabs));
            } else {
                RxBus.getInstance().post(new ContainHomeBgBean(pageId, homeData.getIsBgImg(), homeData.getBgImg(), homeData.getWidth(), homeData.getHeight(), homeData.getBgImgType(), homeData.getBodyBgColor()));
            }

        }

        // 处理搜索配置
        HomeDataV2.SearchConfig searchConfig = homeData.getSearchConfig();
        tradeName = searchConfig.getTrendingName();
        // Search is shown only when isSearch is exactly "1". The city selector additionally
        // requires the main page.
        if (homeData.getIsSearch().equals("1")) {
            rlSearch.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(pageId)) {
                llCity.setVisibility(View.VISIBLE);
            }
            zoneId = searchConfig.getZoneId();
            if (searchConfig.getIsSearchIcon().equals("1")) {
                if (StringUtils.isNotEmpty(searchConfig.getIconUrl())) {
                    ivHomeSearch.setVisibility(View.VISIBLE);
                    Glide.with(context).load(searchConfig.getIconUrl()).placeholder(R.color.color_ffffff).into(ivHomeSearch);
                } else {
                    ivHomeSearch.setVisibility(View.GONE);
                }
            } else {
                ivHomeSearch.setVisibility(View.GONE);
            }

            HomeItemDat iconJump = homeData.getSearchConfig().getIconJump();
            ivHomeSearch.setOnClickListener(view -> onSearchIconClick(iconJump, view));

            searchPlaceholder = searchConfig.getPlaceholder();
            if (StringUtils.isNotEmpty(searchPlaceholder)) {
                tvSearchHint1.setText(searchPlaceholder);
            } else {
                tvSearchHint1.setText("请输入搜索关键词");
            }
            // Resets to the static placeholder, with the marquee and the search button hidden.
            // showHotWords switches to the marquee once hot words arrive.
            tvSearchHint1.setVisibility(View.VISIBLE);
            tvSearchHint.setVisibility(View.GONE);
            tvSearch.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(tradeName)) {
                searchPresenter.loadHotWords(tradeName);
            }
            // Posted so that applySearchStyle can read the measured height of llTitle.
            llTitle.post(() -> applySearchStyle(searchConfig));
            refreshCityName();
        } else {
            ivHomeSearch.setVisibility(View.GONE);
            rlSearch.setVisibility(View.GONE);
            llCity.setVisibility(View.GONE);
        }

        // Only the first three bubbles are used, mapped by index to the three float buttons. A
        // hidden or null bubble hides its button. Buttons beyond the list length keep their
        // previous state; for example, a one-item list leaves buttons two and three untouched.
        if (ListUtils.isNotEmpty(homeData.getFloatingBuddles())) {
            for (int i = 0; i < homeData.getFloatingBuddles().size(); i++) {
                if (i < 3) {
                    HomeDataV2.FloatingBuddle floatingBuddle = homeData.getFloatingBuddles().get(i);
                    if (floatingBuddle != null && floatingBuddle.isShow()) {
                        ImageView ivFloat = null;
                        switch (i) {
                            case 0:
                                ivFloat = ivFloatBtn;
                                break;
                            case 1:
                                ivFloat = ivFloatBtn2;
                                break;
                            case 2:
                                ivFloat = ivFloatBtn3;
                                break;
                        }
                        if (ivFloat != null) {
                            ivFloat.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivFloat.getLayoutParams();
                            // The configured size and the right and bottom offsets are in dp and
                            // are converted to pixels.
                            params.height = UiUtils2.dp2px(floatingBuddle.getImgHeight());
                            params.width = UiUtils2.dp2px(floatingBuddle.getImgWidth());
                            params.rightMargin = UiUtils2.dp2px(floatingBuddle.getRight());
                            params.bottomMargin = UiUtils2.dp2px(floatingBuddle.getBottom());
                            Glide.with(getActivity()).load(floatingBuddle.getImgUrl()).into(ivFloat);
                            ivFloat.setOnClickListener(view -> onFloatClick(floatingBuddle, view));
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

        }
        // Posts the page dialog config on RxBus for other subscribers. This fragment shows the
        // dialog itself through showPageDialogIfNeeded.
        HomeDataV2.PageDialog pageDialog = homeData.getPageDialog();
        if (pageDialog != null) {
            RxBus.getInstance().post(pageDialog);
        }
    }

    /**
     * Stores the page id under "id"; initView reads it back. An empty or missing id means the main
     * home page.
     */
    public static HomeFragmentScoller newInstance(String id) {
        HomeFragmentScoller fragment = new HomeFragmentScoller();
        // 使用Bundle传递参数
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_scoller;
    }

    private void bindTabItemClick() {
        tabItemAdapter.setOnTabItemClickListener((position, item) -> onTabItemClick(position, item));
    }

    /**
     * While the refresh header moves, its offset becomes the scroller's sticky offset, so pinned
     * views move with the header instead of being covered by it.
     */
    private void setupRefreshListener() {

        // 监听头部高度变化，实现联动效果
        pullToRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                Log.e("eee", "****" + offset);
                scrollerLayout.setStickyOffset(offset);
            }
        });

    }

    /**
     * The view must be a view_tab_item layout with a title and a subtitle. Selected tabs get the
     * selected color and a white subtitle on tagSelectedBg; unselected tabs get gray text and a
     * gray rounded subtitle background. The size stays 14 in both states.
     */
    private void styleTab(View view, String selectedColor, boolean isSelected) {
        TextView text = view.findViewById(R.id.tab_title);
        TextView text1 = view.findViewById(R.id.tab_subtitle);
        if (isSelected) {
            text.setTextColor(Color.parseColor(selectedColor));
            text1.setTextColor(getActivity().getResources().getColor(R.color.white));
            text1.setBackground(tagSelectedBg);
            text.setTextSize(14);
        } else {
            text.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            text1.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            text1.setBackgroundResource(R.drawable.shape_gray_small_r4);
            text.setTextSize(14);
        }
    }


    /**
     * Opens the city picker with the current location and the cached city list.
     */
    private void showCityPicker() {
        cityPickerConfig = new CityPickerConfig(cityName, App.defaultLocation.provinceName, App.defaultLocation.cityCode);
        CityPickerBuilder.with(getActivity())
                .setEnableLocation(true)
                .setConfig(cityPickerConfig)
                .setCityList(cityList)
                .setFilter(null)
                .setOnCityListener(new CityPickerListener() {
                    @Override
                    public void onCityPicked(int position, CityInfo data) {
                        // The current name is cut at its last 市 before the comparison, so picking
                        // the same city only resets the label.
                        cityName = App.defaultLocation.cityName;
                        int index = cityName.lastIndexOf("市");
                        if (index != -1) {
                            cityName = cityName.substring(0, index);
                        }
                        // A different city replaces the app-wide default location: the name and
                        // area code are set, the coordinates become 0 and the province becomes
                        // empty, and the weather is reloaded. Other screens read the same
                        // App.defaultLocation.
                        if (!data.getName().equals(cityName)) {
                            App.defaultLocation.cityName = data.getName();
                            App.defaultLocation.longitude = 0;
                            App.defaultLocation.latitude = 0;
                            App.defaultLocation.provinceName = "";
                            App.defaultLocation.cityCode = data.getAreaCode();
                            loadWeather(data.getName());
                        }
                        cityName = data.getName();
                        tvCity.setText(cityName);


                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onLocate() {

                    }
                })
                .show();
    }

    /**
     * Opens the coupon dialog in the child fragment manager. Its dismiss continues the popup
     * chain.
     */
    private void showCouponDialog(CouponList couponList) {
        HomeCouponDialogFragment couponDialogFragment = HomeCouponDialogFragment.newInstance(couponList);
        couponDialogFragment.setOnDismissListener(this::onCouponDialogDismiss);
        couponDialogFragment.showAllowingStateLoss(getChildFragmentManager(), "CouponDialog");

    }

    /**
     * Shows the page dialog subject to its time window and frequency; any frequency other than the
     * three listed shows nothing. It requires homeData to be loaded.
     */
    private void showPageDialogIfNeeded() {
        HomeDataV2.PageDialog pageDialog = homeData.getPageDialog();
        if (pageDialog == null) {
            return;
        }
        // 是否有生效时间限制
        boolean isTimeLimit = pageDialog.isTimeLimit();
        // The time window is checked only when it has exactly two entries, a start and an end in
        // yyyy-MM-dd HH:mm:ss format. Any other count ignores the limit.
        if (isTimeLimit) {
            if (ListUtils.isNotEmpty(pageDialog.getTimeLimitValue()) && pageDialog.getTimeLimitValue().size() == 2) {
                String startDate = pageDialog.getTimeLimitValue().get(0);
                String endDate = pageDialog.getTimeLimitValue().get(1);
                // 判断当前日期是否在范围内
                if (!DateUtils.isInRange(startDate, endDate, "yyyy-MM-dd HH:mm:ss")) {
                    // 时间不在范围内，直接返回不显示
                    return;
                }
            }
        }

        switch (pageDialog.getFrequency()) {
            // ONE_TIME shows once per user type and page, using a boolean flag. EVERY_TIME always
            // shows and records today. EVERY_DAY shows only when the stored day differs from
            // today. Because EVERY_TIME writes the same day key, switching to EVERY_DAY later
            // skips the rest of that day.
            case "ONE_TIME":
                if (!PreferenceHelper.getInstance().getBoolean(userType + pageId + "_alert")) {
                    schedulePageDialog(pageDialog);
                    PreferenceHelper.getInstance().putBoolean(userType + pageId + "_alert", true);
                }
                break;
            case "EVERY_TIME":
                schedulePageDialog(pageDialog);
                PreferenceHelper.getInstance().putString(userType + pageId + "_alert_day", DateUtils2.getToday());
                break;
            case "EVERY_DAY":
                if (!PreferenceHelper.getInstance().getString(userType + pageId + "_alert_day").equals(DateUtils2.getToday())) {
                    schedulePageDialog(pageDialog);
                    PreferenceHelper.getInstance().putString(userType + pageId + "_alert_day", DateUtils2.getToday());
                }
                break;
        }
    }

    /**
     * Decides whether the VIP letter alert takes the place of the page dialog. It applies on the
     * main page to a logged-in non-VIP user (status other than 1) with positive platform VIP and
     * company ids, when the vip_alert preference is unset. It returns true whenever these hold,
     * even if no alert is scheduled because one exists or was already shown, so the page dialog is
     * still suppressed.
     */
    private boolean shouldShowVipAlert() {
        //判断用户是否是非vip用户 且是否设置了开通弹框 且platform_vip_id非0 且company_id 非0 则展示提示弹框
        UserVip userVip = UserSession.getUserVip();
        boolean vipAlert = PreferenceHelper.getInstance().getBoolean("vip_alert");
        if (StringUtils.isEmpty(pageId) && LoginUtils.isLoggedIn() && userVip != null && userVip.getStatus() != 1 && userVip.getPlatformVipId() > 0 && userVip.getCompanyId() > 0 && !vipAlert) {

            if (getActivity() != null && !getActivity().isFinishing()) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                String dialogTag = "LetterOpenAlertFragmentV1";
                Fragment existingDialog = fragmentManager.findFragmentByTag(dialogTag);

                if (existingDialog == null && !hasLetterAlert) {
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showLetterAlert(fragmentManager, aLong));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Delays the page dialog by 200 ms on the main thread. The subscription is added to
     * disposables.
     */
    private void schedulePageDialog(HomeDataV2.PageDialog pageDialog) {
        disposables.add(Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showPageDialog(pageDialog, aLong)));
    }

    /**
     * Applies the bottom navigation configuration. Disabled items are removed in place from the
     * entity's own list. VIP users get the VIP background color, then the normal one, then white;
     * others get the normal color or white.
     */
    private void applyBottomBar(TabDetail.BottomDetailEntity bottomDetailEntity) {
        List<TabItem> tabItems = bottomDetailEntity.getList();
        if (ListUtils.isNotEmpty(tabItems)) {
            // 过滤掉未启用的
            Iterator<TabItem> iterator = tabItems.iterator();
            while (iterator.hasNext()) {
                TabItem item = iterator.next();
                if (!item.isStatus()) {
                    iterator.remove();
                }
            }
        }
        boolean isVip = UserSession.isVip();
        if (isVip) {
            // 刷新背景
            if (StringUtils.isNotEmpty(bottomDetailEntity.getVipBgColor())) {
                layoutBottom.setBackgroundColor(Color.parseColor(bottomDetailEntity.getVipBgColor()));
            } else if (StringUtils.isNotEmpty(bottomDetailEntity.getBgColor())) {
                layoutBottom.setBackgroundColor(Color.parseColor(bottomDetailEntity.getBgColor()));
            } else {
                layoutBottom.setBackgroundColor(this.getResources().getColor(R.color.color_ffffff));
            }
        } else {
            if (StringUtils.isNotEmpty(bottomDetailEntity.getBgColor())) {
                layoutBottom.setBackgroundColor(Color.parseColor(bottomDetailEntity.getBgColor()));
            } else {
                layoutBottom.setBackgroundColor(this.getResources().getColor(R.color.color_ffffff));
            }
        }
        // The adapter is updated only when at least one enabled item remains. Otherwise it keeps
        // the previous items.
        if (ListUtils.isNotEmpty(tabItems)) {
            int itemCount2 = tabItems.size();
            if (tabItemAdapter != null) {
                tabItemAdapter.getItems().clear();
                tabItemAdapter.setItems(tabItems);
                tabItemAdapter.setTabCount(itemCount2);
                boolean isScale = false;
                // If any item uses the SCALE active icon type, the adapter switches to large logos
                // for all items.
                for (TabItem item : tabItems) {
                    if (StringUtils.isNotEmpty(item.getIconActiveType())) {
                        if (item.getIconActiveType().equals("SCALE")) {
                            isScale = true;
                            break;
                        }
                    }
                }
                tabItemAdapter.setUseLargeLogo(isScale);
                tabItemAdapter.setSelectColors(bottomDetailEntity.getActiveColor(), bottomDetailEntity.getInactiveColor());
                tabItemAdapter.setVipSelectColors(bottomDetailEntity.getVipActiveColor(), bottomDetailEntity.getVipInactiveColor());
                tabItemAdapter.notifyDataSetChanged();
                bindTabItemClick();
            }
        }
    }

    /**
     * 查询是否有派发的福利
     */
    private void loadWelfareNotify() {
        // The welfare step of the popup chain. It posts a request built by RequestBuilder2 from an
        // empty map. An errorCode of 0 with a non-empty list opens the welfare dialogs; any other
        // result, and any error, moves on to the coupons.
        String json = RequestBuilder2.buildMapRequest(264, new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApi().queryWelfareNotify(body).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(new HttpCallback<BaseBean<HomeWelfareNotifyList>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean<HomeWelfareNotifyList> data) {
                if (data.errorCode == 0) {
                    HomeWelfareNotifyList data1 = data.data;
                    if (ListUtils.isNotEmpty(data1.getList())) {
                        showWelfareDialog(data1.getList());
                    } else {
                        requestCoupons();
                    }
                } else {
                    requestCoupons();
                }
            }

            @Override
            public void onError(String msg) {
                requestCoupons();
            }
        }));

    }

    /**
     * Shows the first welfare notice, and each dismiss shows the next one. An empty list ends the
     * sequence and starts the coupon step.
     */
    private void showWelfareDialog(List<HomeWelfareNotifyList.ContentDTO> list) {
        if (ListUtils.isEmpty(list)) {
            requestCoupons();
            return;
        }
        HomeWelfareDialogFragment plusFromCompanyDialogFragment = HomeWelfareDialogFragment.newInstance(list.get(0));
        plusFromCompanyDialogFragment.setOnDismissListener(dialogInterface -> {
            onWelfareDialogDismiss(list, dialogInterface);
        });
        plusFromCompanyDialogFragment.showAllowingStateLoss(getChildFragmentManager(), "WelfareDialog");
    }


    /**
     * Returns the injected presenter, so it relies on initData having run the injection first.
     */
    @Override
    public BasePresenter createPresenter() {
        return homePresenter;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    /**
     * Reads the page id, pads the header by the status bar height on the main page or by 10 dp
     * elsewhere, and creates the launcher, city, search and coupon presenters. The coupon
     * presenter is not attached here, because each coupon call attaches its own view. autoRefresh
     * triggers the first data load, and every RxBus subscription goes into disposables.
     */
    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageId = arguments.getString("id", "");
        }
        pageTrackName = TrackConstants.pageName;
        if (StringUtils.isEmpty(pageId)) {
            rlSearchContent.setPadding(0, UiUtils2.getStatusBarHeight(getActivity()), 0, 0);
        } else {
            rlSearchContent.setPadding(0, UiUtils2.dp2px(10), 0, 0);
        }
        launcherPresenter = new LauncherPresenter(new LauncherListRequest(ApiClient.getInstance().getApi()));
        launcherPresenter.attachView(this);
        cityPresenter = new CityPresenter(new CityRequest(ApiClient.getInstance().getApi()));
        cityPresenter.attachView(this);
        cityPresenter.loadCities();
        searchPresenter = new SearchPresenter(new SearchRequest(ApiClient.getInstance().getApi()));
        searchPresenter.attachView(this);
        couponPresenter = new CouponPresenter(new CouponRequest(ApiClient.getInstance().getApi()));
        pullToRefreshLayout.setEnableLoadMore(true);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeItems = new ArrayList<>();
        pullToRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more is passed to the current tab page. When there is no store pager, load-more
            // is finished immediately after that call.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多交给当前页面处理
                if (pagerAdapter != null) {
                    ((TabRecyclerViewFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).refresh(refreshLayout);
                }
                if (storePagerAdapter != null) {
                    ((StoreListFrament) storePagerAdapter.getItem(viewPager.getCurrentItem())).loadMore(refreshLayout);
                } else {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh, whether by pull, autoRefresh or an RxBus event, reloads the whole
                // page data for this page id.
                homePresenter.loadHomeData(pageId);
                needRefresh = true;
            }
        });
        pullToRefreshLayout.autoRefresh();
        tvSearchHint1.setOnClickListener(view1 -> onSearchClick(view1));
        tvSearchHint.setOnItemClickListener((position, textView) -> onHotWordClick(position, textView));
        tvSearch.setOnClickListener(view1 -> onSearchTextClick(view1));
        llCity.setOnClickListener(view1 -> onCityClick(view1));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        taBRecyclerView.setLayoutManager(manager);
        tabItemAdapter = new TabItemAdapter(getActivity());
        taBRecyclerView.setAdapter(tabItemAdapter);
        Disposable loginDisposable = RxBus.getInstance().toObservable(LoginIn.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginIn -> onLoginEvent(loginIn));
        disposables.add(loginDisposable);
        Disposable logoutDisposable = RxBus.getInstance().toObservable(LogouOut.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(logouOut -> onLogoutEvent(logouOut));
        disposables.add(logoutDisposable);
        Disposable companyShowDisposable = RxBus.getInstance().toObservable(RefreshCompanyShow.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(companyShow -> onCompanyShowEvent(companyShow));
        disposables.add(companyShowDisposable);
        Disposable openVipDisposable = RxBus.getInstance().toObservable(OpenVIp.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(openVIp -> onOpenVipEvent(openVIp));
        disposables.add(openVipDisposable);
        Disposable refreshItemDisposable = RxBus.getInstance().toObservable(RefreshItem.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(refreshItem -> onRefreshItemEvent(refreshItem));
        disposables.add(refreshItemDisposable);
        Disposable birthdayDisposable = RxBus.getInstance().toObservable(ShowBirthdayEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onBirthdayEvent(event));
        disposables.add(birthdayDisposable);
        Disposable pageDialogDisposable = RxBus.getInstance().toObservable(ShowPageDialogEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onPageDialogEvent(event));
        disposables.add(pageDialogDisposable);
    }

    /**
     * Also ends the refresh animation, so an error message does not leave the header spinning.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        pullToRefreshLayout.finishRefresh();
    }

    /**
     * A launcher list with URLs opens the launcher dialog after 200 ms. An empty one moves
     * straight on to the birthday step.
     */
    @Override
    public void showLauncherList(LauncherList data) {
        if (ListUtils.isNotEmpty(data.getUrl())) {
            disposables.add(Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showLauncherDialog(data, aLong)));
        } else {
            showBirthdayDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared LocationHelper instance when this fragment is destroyed.
        LocationHelper.getInstance().destroy();

    }

    /**
     * On the main page, when the fragment becomes visible again and the app-wide city changed
     * elsewhere, the label and the weather are updated. Before the first city is known, cityName
     * is empty and nothing happens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (StringUtils.isEmpty(pageId)) {
            if (!hidden) {
                if (StringUtils.isNotEmpty(cityName)) {
                    if (!cityName.equals(App.defaultLocation.cityName)) {
                        cityName = App.defaultLocation.cityName;
                        int index = cityName.lastIndexOf("市");
                        if (index != -1) {
                            cityName = cityName.substring(0, index);
                        }
                        tvCity.setText(cityName);
                        loadWeather(cityName);
                    }
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the data has loaded, each resume tracks a page view and sets the global tracking
        // page name, id and type, so later events are attributed to this page.
        if (isInitialized) {
            trackPageView();
            TrackConstants.pageName = pageName;
            TrackConstants.pageId = pageId;
            TrackConstants.pageType = pageName.equals("首页") ? "home" : "custom";
        }
        // Same city check as onHiddenChanged, for resumes that do not go through a hide and show.
        if (StringUtils.isEmpty(pageId)) {
            if (StringUtils.isNotEmpty(cityName)) {
                if (!cityName.equals(App.defaultLocation.cityName)) {
                    cityName = App.defaultLocation.cityName;
                    int index = cityName.lastIndexOf("市");
                    if (index != -1) {
                        cityName = cityName.substring(0, index);
                    }
                    tvCity.setText(cityName);
                    loadWeather(cityName);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Animates the hot-word marquee only while it holds words; onStop stops it again.
        if (hasHotWords) {
            // 开始动画
            tvSearchHint.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasHotWords) {
            // 停止动画
            tvSearchHint.stopFlipping();
        }
    }

    /**
     * The main page sends an empty track name. Other pages send pageTrackName, which initView
     * copies from the global TrackConstants.pageName.
     */
    public void trackPageView() {
        String trackPageName = pageTrackName;
        if (pageName.equals("首页")) {
            trackPageName = "";
        }
        TrackUtils.trackPageView(pageName, trackPageName, pageId);
    }


    /**
     * Receives freshly loaded page data and drives the whole refresh: search filters, item count,
     * tracking names, page config, bottom bar, block list, tab area, the start of the popup chain
     * and the bottom coupon bar.
     */
    @Override
    public void showHomeData(HomeDataV2 homeData) {
        this.homeData = homeData;
        if (homeData.getSearchDataEntity() != null) {
            HomeDataV2.SearchDataEntity searchDataEntity = homeData.getSearchDataEntity();
            if (searchDataEntity != null) {
                boolean isVip = UserSession.isVip();
                // VIP users prefer the VIP codes and fall back to the general codes. Everyone else
                // uses the general codes. Example: codes ["a", "b"] become "a,b". With no codes at
                // all, the previous selectCodes is kept.
                if (isVip) {
                    HomeDataV2.SearchDataEntity.VipParse vipParse = searchDataEntity.getVipParse();
                    if (vipParse != null) {
                        if (ListUtils.isNotEmpty(vipParse.getCodes())) {
                            selectCodes = String.join(",", vipParse.getCodes());
                        } else if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                            selectCodes = String.join(",", searchDataEntity.getCodes());
                        }
                    } else {
                        if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                            selectCodes = String.join(",", searchDataEntity.getCodes());
                        }
                    }
                } else {
                    if (ListUtils.isNotEmpty(searchDataEntity.getCodes())) {
                        selectCodes = String.join(",", searchDataEntity.getCodes());
                    }
                }
            }
            // Ids are joined with commas and no trailing comma; for example, [3, 7, 9] becomes
            // "3,7,9".
            if (ListUtils.isNotEmpty(homeData.getSearchDataEntity().getWhiteIds())) {
                List<Integer> whiteList = homeData.getSearchDataEntity().getWhiteIds();
                StringBuilder whiteIdStr = new StringBuilder();
                for (int i = 0; i < whiteList.size(); i++) {
                    Integer value = whiteList.get(i);
                    whiteIdStr.append(value);
                    if (i < whiteList.size() - 1) {
                        whiteIdStr.append(",");
                    }
                }
                whiteIds = whiteIdStr.toString();
            }
            if (ListUtils.isNotEmpty(homeData.getSearchDataEntity().getBlackIds())) {
                List<Integer> whiteList = homeData.getSearchDataEntity().getBlackIds();
                StringBuilder blackIdStr = new StringBuilder();
                for (int i = 0; i < whiteList.size(); i++) {
                    Integer value = whiteList.get(i);
                    blackIdStr.append(value);
                    if (i < whiteList.size() - 1) {
                        blackIdStr.append(",");
                    }
                }
                blackIds = blackIdStr.toString();
            }
        }
        pullToRefreshLayout.finishRefresh();
        if (homeData.getList() != null) {
            // Counts the items that are not HOME_OTHER. Five items, two of them TYPE_OTHER, give
            // 3.
            itemCount = homeData.getList().size();
            for (int i = 0; i < homeData.getList().size(); i++) {
                if (homeData.getList().get(i).getItemType() == HomeItemV2.TYPE_OTHER) {
                    itemCount--;
                }
            }
        }

        pageName = "首页";
        if (StringUtils.isNotEmpty(homeData.getName())) {
            // Posts the configured name over RxBus as a TitleName. Only non-main pages also use it
            // in pageName.
            RxBus.getInstance().post(new TitleName(homeData.getName()));
            if (StringUtils.isNotEmpty(pageId)) {
                pageName = homeData.getName() + "（" + pageId + "）";
            }
        }
        // The first load tracks the page view here. Later views are tracked by onResume.
        if (!isInitialized) {
            isInitialized = true;
            trackPageView();
        }
        TrackConstants.pageName = pageName;
        TrackConstants.pageId = pageId;
        TrackConstants.pageType = pageName.equals("首页") ? "home" : "custom";

        applyHomeConfig(homeData);
        // 处理底部导航配置
        if (homeData.getBottomDetailEntity() != null && homeData.getBottomDetailEntity().getStatus() == 1) {
            applyBottomBar(homeData.getBottomDetailEntity());
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
            params.setMargins(0, 0, 0, UiUtils2.dp2px(53));
            layoutContent.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            layoutContent.setLayoutParams(params);
        }

        // Emits on the io scheduler and delivers on the main thread, where the blocks adapter is
        // rebuilt around the refilled homeItems list.
        Observable<HomeDataV2> observable1 = Observable.create(emitter -> {
            emitHomeData(homeData, emitter);
        });
        observable1.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<HomeDataV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeDataV2 data) {
                        homeItems.clear();
                        homeItems.addAll(data.getList());
                        blocksAdapter = new HomeBlocksItemAdapter(homeItems, HomeFragmentScoller.this);
                        mHomeRecyclerView.setAdapter(blocksAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Delivers the classify item, or the "empty" placeholder, on the main thread. A real item
        // shows the tab area and enables load-more, and builds the tabs when it has any. The
        // placeholder hides the area, removes all tabs and pager fragments, drops the adapter and
        // disables load-more.
        Observable<HomeItemV2> observable = Observable.create(emitter -> {
            emitClassifyItem(homeData, emitter);
        });

        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeItemV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeItemV2 homeItem) {
                        if (homeItem != null && !homeItem.getType().equals("empty")) {
                            List<HomeItemTab> tabs = homeItem.getNavTabsList();
                            if (ListUtils.isNotEmpty(tabs)) {
                                setupTabs(homeItem);
                            }
                            pullToRefreshLayout.setEnableLoadMore(true);
                            layoutTabTitle.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                        } else {
                            layoutTabTitle.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            tabLayout.removeAllTabs();
                            tabLayout1.removeAllTabs();
                            if (pagerAdapter != null) {
                                pagerAdapter.removeFragments(viewPager);
                            }
                            viewPager.setAdapter(null);
                            pagerAdapter = null;
                            viewPager.removeAllViews();
                            pullToRefreshLayout.setEnableLoadMore(false);
                        }
                        // Every load scrolls the block list back to the top.
                        mHomeRecyclerView.scrollToPosition(0);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Starts the popup chain on the main page. Launchers are loaded if the launcher preference
        // was never set, or if the VIP launcher preference was never set and the user is VIP;
        // otherwise the birthday step runs. Other pages go straight to the page dialog.
        if (StringUtils.isEmpty(pageId)) {
            if (UserSession.isVip()) {
                userType = 2;
            } else {
                userType = 1;
            }

            boolean launcherShown = PreferenceHelper.getInstance().getBoolean("launcher");
            if (!launcherShown) {
                // 从未展示过
                launcherPresenter.loadLaunchers(userType);

            } else {
                boolean launcherVip = PreferenceHelper.getInstance().getBoolean("launcher_vip");
                if (!launcherVip && UserSession.isVip()) {
                    // 未弹过
                    launcherPresenter.loadLaunchers(userType);
                } else {
                    showBirthdayDialog();
                }

            }
        } else {
            showPageDialogIfNeeded();
        }
        // The bottom coupon bar is refreshed on every load, on every page.
        refreshBottomCoupon();
    }

    @Override
    public void showHomeGoodTemp(HomeGoodTemp data) {

    }

    @Override
    public void showSearchTabs(List<SearchTab> data) {

    }

    /**
     * Stores the hot words and collects their trending names for the marquee. A non-empty list
     * swaps the static placeholder for the marquee and the search button; an empty or null list
     * swaps back.
     */
    @Override
    public void showHotWords(List<HotWord> data) {
        hotWords = data;
        if (ListUtils.isNotEmpty(data)) {
            List<String> hotWordNames = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                hotWordNames.add(data.get(i).getTrendingWordName());
            }
            hasHotWords = true;
            tvSearchHint.o(hotWordNames);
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
    public void showSearchList(SearchList data) {

    }

    /**
     * Converts the received cities into picker entries, with an empty second field, and caches
     * them as JSON in MMKV under "cityList". An empty or null list leaves the previous cityList
     * unchanged.
     */
    @Override
    public void showCities(List<CityBean> data) {
        if (ListUtils.isNotEmpty(data)) {
            cityList = new ArrayList<>();
            for (CityBean cityBean : data) {
                CityInfo cityInfo = new CityInfo(cityBean.getName(), "", cityBean.getPinyinName(), cityBean.getAreaCode());
                cityList.add(cityInfo);
            }
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("cityList", GsonUtils.toJsonOrNull(cityList));
        }

    }

    @Override
    public void showSuggestions(List<Suggestion> data) {

    }


}
