/*
 * Renders a home page from a HomeDataV2 payload: blocks in a recycler view, a styled header
 * background, and, when a "classify" block has tabs, a tab strip bound to a ViewPager of
 * BottomRecyclerViewFragment pages. initView reads the optional id, wires the listeners, requests
 * data and subscribes to login and company-refresh bus events that start a new refresh. The
 * presenter answers through showHomeData, which ends the refresh, posts the title, styles the
 * header and rebuilds or tears down the tabs.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.ViewPagerAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import statusbar.StatusBarUtils;

import base.BasePresenter;

import mvp.view.HomeView;

import app.presenter.HomePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeComplexFragment extends BaseFragment implements HomeView {
    @BindView(R.id.recy_home)
    RecyclerView mHomeRecyclerView;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Filled by fragmentComponent.inject in initData; initView already calls it, so injection must
     * come first.
     */
    @Inject
    HomePresenter presenter;
    @BindView(R.id.layout_tab_title)
    RelativeLayout layoutTabTitle;

    /**
     * Subtitle-mode strip (isSubtitle 1): custom title/subtitle tab views, synced with the pager
     * by the listeners built in setupTabs.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    /**
     * Plain-mode strip (isSubtitle 0): linked through setupWithViewPager, which takes its titles
     * from the adapter.
     */
    @BindView(R.id.tab_layout1)
    TabLayout tabLayout1;


    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.material_header)
    ClassicsHeader materialHeader;
    HomeBlocksItemAdapter blocksAdapter;
    /**
     * Null until the first tab setup and again after a teardown.
     */
    private ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.view_home_bg)
    ImageView viewHomeBg;
    /**
     * Empty when no argument is given; sent with every load, and a non-empty value hides the title
     * bar.
     */
    String id = "";
    boolean firstLoad = true;

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id", "");

        }

        // Only the page without an id sets up the status bar and pads the title bar below it.
        if(StringUtils.isNotEmpty(id)){
            llTitle.setVisibility(View.GONE);
        }else {
            StatusBarUtils.initStatusBar(getActivity());
            StatusBarUtils.setTitlePadding(getActivity(), llTitle);
        }

        pullToRefreshLayout.setEnableLoadMore(false);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        pullToRefreshLayout.setOnRefreshListener(refreshEvent -> refreshData(refreshEvent));
        // Plays the header animation without calling the refresh listener, so the loadHomeData
        // below is the only first request; showHomeData or showToast closes the header.
        pullToRefreshLayout.autoRefreshAnimationOnly();
        presenter.loadHomeData(id);
        llTitle.setOnClickListener(v -> onTitleClick(v));

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(layout, offset));
        // 监听ViewPager的页面滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 如果手指离开屏幕触发回弹，那就当作滑动结束
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Off during a drag so a horizontal swipe is not taken as a pull.
                    // onAppBarOffsetChanged writes the same flag, and the latest call wins.
                    pullToRefreshLayout.setEnabled(false);
                } else {
                    pullToRefreshLayout.setEnabled(true);
                }
            }
        });
        // Delivered on the main thread because both handlers drive the refresh layout; each
        // subscription joins the inherited disposables.
        Disposable disposable = RxBus.getInstance().toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> onLoginIn(event));
        disposables.add(disposable);
        Disposable disposable1 = RxBus.getInstance().toObservable(RefreshCompanyShow.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> onCompanyShow(event));
        disposables.add(disposable1);
    }

    private void refreshData(RefreshLayout refreshEvent) {
        presenter.loadHomeData(id);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showToast(String msg) {
        // Any message also stops a running refresh animation; the check skips finishRefresh when
        // none is active.
        super.showToast(msg);
        if (pullToRefreshLayout.isRefreshing()) {
            pullToRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showHomeData(HomeDataV2 homeData) {
        // Ends the refresh first, even when the block list turns out empty.
        pullToRefreshLayout.finishRefresh();
        if(StringUtils.isNotEmpty(homeData.getName())){
            RxBus.getInstance().post(new TitleName(homeData.getName()));
        }

        applyHeaderStyle(homeData);

        // An empty block list leaves the old adapter, tabs and pages in place.
        if (ListUtils.isNotEmpty(homeData.getList())) {
            mHomeRecyclerView.scrollToPosition(0);
            blocksAdapter = new HomeBlocksItemAdapter(homeData.getList(), this);
            mHomeRecyclerView.setAdapter(blocksAdapter);
            // Only the first block of type "classify" drives the tabs; getType() is called on each
            // block up to it, so those types must be non-null.
            HomeItemV2 itemV2 = null;
            for (HomeItemV2 item2 : homeData.getList()) {
                if (item2.getType().equals("classify")) {
                    itemV2 = item2;
                    break;
                }
            }
            if (null != itemV2) {
                if (ListUtils.isNotEmpty(itemV2.getNavTabsList()))
                    setupTabs(itemV2);
            } else {
                // No classify block: clear both strips, let the old adapter drop its pages, detach
                // it and remove leftover pager views.
                tabLayout.removeAllTabs();
                tabLayout1.removeAllTabs();
                if (viewPagerAdapter != null) {
                    viewPagerAdapter.removeFragments(viewPager);
                }
                viewPager.setAdapter(null);
                viewPagerAdapter = null;
                viewPager.removeAllViews();
            }
        }
    }

    @Override
    public void showHomeGoodTemp(HomeGoodTemp goodTemp) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_complex;
    }

    private void onLoginIn(LoginIn event) throws Exception {
        // Unlike autoRefreshAnimationOnly, autoRefresh fires the refresh listener, so a login
        // reloads the page through refreshData.
        pullToRefreshLayout.autoRefresh();
    }

    private void onCompanyShow(RefreshCompanyShow event) throws Exception {
        pullToRefreshLayout.autoRefresh();
    }

    List<Fragment> fragments;
    List<String> tabTitles;
    /**
     * Kept so the next setup can remove them; otherwise each rebuild would add another pair.
     */
    private TabLayout.OnTabSelectedListener subtitleTabListener;
    private ViewPager.OnPageChangeListener subtitlePageListener;
    /**
     * Tinted with the block's selected color and set as the selected subtitle's background.
     */
    private GradientDrawable tagSelectedBg;


    /**
     * Rebuilds both strips and the pager from the block's tabs. isSubtitle 1 uses custom tab views
     * with manual two-way sync; 0 links the plain strip through setupWithViewPager. Any other
     * value keeps visibility as it was, adds empty tabs to the plain strip and links neither
     * strip.
     */
    private void setupTabs(HomeItemV2 itemV2) {
        //更新tab
        final List<HomeItemTab> tabs = itemV2.getNavTabsList();
        if (ListUtils.isNotEmpty(tabs)) {
            if (subtitleTabListener != null) {
                tabLayout.removeOnTabSelectedListener(subtitleTabListener);
                subtitleTabListener = null;
            }
            if (subtitlePageListener != null) {
                viewPager.removeOnPageChangeListener(subtitlePageListener);
                subtitlePageListener = null;
            }
            tabLayout.removeAllTabs();
            tabLayout1.removeAllTabs();

            if (itemV2.getIsSubtitle() == 0) {
                tabLayout.setVisibility(View.GONE);
                tabLayout1.setVisibility(View.VISIBLE);
            } else if (itemV2.getIsSubtitle() == 1) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout1.setVisibility(View.GONE);
            }

            fragments = new ArrayList<>();
            tabTitles = new ArrayList<>();
            // mutate() gives this drawable its own state, so setColor does not tint other users of
            // the same resource.
            tagSelectedBg = (GradientDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.shape_tag_radius).mutate();
            String selectedColor;
            // Uses the server color when given, else the fixed default; only a given color tints
            // the tag. Color.parseColor throws on a malformed string.
            if (StringUtils.isNotEmpty(itemV2.getSelTabsColor())) {
                selectedColor = itemV2.getSelTabsColor();
                tagSelectedBg.setColor(Color.parseColor(selectedColor));
            } else {
                selectedColor = "#FDA23F";
            }

            for (int i = 0; i < tabs.size(); i++) {
                HomeItemTab homeItemTab = tabs.get(i);
                if (itemV2.getIsSubtitle() == 1) {
                    TabLayout.Tab newTab = tabLayout.newTab();
                    if (itemV2.getIsSubtitle() == 1) {
                        View tabItem = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                        TextView tabTitle = tabItem.findViewById(R.id.tv_tab_item_title);
                        TextView tvSubTitle = tabItem.findViewById(R.id.tv_tab_sub_title);
                        tabTitle.setText(tabs.get(i).getName());
                        tvSubTitle.setText(tabs.get(i).getSubTitle());
                        // Adding the first tab to an empty strip selects it before any listener is
                        // attached, so tab 0 gets its selected look here.
                        if (i == 0) {
                            styleTab(tabItem, selectedColor, true);
                        } else {
                            styleTab(tabItem, selectedColor, false);
                        }

                        newTab.setCustomView(tabItem);
                    }

                    tabLayout.addTab(newTab);
                } else {
                    // These empty tabs are replaced: setupWithViewPager clears the strip and
                    // recreates tabs from the adapter's page titles.
                    TabLayout.Tab newTab = tabLayout1.newTab();
                    tabLayout1.addTab(newTab);
                }
                tabTitles.add(homeItemTab.getName());
                Fragment fragment = BottomRecyclerViewFragment.newInstance(getActivity(), homeItemTab, i);
                fragments.add(fragment);
            }
            viewPager.setPageMargin(UiUtils2.dp2px(10));
            if (viewPagerAdapter != null) {
                viewPagerAdapter.removeFragments(viewPager);
            }
            viewPager.setAdapter(null);

            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
            // A limit equal to the tab count keeps all pages alive; with 4 tabs, up to 4 pages on
            // each side stay retained.
            viewPager.setOffscreenPageLimit(tabs.size());

            if (itemV2.getIsSubtitle() == 0) {
                tabLayout1.setupWithViewPager(viewPager);
            } else if (itemV2.getIsSubtitle() == 1) {
                // Selecting a tab restyles it and moves the pager; a page change selects the
                // matching tab, and the repeated setCurrentItem with the current position changes
                // nothing.
                subtitleTabListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        View customView = tab.getCustomView();
                        styleTab(customView, selectedColor, true);
                        int position = tab.getPosition();
                        viewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View customView = tab.getCustomView();
                        styleTab(customView, selectedColor, false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                tabLayout.addOnTabSelectedListener(subtitleTabListener);
                subtitlePageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The isSubtitle check reads the captured block, which is 1 whenever this
                        // listener exists.
                        if (tabLayout.isShown() && itemV2.getIsSubtitle() == 1) {
                            tabLayout.getTabAt(position).select();
                        }
                    }


                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                viewPager.addOnPageChangeListener(subtitlePageListener);
            }

        }
    }

    /**
     * isBgImg is a string, so only a case-insensitive "true" plus a non-empty URL takes the image
     * path. A zero height becomes 160 dp in pixels and is written back to data. A non-zero width
     * sizes the view to screen width by aspect ratio, e.g. 750x300 on a 1080-pixel screen gives
     * 1080 * 0.4 = 432.
     */
    private void applyHeaderStyle(HomeDataV2 data) {
        if (Boolean.parseBoolean(data.getIsBgImg()) && StringUtils.isNotEmpty(data.getBgImg())) {
            int height = data.getHeight();
            if (height == 0) {
                height = UiUtils2.dp2px(160);
            }
            data.setHeight(height);
            if (data.getWidth() != 0 && data.getHeight() != 0) {
                ViewGroup.LayoutParams bgParam = viewHomeBg.getLayoutParams();
                bgParam.width = UiUtils2.getScreenWidth();
                bgParam.height = (int) ((float) bgParam.width * ((float) data.getHeight() / (float) data.getWidth()));
            }
            Glide.with(context).load(data.getBgImg()).into(viewHomeBg);
        } else {
            // Without an image the view spans the screen and shows the body color, falling back to
            // white when it is empty or fails to parse.
            ViewGroup.LayoutParams bgParam = viewHomeBg.getLayoutParams();
            int width = UiUtils2.getScreenWidth();
            bgParam.width = width;
            bgParam.height = UiUtils2.getScreenHeight();
            if (StringUtils.isNotEmpty(data.getBodyBgColor())) {
                try {
                    viewHomeBg.setBackgroundColor(Color.parseColor(data.getBodyBgColor()));
                } catch (IllegalArgumentException e) {
                    viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                }
            } else {
                viewHomeBg.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            }
        }

        HomeDataV2.SearchConfig searchConfig = data.getSearchConfig();
        // searchConfig must be non-null; an empty search color gives a white title bar.
        if (StringUtils.isNotEmpty(searchConfig.getSearchBgColor())) {
            llTitle.setBackgroundColor(Color.parseColor(searchConfig.getSearchBgColor()));
        } else {
            llTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * view must be a custom_tab layout holding both text views. Selected: title in the given color
     * at size 16, white subtitle on the tinted tag; unselected: size 12, fixed colors, plain tag
     * shape.
     */
    private void styleTab(View view, String selectedColor, boolean selected) {
        TextView tabTitle = view.findViewById(R.id.tv_tab_item_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_tab_sub_title);
        if (selected) {
            tabTitle.setTextColor(Color.parseColor(selectedColor));
            tvSubTitle.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            tvSubTitle.setBackground(tagSelectedBg);
            tabTitle.setTextSize(16);
        } else {
            tabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_1E233C));
            tvSubTitle.setTextColor(getActivity().getResources().getColor(R.color.color_2B3652));
            tvSubTitle.setBackgroundResource(R.drawable.shape_no_select_tag_radius);
            tabTitle.setTextSize(12);
        }
    }

    @SensorsDataInstrumented
    private void onTitleClick(View v) {
        UiUtils2.startActivity(getActivity(), SearchActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

   private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset is 0 with the app bar fully expanded and negative once it collapses, so
        // pull-to-refresh works only at the top.
        if (verticalOffset >= 0) {
            pullToRefreshLayout.setEnabled(true);
        } else {
            pullToRefreshLayout.setEnabled(false);
        }
    }

}
