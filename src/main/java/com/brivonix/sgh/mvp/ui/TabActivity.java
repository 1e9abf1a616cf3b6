/*
 * Hosts the main screen, which has a bottom navigation bar above a content area that swaps a home
 * fragment and a personal-center fragment. The bar is either a server-configured list of tabs in a
 * horizontal RecyclerView or, when no configuration is available, a fixed two-item bar. initData
 * wires the presenters, restores fragments by tag, renders any cached bar JSON and requests a
 * fresh one. showTabDetail renders the result and caches it under "home_tab", and hideTabDetail
 * falls back to that cache. Event-bus subscriptions for company change, login, logout and
 * membership reload the bar, and startup runs environment checks that can show a non-cancelable
 * exit dialog.
 */
package com.brivonix.sgh.mvp.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import com.brivonix.sgh.mvp.bean.TabDetail;
import com.brivonix.sgh.mvp.bean.TabItem;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.ui.adapter.TabItemAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.MyFragment;
import com.brivonix.sgh.mvp.ui.fragment.FragmentCache;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.BirthdayDialogManager;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.GsonUtils;
import com.app.util.UiUtils2;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LoginUtils;
import com.app.util.CacheManager;
import com.app.util.UserSession;
import com.app.util.RxBus;
import com.app.util.LocationHelper;
import com.brivonix.sgh.widget.PressLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mvp.view.TabDetailView;
import mvp.view.UserView;
import mvp.view.UrlView;

import app.api.request.UserApi;
import app.api.request.UrlApi;

import app.presenter.AccountPresenter;
import app.presenter.UrlPresenter;
import app.presenter.UserPresenter;

import app.network.ApiClient;

import com.app.util.NetworkUtils;
import track.TrackUtils;

import manager.StorageCleaner;

import statusbar.StatusBarUtils;

import base.BasePresenter;

public class TabActivity extends BaseActivity implements
        UserView, TabDetailView, UrlView {

    String TAG = "tabActivity";
    int tabIndex = 1;

    @BindView(R.id.iv_main)
    ImageView ivMain;

    @BindView(R.id.tv_main)
    TextView tvMain;

    @BindView(R.id.layout_my)
    LinearLayout layoutMy;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @BindView(R.id.iv_my)
    ImageView ivMy;

    @BindView(R.id.tv_my)
    TextView tvMy;

    @BindView(R.id.ll_qrcode)
    PressLinearLayout llQrcode;

    @BindView(R.id.iv_saoma)
    ImageView ivQrCode;

    @BindView(R.id.tv_qrcode)
    TextView tvQrCode;

    @BindView(R.id.recyclerView)
    RecyclerView taBRecyclerView;

    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;

    @BindView(R.id.layout_vip_code)
    PressLinearLayout layoutVipCode;

    @BindView(R.id.iv_vip_code)
    ImageView ivVipCode;

    @BindView(R.id.tv_vip_code)
    TextView tvVipCode;

    @BindView(R.id.bottom_view)
    View bottomView;

    Bundle savedState;
    private FragmentManager fragmentManager;

    /**
     * Created lazily by showFragment, or found by tag after recreation; null until its page is
     * first shown, which is why hideFragments and onSaveInstanceState check for null.
     */
    private HomeFragmentScoller homeFragment;
    private MyFragment myFragment;

    // 业务相关 Presenter 层对象
    @Inject
    AccountPresenter accountPresenter;
    // MVP Presenter 层对象
    UserPresenter userPresenter;
    /**
     * Holds the configured tabs; renderBottomBar hands it the filtered list, and onTabItemClick
     * changes the check flags of that same list's items.
     */
    TabItemAdapter tabAdapter;
    // 主线程 Handler
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in initData; its only request here loads the SaaS URL, which arrives in showSaasUrl.
     */
    UrlPresenter urlPresenter;

    /**
     * 构造导航项点击的传输对象
     *
     * @param tabItem  点击的底部 Tab 项数据
     * @param hrefUrl  跳转链接（页面 key 或 URL）
     */
    private static HomeItemDat buildHomeItem(TabItem tabItem, String hrefUrl) {
        // Copies the tab's white/black-list, custom and classify id fields so JumpUtils.navigate
        // receives the same data the tab carries; the jump type is always "0" on this path.
        HomeItemDat item = new HomeItemDat();
        item.setHrefUrl(hrefUrl);
        item.setJumpType("0");
        item.setWhiteIds(tabItem.getWhiteIds());
        item.setBlackIds(tabItem.getBlackIds());
        item.setBlackWhiteId(tabItem.getBlackWhiteId());
        item.setBindCustomId(tabItem.getBindCustomId());
        item.setClassifyId(tabItem.getClassifyId());
        return item;
    }

    /**
     * Hides whichever fragments exist so showFragment can then reveal exactly one; a null fragment
     * has never been added and is skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * 检测设备是否已 root
     */
    public static boolean isRooted() {
        // Treats a successful launch of a process named "su" as root: exec throws IOException when
        // no such binary can be started, which maps to false. The spawned process is destroyed at
        // once.
        try {
            Process process = Runtime.getRuntime().exec("su");
            process.destroy();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 检测 Frida 与 unidbg 特征。
     */
    private boolean isFridaPresent() {
        // Returns true on the first listed file that exists; if none exist, the class lookup below
        // succeeds only when the named class is loadable in this process.
        String[] fridaFiles = {
                "/data/local/tmp/frida-server",
                "/data/local/tmp/frida-agent.so"
        };
        for (String path : fridaFiles) {
            if (new File(path).exists()) return true;
        }
        try {
            Class.forName("com.github.unidbg.AndroidEmulator");
            return true;
        } catch (ClassNotFoundException ignored) {
        }
        return false;
    }

    /**
     * 检测 Magisk 特征。
     */
    private boolean isMagiskPresent() {
        // Any single existing path is enough to return true.
        String[] magiskFiles = {
                "/sbin/magisk",
                "/sbin/magiskhide",
                "/sbin/magiskpolicy",
                "/sbin/magiskinit",
                "/system/bin/magisk"
        };
        for (String path : magiskFiles) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * 检测 Xposed 框架。
     * 依次检查：XposedBridge 类、Xposed Installer 应用、lsposed.version 属性。
     */
    private boolean isXposedPresent() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException ignored) {
        }
        // getPackageInfo throws NameNotFoundException when the package is not installed, so
        // reaching the return means it is installed.
        try {
            getPackageManager().getPackageInfo("de.robv.android.xposed.installer", 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo("de.robv.android.xposed.installer", 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            // Reads a JVM system property; a null or empty value counts as absent.
            String lsposedVer = System.getProperty("lsposed.version");
            return lsposedVer != null && !lsposedVer.isEmpty();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 底部导航项点击回调：上报埋点、更新选中状态并跳转。
     */
    private void onTabItemClick(int position, TabItem tabItem) {
        // The adapter's own list, so the flag changes below alter the items the adapter renders.
        List<TabItem> items = tabAdapter.getItems();

        // 上报点击埋点
        TrackUtils.trackClick("other", "", tabItem.getHrefUrl(), tabItem.getTitle());

        // position indexes the adapter list, while the separately passed tabItem drives tracking
        // and navigation.
        TabItem clicked = items.get(position);
        // Example: with items [A selectable, B selectable, C not], clicking B checks B and
        // unchecks A, while clicking C leaves A and B as they were and unchecks C.
        if (clicked.isIfSelect()) {
            // 可选中的 Tab：选中自身，取消其他可选中 Tab 的选中状态
            clicked.setCheck(true);
            for (int i = 0; i < items.size(); i++) {
                TabItem item = items.get(i);
                if (item.isIfSelect() && position != i) {
                    item.setCheck(false);
                }
            }
            BirthdayDialogManager.getInstance().showBirthdayDialog(TabActivity.this);
        } else {
            // 不可选中的 Tab：可选中 Tab 保持原状态，其余取消选中
            for (int i = 0; i < items.size(); i++) {
                TabItem item = items.get(i);
                if (item.isIfSelect()) {
                    item.setCheck(item.isCheck());
                } else {
                    item.setCheck(false);
                }
            }
        }

        String hrefUrl = tabItem.getHrefUrl();
        // A link type matched by no case does nothing beyond the tracking and flag updates above.
        switch (tabItem.getLinkType()) {
            case TabItem.LINK_TYPE_APP:
                // Keys registered as native pages go to JumpUtils; any other key goes to
                // showFragment, which knows only "homePage" and "personCenter" and leaves both
                // fragments hidden for anything else.
                if (JumpUtils.nativePageKeys.contains(hrefUrl)) {
                    JumpUtils.navigate(TabActivity.this, buildHomeItem(tabItem, hrefUrl));
                } else {
                    showFragment(hrefUrl);
                }
                break;
            case TabItem.LINK_TYPE_CONTAIN:
                // An empty config id shows a toast and returns before any activity starts; the
                // check flags above have already been updated by then.
                if (StringUtils.isEmpty(tabItem.getHrefUrl())) {
                    ToastUtils.showToast("未识别到正确的配置id");
                    return;
                }
                Intent intent = new Intent(TabActivity.this, ContainHomeActivity.class);
                intent.putExtra("id", tabItem.getHrefUrl());
                startActivity(intent);
                break;
            case TabItem.LINK_TYPE_WEB:
                UiUtils2.startWebActivity(TabActivity.this, WebActivity.class, tabItem.getHrefUrl());
                break;
        }
    }

    /**
     * 公司切换后的刷新回调：重新加载底部配置与账户信息。
     */
    private void onCompanyRefresh(RefreshCompanyShow it) throws Exception {
        // Reloads both the bar configuration and the account data, while the login, logout and
        // membership handlers reload only the bar.
        companyRefreshed = true;
        accountPresenter.loadTabDetail("");
        accountPresenter.loadAccountUnit();
    }

    /**
     * 登录后刷新底部导航
     */
    private void onLoginIn(LoginIn it) throws Exception {
        accountPresenter.loadTabDetail("");
    }

    /**
     * 退出登录后刷新底部导航
     */
    private void onLogout(LogouOut it) throws Exception {
        accountPresenter.loadTabDetail("");
    }

    /**
     * 开通会员后刷新底部导航
     */
    private void onOpenVip(OpenVIp it) throws Exception {
        accountPresenter.loadTabDetail("");
    }

    /**
     * "退出"按钮点击回调：关闭当前页面。
     */
    @SensorsDataInstrumented
    private void onExitClick(DialogInterface d, int w) {
        // Closing the activity is the button's only effect; the tracking call afterwards just
        // records the dialog and the button index.
        finish();
        SensorsDataAutoTrackHelper.trackDialog(d, w);
    }

    /**
     * 延时结束后尝试弹出生日弹窗。
     */
    private void onTimerTick(Long it) throws Exception {
        // Fires once, on the main thread, 500 ms after showUser starts the timer.
        BirthdayDialogManager.getInstance().showBirthdayDialog(TabActivity.this);
    }

    /**
     * Boxed Boolean, null until initData sets it to false.
     */
    private Boolean companyRefreshed;

    private void showFragment(String hrefUrl) {
        // Each call builds one transaction that hides every existing fragment and then adds or
        // shows the requested one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (hrefUrl.equals("homePage")) {
            if (homeFragment == null) {
                // The first time, the fragment comes from FragmentCache slot 0 and is added under
                // its class's simple name, the same tag initData uses to find it after recreation.
                homeFragment = (HomeFragmentScoller) FragmentCache.getFragment(0);
                transaction.add(R.id.content, homeFragment, HomeFragmentScoller.class.getSimpleName());
            } else {
                transaction.show(homeFragment);
            }
        } else if (hrefUrl.equals("personCenter")) {
            if (myFragment == null) {
                myFragment = (MyFragment) FragmentCache.getFragment(2);
                transaction.add(R.id.content, myFragment, MyFragment.class.getSimpleName());
            } else {
                transaction.show(myFragment);
            }
        }
        // Allows committing after state has been saved, so late calls such as those from bus
        // events do not throw; the cost is that this change can be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    private void selectMainTab() {
        // Swaps the icons and text colors of the fixed two-item bar; selectMyTab applies the
        // mirrored set.
        ivMain.setImageResource(2131558499);
        tvMain.setTextColor(getResources().getColor(2131034311));
        ivMy.setImageResource(2131558521);
        tvMy.setTextColor(getResources().getColor(2131034182));
    }

    private void selectMyTab() {
        ivMain.setImageResource(2131558496);
        tvMain.setTextColor(getResources().getColor(2131034182));
        ivMy.setImageResource(2131558522);
        tvMy.setTextColor(getResources().getColor(2131034311));
    }

    /**
     * 显示不可取消的安全警告弹窗，点击"退出"关闭页面。
     */
    private void showExitDialog(String title,String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Being non-cancelable means back presses and outside taps cannot dismiss it, so the only
        // way out is the button, which finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton("退出", (d, w) -> onExitClick(d, w));
        builder.show();
    }

    /**
     * 使用底部导航配置渲染底部栏，并根据会员状态应用背景与选中色。
     */
    @SuppressLint("NotifyDataSetChanged")
    private void renderBottomBar(String bottomDetailJson) {
        // Parses the bottom-bar JSON, whether freshly received or read from the "home_tab" cache,
        // into the entity whose list, colors and icon mode drive the bar.
        TabDetail.BottomDetailEntity tabDetail = GsonUtils.fromJson(bottomDetailJson, TabDetail.BottomDetailEntity.class);
        List<TabItem> tabItems = tabDetail.getList();
        if (tabItems != null && ListUtils.isNotEmpty(tabItems)) {
            // Removes tabs whose status is false from the list in place, before anything else
            // reads it; for example, three tabs with statuses true, false, true leave two.
            Iterator<TabItem> iterator = tabItems.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isStatus()) {
                    iterator.remove();
                }
            }
        }
        // Members get the VIP background first, then the normal one, then a resource color, while
        // non-members skip the VIP value; Color.parseColor throws IllegalArgumentException on text
        // it cannot parse.
        if (UserSession.isVip()) {
            if (StringUtils.isNotEmpty(tabDetail.getVipBgColor())) {
                bottomView.setBackgroundColor(Color.parseColor(tabDetail.getVipBgColor()));
            } else if (StringUtils.isNotEmpty(tabDetail.getBgColor())) {
                bottomView.setBackgroundColor(Color.parseColor(tabDetail.getBgColor()));
            } else {
                bottomView.setBackgroundColor(getResources().getColor(2131034443));
            }
        } else {
            if (StringUtils.isNotEmpty(tabDetail.getBgColor())) {
                bottomView.setBackgroundColor(Color.parseColor(tabDetail.getBgColor()));
            } else {
                bottomView.setBackgroundColor(getResources().getColor(2131034443));
            }
        }
        // A non-empty list shows the configurable bar and hides the fixed one; an empty or missing
        // list reverts to the fixed bar with the home page.
        if (ListUtils.isNotEmpty(tabItems)) {
            layoutBottom.setVisibility(View.GONE);
            taBRecyclerView.setVisibility(View.VISIBLE);
            int tabSize = tabItems.size();
            // Only the first tab whose key is "homePage" or "personCenter" is checked, and its
            // fixed-bar layout is clicked programmatically, which runs onViewClicked and shows the
            // matching fragment.
            for (int i = 0; i < tabSize; i++) {
                TabItem tabItem = tabItems.get(i);
                if (tabItem.getHrefUrl().equals("homePage")) {
                    tabItem.setCheck(true);
                    layoutMain.performClick();
                    break;
                } else if (tabItem.getHrefUrl().equals("personCenter")) {
                    tabItem.setCheck(true);
                    layoutMy.performClick();
                    break;
                }
            }
            if (tabAdapter != null) {
                tabAdapter.setItems(tabItems);
                tabAdapter.setTabCount(tabSize);
                boolean useScaleIcon = false;
                // Large-logo mode turns on if any tab's icon active type is "SCALE"; the loop
                // stops at the first match.
                for (TabItem tabItem : tabItems) {
                    if (StringUtils.isNotEmpty(tabItem.getIconActiveType())) {
                        if (tabItem.getIconActiveType().equals("SCALE")) {
                            useScaleIcon = true;
                            break;
                        }
                    }
                }
                tabAdapter.setUseLargeLogo(useScaleIcon);
                tabAdapter.setSelectColors(tabDetail.getActiveColor(), tabDetail.getInactiveColor());
                tabAdapter.setVipSelectColors(tabDetail.getVipActiveColor(), tabDetail.getVipInactiveColor());
                tabAdapter.notifyDataSetChanged();
            }
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
            taBRecyclerView.setVisibility(View.GONE);
            showFragment("homePage");
        }
    }

    /**
     * 点击返回键：检查未通过时仅弹出提示；
     * 否则发送清理 Fragment 缓存与存储的任务。
     */
    private void handleBackPress() {
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showToast(getString(2131755264));
            return;
        }
        // Posted on the main looper with this activity as its token, 300 ms from now; the token
        // lets the task be removed with removeCallbacksAndMessages(this).
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                FragmentCache.clear();
                StorageCleaner.getInstance().clean();
            }
        }, this, SystemClock.uptimeMillis() + 300L);
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        // Returns the field that initViews fills through injection; before injection it is null.
        return accountPresenter;
    }

    @Override
    public void showTabDetail(TabDetail tabDetail) {
        // A null result means there is no configuration, so the fixed bar and home page are shown;
        // otherwise the raw JSON is rendered first and then cached for hideTabDetail and the next
        // start.
        if (tabDetail == null) {
            layoutBottom.setVisibility(View.VISIBLE);
            taBRecyclerView.setVisibility(View.GONE);
            showFragment("homePage");
        } else {
            renderBottomBar(tabDetail.getBottomDetail());
            CacheManager.getInstance().put("home_tab", tabDetail.getBottomDetail());
        }
    }

    @Override
    public void showUser(User user) {
        // The birthday timer starts when there is no membership record, its status is 1, or its
        // platform-VIP id or company id is not positive; the manager is enabled first because
        // initData disabled it, and the user argument is not read.
        UserVip vip = UserSession.getUserVip();
        if (vip == null || vip.getStatus() == 1
                || vip.getPlatformVipId() <= 0 || vip.getCompanyId() <= 0) {
            BirthdayDialogManager.getInstance().enabled = true;
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> onTimerTick(it));
        }
    }

    @Override
    public void initViews() {
        // Fills the @Inject fields, including accountPresenter, from the activity component.
        activityComponent.inject(this);
    }

    @Override
    public void onUserLoggedOut() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始时禁止弹出生日弹窗
        BirthdayDialogManager.getInstance().enabled = false;

        companyRefreshed = false;
        // An Adv passed under "data" is forwarded unchanged to StartAdvActivity before the rest of
        // setup continues.
        Serializable serializable = getIntent().getSerializableExtra("data");
        if (serializable != null) {
            final Adv advData = (Adv) serializable;
            Intent intent = new Intent(this, StartAdvActivity.class);
            intent.putExtra("data", advData);
            startActivity(intent);
        }

        // These checks only show dialogs and initData keeps running; if both checks trigger, two
        // dialogs stack.
        if (isRooted()) {
            showExitDialog("Root 环境检测","检测到您的设备已 Root,为了保护您的隐私和安全,本应用无法在 Root 环境下运行。请解除 Root 后重试。");
        }

        if (isXposedPresent() || isFridaPresent() || isMagiskPresent()) {
            showExitDialog( "防Hook 检测","检测到您在试图非法Hook本应用，本应用现无法使用 ");
        }

        StatusBarUtils.setStatusBar(this);
        // Both presenters are built here on the shared API client rather than injected, and each
        // is attached to this activity as its view.
        userPresenter = new UserPresenter(new UserApi(ApiClient.getInstance().getApi()));
        userPresenter.attachView(this);
        urlPresenter = new UrlPresenter(new UrlApi(ApiClient.getInstance().getApi()));
        urlPresenter.attachView(this);
        urlPresenter.loadSaasUrl();
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragments, so they are
        // found by the tags showFragment gave them instead of being created again.
        if (savedInstanceState != null) {
            savedState = savedInstanceState;
            homeFragment = (HomeFragmentScoller) fragmentManager.findFragmentByTag(HomeFragmentScoller.class.getSimpleName());
            myFragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class.getSimpleName());
        }

        // The home page is shown before any bar configuration arrives.
        showFragment("homePage");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        taBRecyclerView.setLayoutManager(linearLayoutManager);
        tabAdapter = new TabItemAdapter(this);
        taBRecyclerView.setAdapter(tabAdapter);

        tabAdapter.setOnTabItemClickListener((position, tabItem) -> onTabItemClick(position, tabItem));

        // Cached JSON makes the last known bar appear at once, and the request below replaces it
        // when showTabDetail runs.
        String tabsJson = CacheManager.getInstance().get("home_tab");
        if (StringUtils.isNotEmpty(tabsJson)) {
            renderBottomBar(tabsJson);
        }

        accountPresenter.loadTabDetail("");

        accountPresenter.loadAccountUnit();
        // Each event subscription is added to disposables so it can be released with the activity,
        // and each is observed on the main thread because the handlers lead to view updates.
        Disposable companyRefreshSub = RxBus.getInstance().toObservable(RefreshCompanyShow.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onCompanyRefresh(it));
        disposables.add(companyRefreshSub);
        Disposable loginSub = RxBus.getInstance().toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onLoginIn(it));
        disposables.add(loginSub);
        Disposable logoutSub = RxBus.getInstance().toObservable(LogouOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onLogout(it));
        disposables.add(logoutSub);
        Disposable openVipSub = RxBus.getInstance().toObservable(OpenVIp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onOpenVip(it));
        disposables.add(companyRefreshSub);
        disposables.add(openVipSub);
    }

    @Override
    public void hideTabDetail() {
        // Falls back to the cached JSON, or to the fixed bar with the home page when nothing is
        // cached.
        String cached = CacheManager.getInstance().get("home_tab");
        if (StringUtils.isNotEmpty(cached)) {
            renderBottomBar(cached);
        } else {
            layoutBottom.setVisibility(View.VISIBLE);
            taBRecyclerView.setVisibility(View.GONE);
            showFragment("homePage");
        }
    }

    @Override
    public void showErrorToast(String message) {
        super.showErrorToast(message);
        // Also closes the loading dialog a pending request may have opened.
        dismissLoadingDialog();
    }


    @Override
    public void onBackPressed() {
        // The default back behavior is never invoked, so a back press does not finish this
        // activity.
        handleBackPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared location helper singleton after the base-class teardown.
        LocationHelper.getInstance().destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A logged-in user whose password-update time is 0 and whose isSecret is 1 is sent to
        // change the login password on every resume until those fields change.
        User user = UserSession.getUser();
        if (LoginUtils.isLoggedIn() && user.getUpdatePasswordTime() == 0L && user.getIsSecret() == 1) {
            Intent intent = new Intent(this, ModifyLoginPwdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the fragments that exist in the saved state under their simple-name tags before
        // the base call.
        if (homeFragment != null) {
            String tag = HomeFragmentScoller.class.getSimpleName();
            getSupportFragmentManager().putFragment(outState, tag, homeFragment);
        }
        if (myFragment != null) {
            String tag = MyFragment.class.getSimpleName();
            getSupportFragmentManager().putFragment(outState, tag, myFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.layout_main, R.id.layout_my, R.id.ll_qrcode})
    public void onViewClicked(View view) {
        // Fixed-bar items restyle the bar and swap fragments, while the QR item opens the code
        // screen for logged-in users and the login screen otherwise.
        switch (view.getId()) {
            case R.id.layout_main:
                selectMainTab();
                showFragment("homePage");
                break;
            case R.id.layout_my:
                selectMyTab();
                showFragment("personCenter");
                break;
            case R.id.ll_qrcode:
                // 若用户未登录则跳转登录页面
                if (LoginUtils.isLoggedIn()) {
                    UiUtils2.startActivity(this, CreateCodeAcitivity.class);
                } else {
                    UiUtils2.startActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void showSaasUrl(SaasUrl saasUrl) {
        // Stores the loaded SaaS URL in UserSession.
        UserSession.setSaasUrl(saasUrl);
    }

    @Override
    public void showOrderUrl(OrderUrl orderUrl) {

    }

    @Override
    public int getLayoutId() {
        return 2131427395;
    }

}
