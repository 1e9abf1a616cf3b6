/*
 * Hosts a channel page chosen by the launching Intent. With whereFrom 312 it shows a
 * StoreListFrament built from black/white list extras and hides the tabs; otherwise it shows a
 * HomeFragmentScoller for the category id. Three EventBus subscriptions observed on the main
 * thread then reshape it: TitleName fills an empty title, ShowStoreList swaps the content for a
 * HomeStoreListFragment, and a ContainHomeBgBean for this category sets the background and
 * rebuilds the tabs, whose taps open the matching HomeItemDat. On resume it follows up a pending
 * permission-settings visit; on destroy it drops its subscriptions and, for whereFrom 544, posts
 * an exit event.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.ContainHomeBgBean;
import com.brivonix.sgh.mvp.bean.event.ShowStoreList;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.dialog.ContainHomeExitEvent;
import com.brivonix.sgh.mvp.ui.setting.WebPrivacyToastActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListFrament;
import com.app.util.CollectionUtils;
import com.app.util.EventBus;
import com.app.util.JumpUtils;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.HomeStoreListFragment;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import base.BasePresenter2;

public class ContainHomeActivity extends BaseActivity {
    @BindView(R.id.top)
    TitleBarView titleBarView;
    @BindView(R.id.FrameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.layoutBg)
    FrameLayout frameLayoutBg;
    @BindView(R.id.view_home_bg)
    ImageView viewHomeBg;

    /**
     * Kept as fields, in addition to being added to disposables, so onDestroy can remove each one
     * separately.
     */
    Disposable titleSubscription, showStoreSubscription, bgSubscription;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    String categoryId;
    /**
     * Launch source from the Intent, defaulting to 0: 312 selects the store-list layout and 544
     * posts ContainHomeExitEvent on destroy.
     */
    int whereFrom;
    String blackWhiteIds, blackIds;
    /**
     * Read from the Intent only when whereFrom is 312; otherwise it stays 0, and blackWhiteIds and
     * blackIds stay null.
     */
    private int blackWhiteId;

    HomeFragmentScoller scrollerFragment;
    StoreListFrament storeFragment;
    HomeStoreListFragment storeListFragment;
    /**
     * Set only by applyHomeBg from a non-empty tab list; tab positions index into it, so the tabs
     * are rebuilt whenever it is replaced.
     */
    List<HomeItemDat> tabItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contain_home;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }

    private boolean isInitialized = false;
    /**
     * Taken from the "type" extra; it also serves as the PreferenceHelper key checked before the
     * privacy page is shown.
     */
    private String sourceType;
    private boolean tabsEnabled = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        categoryId = getIntent().getStringExtra("id");
        sourceType = getIntent().getStringExtra("type");

        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if (whereFrom == 312) {
            blackWhiteId = getIntent().getIntExtra("blackWhiteId", 0);
            blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
            blackIds = getIntent().getStringExtra("blackIds");
        }

        // For 312 the tab strip starts hidden, but a later ContainHomeBgBean carrying tabs can
        // still make it visible.
        if (whereFrom == 312) {
            tabLayout.setVisibility(View.GONE);
            storeFragment = StoreListFrament.newInstance(categoryId, blackWhiteIds, blackWhiteId, blackIds);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.FrameLayout, storeFragment)
                    .commit();
        } else {
            scrollerFragment = HomeFragmentScoller.newInstance(categoryId);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.FrameLayout, scrollerFragment)
                    .commit();
        }


        // The privacy page opens only when a type was supplied and the preference stored under
        // that type is not true.
        if (StringUtils.isNotEmpty(sourceType) && !PreferenceHelper.getInstance().getBoolean(sourceType)) {
            WebPrivacyToastActivity.start(this, sourceType);
        }

        // Selecting and reselecting a tab both open its item, so tapping the current tab again
        // repeats the jump; only selection is reported to the analytics helper.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                openTabItem(position);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                openTabItem(position);
            }
        });
        titleSubscription = EventBus.getInstance().toObservable(TitleName.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((titleName) -> updateTitle(titleName));
        disposables.add(titleSubscription);
        showStoreSubscription = EventBus.getInstance().toObservable(ShowStoreList.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((showStoreList) -> showStoreList(showStoreList));
        disposables.add(showStoreSubscription);

        bgSubscription = EventBus.getInstance().toObservable(ContainHomeBgBean.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean) -> applyHomeBg(bean));
        disposables.add(bgSubscription);


    }

    private void openTabItem(int position) {
        // Relies on tabItems having been set by applyHomeBg; positions line up with list indexes
        // because tabs are added in list order.
        JumpUtils.jumpToHomeItem(this, tabItems.get(position));
    }

    private void updateTitle(TitleName titleName) throws Exception {
        // Only the first title sticks: once the title text is non-empty, later TitleName events
        // are ignored.
        if (titleBarView.getTitleText().isEmpty()) {
            titleBarView.setTitleText(titleName.name);
        }
    }

    private void showStoreList(ShowStoreList showStoreList) throws Exception {
        // Adds 10 dp of top padding, then replace removes whatever fragment the container held
        // (scroller or store list) and puts the HomeStoreListFragment in its place.
        frameLayout.setPadding(0, UiUtils2.dp2px(10), 0, 0);
        storeListFragment = HomeStoreListFragment.newInstance(showStoreList.id, showStoreList.blackId, showStoreList.type);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.FrameLayout, storeListFragment)
                .commit();
    }

    private void applyHomeBg(ContainHomeBgBean bean) throws Exception {
        // Events for other categories are ignored; categoryId must be non-null here for equals to
        // be callable.
        if (categoryId.equals(bean.id)) {
            applyBackground(bean.isBgImg, bean.bgImg,
                    bean.width, bean.height, bean.bgImgType, bean.bodyBgColor);

            // A non-empty tab list shows the strip and replaces all existing tabs. Passing false
            // to addTab leaves the new tab unselected, so no jump fires until the user taps one.
            // An empty list hides the strip but keeps any earlier tabItems.
            if (CollectionUtils.isNotEmpty(bean.tabs)) {
                tabLayout.setVisibility(View.VISIBLE);
                tabItems = bean.tabs;
                tabLayout.removeAllTabs();
                for (HomeItemDat data : bean.tabs) {
                    tabLayout.addTab(tabLayout.newTab().setText(data.getName()), false);
                }
            } else {
                tabLayout.setVisibility(View.GONE);
            }

        }
    }


    private void applyBackground(String isBgImg, String bgImg, int width, int height, String bgImgType, String bodyBgColor) {
        // The literal text "null" is treated like a missing color. A string Color.parseColor
        // cannot read throws IllegalArgumentException, and the background falls back to white.
        if (StringUtils.isNotEmpty(bodyBgColor) && !bodyBgColor.equals("null")) {
            //            频道 的底色
            try {
                frameLayoutBg.setBackgroundColor(Color.parseColor(bodyBgColor));
            } catch (IllegalArgumentException e) {
                frameLayoutBg.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            frameLayoutBg.setBackgroundColor(getResources().getColor(R.color.white));
        }


        // Boolean.parseBoolean is true only for "true", ignoring case, so null or any other text
        // skips the background image entirely.
        if (Boolean.parseBoolean(isBgImg)) {
            if (StringUtils.isNotEmpty(isBgImg)) {
                ViewGroup.LayoutParams lp1 = viewHomeBg.getLayoutParams();
                // With both sizes known, the image spans the screen width and keeps the source
                // aspect ratio. For example, a 750×300 image on a 1080 px wide screen gets height
                // 1080 × (300 / 750) = 432 px. A zero in either size skips the resize and keeps
                // the existing layout params.
                if (width != 0 && height != 0) {
                    lp1.width = UiUtils2.getScreenWidth();
                    lp1.height = (int) ((lp1.width) * ((float) height / width));
                }


                // Glide shows white while loading, and the view's own background is white as well.
                Glide.with(this).load(bgImg).placeholder(R.color.white).into(viewHomeBg);
                viewHomeBg.setBackgroundColor(getResources().getColor(R.color.white));

                //                    铺放类型
                if (StringUtils.isNotEmpty(bgImgType)) {
                    // The gravity casts assume viewHomeBg sits directly inside a FrameLayout.
                    // COVER also stretches the height to the full screen height, any unrecognised
                    // type falls back to TOP, and an empty type leaves gravity as it was.
                    if ("TOP".equalsIgnoreCase(bgImgType)) {
                        ((FrameLayout.LayoutParams) lp1).gravity = Gravity.TOP;
                    } else if ("BOTTOM".equalsIgnoreCase(bgImgType)) {
                        ((FrameLayout.LayoutParams) lp1).gravity = Gravity.BOTTOM;
                    } else if ("CENTER".equalsIgnoreCase(bgImgType)) {
                        ((FrameLayout.LayoutParams) lp1).gravity = Gravity.CENTER;
                    } else if ("COVER".equalsIgnoreCase(bgImgType)) {
                        lp1.height = UiUtils2.getScreenHeight();
                        ((FrameLayout.LayoutParams) lp1).gravity = Gravity.FILL;
                    } else {
                        ((FrameLayout.LayoutParams) lp1).gravity = Gravity.TOP;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is removed only if it was created, so the null checks cover a destroy
        // that happens before initData ran.
        if (titleSubscription != null) {
            disposables.remove(titleSubscription);
        }
        if (showStoreSubscription != null) {
            disposables.remove(showStoreSubscription);
        }
        if (bgSubscription != null) {
            disposables.remove(bgSubscription);
        }
        // Only a launch with whereFrom 544 announces its exit on the EventBus.
        if (whereFrom == 544) {
            EventBus.getInstance().post(new ContainHomeExitEvent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs only when the store list fragment is showing and has recorded a trip to the
        // permission settings. It checks location permission again: if still denied it shows the
        // settings dialog, otherwise it requests a location. It then clears the flag so the next
        // resume does nothing.
        if(storeListFragment!=null&&storeListFragment.isVisible() && storeListFragment.permissionSettingsOpened){
            if (!XXPermissions.isGranted(this, storeListFragment.locationPermissions)) {
                storeListFragment.showLocationSettingsDialog();
            } else {
                storeListFragment.requestLocation();
            }
            storeListFragment.permissionSettingsOpened = false;
        }

    }

}
