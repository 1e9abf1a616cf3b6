/*
 * Renders a home page from a HomeDataV3 payload: a header area (background image or color, search
 * bar, floating button), a vertical list of blocks in a RecyclerView, and optionally a row of tabs
 * over a ViewPager of TabRecyclerViewFragment pages, all inside a ConsecutiveScrollerLayout.
 * initView reads the "id" argument, shows cached content when that id is empty, then starts a
 * pull-to-refresh that asks the injected presenter for data. The presenter answers through
 * showHomeDataV3 or showToast. showHomeDataV3 updates the header on the main thread, then runs two
 * Observables on Schedulers.single: one strips fixed-bottom items and refills the block list, the
 * other finds the classify item and builds or tears down the tabs. Login, logout, company-show and
 * VIP events from RxBus each start a new refresh.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.home.datav3.FloatingBuddleV3;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeDataV3;
import com.brivonix.sgh.mvp.bean.home.datav3.SearchConfigV3;
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.ViewPagerAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.app.util.CacheManager;
import com.app.util.HomeDataParser;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LoginChecker;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.MyClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import statusbar.StatusBarUtils;

import mvp.view.HomeV3View;

import app.presenter.HomeDataPresenter;

import base.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * Implements HomeV3View so the presenter can push data and messages back. The fields used here but
 * not declared here (fragmentComponent, context, disposables) come from BaseFragment.
 */
@Deprecated
public class HomeFragmentScollerV1 extends BaseFragment implements HomeV3View {
    /**
     * Set by fragmentComponent.inject in initData; createPresenter returns this field, so it is
     * null until that injection has run.
     */
    @Inject
    HomeDataPresenter homeDataPresenter;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.iv_search_bg)
    ImageView ivSearchBg;

    @BindView(R.id.view_home_bg)
    ImageView viewHomeBg;

    @BindView(R.id.rv_home)
    RecyclerView mHomeRecyclerView;
    /**
     * Built in initView over the same items list instance, so refilling items and calling
     * notifyDataSetChanged is enough to update it.
     */
    HomeBlocksItemAdapter blocksAdapter;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    /**
     * Rebuilt by setupTabs with one TabRecyclerViewFragment per nav tab, index-aligned with titles
     * and with the tab positions.
     */
    List<Fragment> fragments;

    /**
     * Two-line tab row used when isSubtitle is 1; its tabs carry custom views and are synced with
     * the pager by the hand-written listeners in setupTabs.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Single-line tab row used when isSubtitle is 0; it is bound to the pager with
     * setupWithViewPager, which also supplies its tab texts.
     */
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;

    @BindView(R.id.layout_tab_title)
    RelativeLayout layoutTabTitle;

    /**
     * onLoadMore forwards load-more to the page currently shown here.
     */
    @BindView(R.id.view_viewPager)
    ConsecutiveViewPager viewPager;
    private List<HomeItemV2> items;
    @BindView(R.id.layout_bottom)
    FrameLayout layoutBottom;
    @BindView(R.id.iv_floatBtn)
    ImageView ivFloatBtn;
    /**
     * Null until tabs are built and set back to null when the payload has no classify item;
     * onLoadMore checks it before touching the pager.
     */
    private ViewPagerAdapter pagerAdapter;
    /**
     * Both listeners are kept so the next setupTabs call can remove them before adding new ones;
     * otherwise every refresh would stack another pair.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * A mutated copy of ic_circle_dot tinted with the selected tab color; updateTabStyle sets it
     * as the background of the selected subtitle.
     */
    private GradientDrawable pointGd;
    List<String> titles;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.noSearchView)
    View noSearchView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_searchHint)
    TextView tvSearchHint;


    @BindView(R.id.iv_tab_bg)
    ImageView ivTabBg;

    /**
     * Empty means the main home page: initView then makes the status bar transparent and shows
     * cached content first. Otherwise it holds the "id" argument and is sent to the presenter on
     * each refresh.
     */
    String homeId = "";
    /**
     * Passed unchanged as extras to SearchActivity; no method in this class assigns them.
     */
    String selectCodes;
    String zoneCodes;


    @BindView(R.id.materialHeader)
    MyClassicHeader materialHeader;

    @BindView(R.id.scrollerLayout)
    ConsecutiveScrollerLayout scrollerLayout;

    @BindView(R.id.iv_home_search)
    ImageView ivHomeSearch;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_scoller_v5;

    }

    /**
     * Must run before the presenter is needed, because createPresenter and onRefresh read the
     * injected field.
     */
    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    /**
     * Reset and refilled by extractFixedBottom on every payload; holds the last matching item
     * found.
     */
    HomeItemV2 fixedBottomItem;
    /**
     * Runs inside Observable.create on Schedulers.single. Walks the list with an explicit Iterator
     * so iterator.remove can drop items in place without a ConcurrentModificationException. Each
     * advertise or magicCube item flagged fixedBottom is removed and the last one is remembered.
     * Example: [banner, advertise(fixed), magicCube(fixed)] leaves [banner] with fixedBottomItem
     * set to the magicCube item. The same HomeDataV3 object, now changed, is emitted. Any
     * exception thrown here reaches the observer's onError.
     */
    private void extractFixedBottom(HomeDataV3 homeDataV3, ObservableEmitter<HomeDataV3> emitter) throws Exception {
        // Cleared first so a payload without a fixed-bottom item does not keep the previous one.
        fixedBottomItem = null;

        if (ListUtils.isNotEmpty(homeDataV3.getList())) {
            Iterator<HomeItemV2> iterator = homeDataV3.getList().iterator();
            while (iterator.hasNext()) {
                HomeItemV2 itemV2 = iterator.next();
                if ((itemV2.getType().equals("advertise") || itemV2.getType().equals("magicCube")) && itemV2.isFixedBottom()) {
                    fixedBottomItem = itemV2;
                    iterator.remove(); // 从列表中移除该项
                }
            }
        }
        emitter.onNext(homeDataV3);
        emitter.onComplete();
    }
    /**
     * Emits the first item of type "classify". When there is none it emits a new item typed
     * "empty", because RxJava 2 rejects null emissions. The observer in showHomeDataV3 checks for
     * that marker type.
     */
    private static void findClassifyItem(HomeDataV3 homeDataV3, ObservableEmitter<HomeItemV2> emitter) throws Exception {
        HomeItemV2 classifyItem = null;

        for (HomeItemV2 item : homeDataV3.getList()) {
            if (item.getType().equals("classify")) {
                classifyItem = item;
                break;
            }
        }
        if (classifyItem == null) {
            classifyItem = new HomeItemV2();
            classifyItem.setType("empty");
        }
        emitter.onNext(classifyItem);
        emitter.onComplete();
    }

    /**
     * Called by SmartRefreshLayout, including through autoRefresh. The result comes back later
     * through showHomeDataV3 or showToast, and both of them finish the refresh animation.
     */
    private void onRefresh(RefreshLayout refreshEvent){
        homeDataPresenter.loadHomeDataV3(homeId);
    }
    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshEvent){
        if (pagerAdapter != null) {
            TabRecyclerViewFragment fragment = (TabRecyclerViewFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
            fragment.refresh(refreshEvent);
        } else {
            pullToRefreshLayout.finishLoadMore();

        }
    }



    @SensorsDataInstrumented
    private void onSearchClick(View view){
        // Launches SearchActivity with the two code extras; llTitle is wired to this in initView.
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("selectCodes", selectCodes);
        intent.putExtra("zoneCodes", zoneCodes);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * autoRefresh ends up in onRefresh, so each of these four bus events reloads the whole page
     * from the presenter.
     */
    private void onLogin(LoginIn event) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    private void onLogout(LogouOut event) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }
    private void onCompanyShowRefresh(RefreshCompanyShow event) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    private void onOpenVip(OpenVIp event) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    /**
     * Posted from setupTabs so the tab rows have been measured before their heights are read. The
     * image is sized to screen width and to the height of whichever row is in use; if isSubtitle
     * is neither 0 nor 1, the previous height stays.
     */
    private void updateTabBackground(HomeItemV2 item) {
        if (StringUtils.isNotEmpty(item.getTitleBgImg())) {

            // 1. 设置背景图片
            ViewGroup.LayoutParams layoutParams =  ivTabBg.getLayoutParams();
            layoutParams.width  = UiUtils2.getScreenWidth();

            if(item.getIsSubtitle() == 0){
                layoutParams.height=  tabLayout1.getHeight();
            } else if (item.getIsSubtitle() == 1){
                layoutParams.height=  tabLayout.getHeight();
            }

            ivTabBg.invalidate();
            Glide.with(getActivity())
                    .load(item.getTitleBgImg())
                    .placeholder(R.color.white)
                    .into(ivTabBg);

        }else {
            // Clears the image left by an earlier payload that did have a title background.
            ivTabBg.setImageDrawable(null);
        }
    }

    /**
     * Posted on llTitle so the title bar has a measured height before the background is sized to
     * it. An image is shown only for a logged-in VIP user when the config has a URL. Everyone else
     * gets the configured css color, or white when that string is empty.
     */
    private void updateSearchBackground(SearchConfigV3 searchConfig) {
        ivSearchBg.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils2.getScreenWidth(), llTitle.getHeight()));
        // 检查是否满足 VIP 条件
        if (LoginChecker.isLoggedIn() && UserSession.isVip() && StringUtils.isNotEmpty(searchConfig.getBgImg().getData().getUrl())) {
            // 使用 Glide 加载背景图片
            Glide.with(requireActivity())
                    .load(searchConfig.getBgImg().getData().getUrl())
                    .placeholder(R.color.white)
                    .into(ivSearchBg);
        }else {
            // 清除背景图片
            ivSearchBg.setImageDrawable(null);

            // 设置背景颜色
            if (StringUtils.isNotEmpty(searchConfig.getBgColor().getData().getCss())) {
                ivSearchBg.setBackgroundColor(Color.parseColor(searchConfig.getBgColor().getData().getCss()));
            } else {
                ivSearchBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            }
        }
    }



    @SensorsDataInstrumented
    private void onFloatingBuddleClick(FloatingBuddleV3 floatingBuddleV3, View view) {
        // Converts the bubble's link data into a HomeItemDat and lets JumpUtils route to the
        // matching screen; the click is tracked after navigating.
        HomeItemDat data = JumpUtils.toHomeItem(floatingBuddleV3.getLinkData());
        JumpUtils.navigate(getActivity(), data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    @SensorsDataInstrumented
    private void  onSearchItemClick(HomeItemDat data,View view){
        // A null target skips navigation, but the click is still reported to analytics.
        if (data != null) {
            JumpUtils.navigate(getActivity(),data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does nothing when the classify item has no nav tabs. Otherwise it clears both tab rows,
     * picks one row by isSubtitle, applies colors, creates one page per tab, and swaps in a new
     * pager adapter. Then it replaces the sync listeners and posts the tab background update.
     */
    private void setupTabs(HomeItemV2 item) {
        List<HomeItemTab> list = item.getNavTabsList();

        if (ListUtils.isNotEmpty(list)) {
            tabLayout.removeAllTabs();
            tabLayout1.removeAllTabs();
            //判断是否有副标题
            for (HomeItemTab homeItemTab : list) {
                if (StringUtils.isEmpty(homeItemTab.getSubTitle())) {
                    item.setIsSubtitle(0);//标识没有副标题
                    break;
                }
            }

            if (item.getIsSubtitle() == 0) {
                tabLayout.setVisibility(View.GONE);
                tabLayout1.setVisibility(View.VISIBLE);
            } else if (item.getIsSubtitle() == 1) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout1.setVisibility(View.GONE);
            }
            // A single unnamed tab hides both rows, but its page is still created below and stays
            // visible.
            String tabName = list.get(0).getName();
            if (list.size() == 1) {
                if (StringUtils.isEmpty(tabName)) {
                    tabLayout.setVisibility(View.GONE);
                    tabLayout1.setVisibility(View.GONE);
                }
            }
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            // mutate() keeps the tint from changing other views that use the same drawable.
            pointGd = (GradientDrawable) ContextCompat.getDrawable(
                    getActivity(), R.drawable.ic_circle_dot).mutate();
            // Uses the payload colors when present, otherwise fixed color literals.
            // Color.parseColor needs a form such as "#RRGGBB".
            String selTabsColor;
            if (StringUtils.isNotEmpty(item.getSelTabsColor())) {
               selTabsColor = item.getSelTabsColor();
            } else {
               selTabsColor = "#FDA23F";
            }
            String noSelTabsColor;
            if (StringUtils.isNotEmpty(item.getNotSelTabsColor())) {
                noSelTabsColor = item.getNotSelTabsColor();
            } else {
                noSelTabsColor = "#222222";
            }

            tabLayout1.setTabTextColors(Color.parseColor(noSelTabsColor), Color.parseColor(selTabsColor));
            tabLayout1.setSelectedTabIndicatorColor(Color.parseColor(selTabsColor));//    选中状态下的颜色

            pointGd.setColor(Color.parseColor(selTabsColor));//    选中状态下的颜色

            tabLayout.setTabTextColors(Color.parseColor(noSelTabsColor), Color.parseColor(selTabsColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(selTabsColor));//    选中状态下的颜色

            // For two-line tabs each tab gets an inflated custom view, and only index 0 starts
            // styled as selected. Single-line tabs are added empty and get their text from the
            // adapter titles when setupWithViewPager runs. Each page also receives its index i.
            for (int i = 0; i < list.size(); i++) {

                HomeItemTab subData = list.get(i);
                if (item.getIsSubtitle() == 1) {
                    TabLayout.Tab mainTab = tabLayout.newTab();

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item_two_line, null);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvSubTitle = view.findViewById(R.id.tv_subtitle);
                    tvTitle.setText(list.get(i).getName());
                    tvSubTitle.setText(list.get(i).getSubTitle());
                    updateTabStyle(view,selTabsColor,i == 0);
                    mainTab.setCustomView(view);
                    tabLayout.addTab(mainTab);
                }else {
                    TabLayout.Tab mainTab = tabLayout1.newTab();
                    tabLayout1.addTab(mainTab);
                }
                titles.add(subData.getName());
                fragments.add(TabRecyclerViewFragment.newInstance(getActivity(), subData,i));
            }
            viewPager.setPageMargin(UiUtils2.dp2px(10));
            // The old fragments are removed and the adapter detached before the new adapter is
            // set, so pages from the previous payload do not linger in the child FragmentManager.
            if (pagerAdapter != null) {
                pagerAdapter.removeFragments(viewPager);
            }
            viewPager.setAdapter(null);
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            // Keeps at most three pages on each side alive. Example: 5 tabs give 3, 2 tabs give 2.
            int pageLimit = Math.min(list.size(), 3);
            viewPager.setOffscreenPageLimit(pageLimit);

            // Removes the previous pair of listeners before any new ones are added, so repeated
            // refreshes do not add duplicate callbacks.
            if (tabSelectedListener != null) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                tabSelectedListener = null;
            }
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = null;
            }
            if (item.getIsSubtitle() == 0) {
                // setupWithViewPager rebuilds tabLayout1's tabs from the adapter and keeps
                // selection and swipes in sync, so no manual listeners are needed for this row.
                tabLayout1.setupWithViewPager(viewPager);
            } else if (item.getIsSubtitle() == 1) {

                String selectedColor = selTabsColor;
                // Restyles the old and new custom views and moves the pager to the tab's position.
                // The tab change is also reported to analytics.
                tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        View customView = tab.getCustomView();
                        updateTabStyle(customView, selectedColor, true);
                        int index = tab.getPosition(); // 获取选中项的位置

                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View customView = tab.getCustomView();
                        updateTabStyle(customView, selectedColor, false);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                tabLayout.addOnTabSelectedListener(tabSelectedListener);

                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Syncs the two-line row when the user swipes. Calling select() fires
                        // onTabSelected, whose setCurrentItem targets the page already shown, so
                        // the two callbacks do not loop.
                        if (tabLayout.isShown() && item.getIsSubtitle() == 1){
                            TabLayout.Tab tab = tabLayout.getTabAt(position);
                            tab.select();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                viewPager.addOnPageChangeListener(pageChangeListener);
            }

            // Posted so updateTabBackground reads tab heights after the new visibility has been
            // laid out.
            ivTabBg.post(()->updateTabBackground(item));


        }
    }

    /**
     * Runs on the main thread before the list and tab work. It applies the page background, shows
     * or hides the search bar, schedules the search background, and shows or hides the floating
     * bubble.
     */
    private void updateHeader(HomeDataV3 homeDataV3){
        // Boolean.parseBoolean is true only for "true", ignoring case, so any other isBgImg value
        // takes the plain-color path.
        if (Boolean.parseBoolean(homeDataV3.getIsBgImg())&&StringUtils.isNotEmpty(homeDataV3.getBgImg())){

            // A missing height defaults to 160dp and is written back into the payload. With a
            // nonzero width, the image keeps its aspect ratio at screen width. Example: 750x300 on
            // a 1080px screen gives 1080*300/750 = 432px. A zero width leaves the current size.
            int height = homeDataV3.getHeight();
            if (height == 0) {
                height = UiUtils2.dp2px(160);
            }
            homeDataV3.setHeight(height);
            int width = homeDataV3.getWidth();
            if(width!=0&&height!=0) {

                ViewGroup.LayoutParams layoutParams = viewHomeBg.getLayoutParams();
                layoutParams.width = UiUtils2.getScreenWidth();
                // 按原始宽高比计算高度
                layoutParams.height = (int) (layoutParams.width * ((float) height / width));
            }
            Glide.with(context)
                    .load(homeDataV3.getBgImg())
                    .placeholder(R.color.white).into(viewHomeBg);
            viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        }else {
            // 设置 ImageView 的固定高度和宽度
            ViewGroup.LayoutParams layoutParams = viewHomeBg.getLayoutParams();
            layoutParams.width = UiUtils2.getScreenWidth();
            layoutParams.height  = UiUtils2.getScreenHeight();
            viewHomeBg.setImageDrawable(null);
            // The literal string "null" is treated like an empty value. An unparseable color
            // throws IllegalArgumentException, which is caught so both views fall back to the
            // default colors.
            if(StringUtils.isNotEmpty(homeDataV3.getBodyBgColor())&& !homeDataV3.getBodyBgColor().equals("null")) {
                try {
                    layoutTab.setBackgroundColor(Color.parseColor(homeDataV3.getBodyBgColor()));
                    viewHomeBg.setBackgroundColor(Color.parseColor(homeDataV3.getBodyBgColor()));
                } catch (IllegalArgumentException e) {
                    layoutTab.setBackgroundColor(getActivity().getResources().getColor(R.color.alphaBlack));
                    viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                }
            }else {
                layoutTab.setBackgroundColor(getActivity().getResources().getColor(R.color.alphaBlack));
                viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            }
        }

        SearchConfigV3 searchConfig = homeDataV3.getSearchConfig();
        // Only the string "1" shows the search bar; any other value hides it and shows
        // noSearchView instead.
        if(homeDataV3.getIsSearch().equals("1")) {
            noSearchView.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(searchConfig.getBgImg().getData().getUrl())){
                ivHomeSearch.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(searchConfig.getBgImg().getData().getUrl())
                        .placeholder(R.color.white).into(ivHomeSearch);
            }else {
                ivHomeSearch.setVisibility(View.GONE);
            }
            HomeItemDat data = JumpUtils.toHomeItem(homeDataV3.getSearchConfig().getLinkData());
            // The search icon opens the config's link target, while a tap on the rest of the title
            // bar opens SearchActivity through llTitle.
            ivHomeSearch.setOnClickListener(v-> onSearchItemClick(data,v));

            tvSearchHint.setText(searchConfig.getSearchPlaceholder().getData());
        }else {
            ivHomeSearch.setVisibility(View.GONE);
            noSearchView.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);

        }

        // 使用post方法延迟执行背景更新
        llTitle.post(()-> updateSearchBackground(searchConfig));

        FloatingBuddleV3 floatingBuddleV3 = homeDataV3.getFloatingBuddle();
        // The bubble's size and its right and bottom margins come from the payload in dp. A null
        // bubble hides the button left by an earlier payload.
        if (floatingBuddleV3 != null){
            ivFloatBtn.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivFloatBtn.getLayoutParams();
            int width = floatingBuddleV3.getWidth().getData();
            int height = floatingBuddleV3.getHeight().getData();
            params.height =  UiUtils2.dp2px(height);
            params.width =  UiUtils2.dp2px(width);

            int right = floatingBuddleV3.getSiteInfo().getData().getRight();
            int bottom = floatingBuddleV3.getSiteInfo().getData().getBottom();

            params.rightMargin = UiUtils2.dp2px(right);
            params.bottomMargin = UiUtils2.dp2px(bottom);
            Glide.with(getActivity()).load(floatingBuddleV3.getBgImg()).into(ivFloatBtn);

            ivFloatBtn.setOnClickListener(v->onFloatingBuddleClick(floatingBuddleV3,v));
        }else {
            ivFloatBtn.setVisibility(View.GONE);

        }

    }

    /**
     * As the refresh header is dragged or animates, the sticky offset of the scroller follows its
     * offset, so sticky children move down with the header instead of being covered by it.
     */
    private void setupRefreshHeader(){
        pullToRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                Log.e("eee","****"+offset);
                scrollerLayout.setStickyOffset(offset);
            }
        });
    }

    /**
     * Works only on views inflated from tablayout_item_two_line, so it is used only for
     * tabLayout's custom tabs. A selected tab gets the selected color, 16sp text and the tinted
     * dot. An unselected tab gets gray text, 12sp and the unselected dot drawable.
     */
    private void updateTabStyle(View customView, String selectedColor, boolean isSelected) {
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        TextView tvSubTitle = customView.findViewById(R.id.tv_subtitle);

        if (isSelected) {
            tvTitle.setTextColor(Color.parseColor(selectedColor));
            tvSubTitle.setTextColor(getActivity().getResources().getColor(2131034194));
            tvSubTitle.setBackground(pointGd);
            tvTitle.setTextSize(16);// 选中标签放大
        } else {
            tvTitle.setTextColor(getActivity().getResources().getColor(R.color.textColor_888));
            tvSubTitle.setTextColor(getActivity().getResources().getColor(R.color.textColor_666));
            tvSubTitle.setBackgroundResource(R.drawable.ic_circle_dot_false);
            tvTitle.setTextSize(12);// 未选中标签缩小
        }
    }
    @Override
    public void initView(View view) {
        // A missing or empty "id" leaves homeId empty, which selects the main-home behavior below.
        Bundle arguments = getArguments();
        if (arguments!=null) {
            homeId = arguments.getString("id","");
        }
        if(StringUtils.isEmpty(homeId)){
            StatusBarUtils.setTransparent(getActivity());
            StatusBarUtils.setTitleBarPadding(getActivity(), rootLayout);
        }

        // Load-more starts enabled; the classify observer in showHomeDataV3 turns it off again
        // when there are no tabs.
        pullToRefreshLayout.setEnableLoadMore(true);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();

        blocksAdapter = new HomeBlocksItemAdapter(items,this);
        mHomeRecyclerView.setAdapter(blocksAdapter);



        pullToRefreshLayout.setOnRefreshListener(this::onRefresh);
        pullToRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        setupRefreshHeader();
        // Only the main home shows cached "home_content" at once, so the page is filled before the
        // network reply arrives.
        if(StringUtils.isEmpty(homeId)){
            String homData = CacheManager.getInstance()
                    .get("home_content");
            if (StringUtils.isNotEmpty(homData)) {
                HomeDataV3 homeDataV3 = HomeDataParser.parseHomeDataV3(homData);
                showHomeDataV3(homeDataV3);
            }
        }
        // Triggers onRefresh and the presenter load even when cached content was just shown.
        pullToRefreshLayout.autoRefresh();

        llTitle.setOnClickListener(this::onSearchClick);


        // Each bus subscription observes on the main thread, because the handlers touch views.
        // Each one goes into disposables so it can be disposed together with the fragment.
        Disposable disposable = RxBus.getInstance()
                .toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {

                    onLogin(e);
                });
        disposables.add(disposable);
        disposable = RxBus.getInstance()
                .toObservable(LogouOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    onLogout(e);
                });
        disposables.add(disposable);

        disposable = RxBus.getInstance()
                .toObservable(RefreshCompanyShow.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    onCompanyShowRefresh(e);
                });
        disposables.add(disposable);

        disposable = RxBus.getInstance()
                .toObservable(OpenVIp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    onOpenVip(e);
                });
        disposables.add(disposable);


    }



    @Override
    public BasePresenter createPresenter() {
        return homeDataPresenter;
    }

    /**
     * Ends the refresh spinner as well, since a failed load reports through this method instead of
     * showHomeDataV3.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        pullToRefreshLayout.finishRefresh();
    }



    @Override
    public void showHomeDataV3(HomeDataV3 homeData) {
        // The spinner is finished before the UI work, so it also stops for cached data shown from
        // initView.
        pullToRefreshLayout.finishRefresh();
        // Posts the page name on the bus only when it is non-empty, so listeners elsewhere can
        // show it as a title.
        if(StringUtils.isNotEmpty(homeData.getName())){
            RxBus.getInstance().post(new TitleName(homeData.getName()));

        }
        updateHeader(homeData);


        // 提取 fixedBottomItem 并刷新列表
        Observable.create((ObservableEmitter<HomeDataV3> emitter) -> extractFixedBottom(homeData, emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe(new Observer<HomeDataV3>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeDataV3 homeData) {
                        // Replaces the contents of the list the adapter already holds, so it keeps
                        // no blocks from the previous payload.
                        items.clear();
                        items.addAll(homeData.getList());
                        blocksAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // 提取 classifyItem 并设置 Tab
        Observable.create((ObservableEmitter<HomeItemV2> emitter) -> findClassifyItem(homeData, emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe(new Observer<HomeItemV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HomeItemV2 classifyItem) {
                        // A real classify item shows the tab area and enables load-more; tabs are
                        // rebuilt only when it has nav tabs. The "empty" marker instead clears
                        // tabs, removes the fragments and drops the adapter. Load-more is then
                        // disabled because there is no page to pass it to.
                        if (classifyItem != null && !classifyItem.getType().equals("empty")) {
                            if (ListUtils.isNotEmpty(classifyItem.getNavTabsList())) {
                                setupTabs(classifyItem);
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



                        // Returns the block list to the top after each new payload.
                        mHomeRecyclerView.scrollToPosition(0);


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
