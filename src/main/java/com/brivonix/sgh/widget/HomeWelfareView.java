/*
 * Builds a tabbed pager of welfare lists from one HomeItemV2: each nav tab becomes a
 * RecyclerViewWelfareFragment page, hosted in the child fragment manager of the fragment passed to
 * setFragment. Depending on getIsSubtitle, tabs appear either as plain titled tabs wired through
 * setupWithViewPager, or as custom two-line subtitle tabs that a listener restyles and keeps in
 * step with the pager. setActivity and setFragment must run before setData, because setData
 * dereferences both. setData can run again on the same view; it rebuilds the page lists and clears
 * the old subtitle-tab and page listeners first.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HomeWelfareView extends FrameLayout {

    private TabLayout tabLayout;
    private TabLayout subtitleTabLayout;
    private WrapViewPager viewPager;
    private RelativeLayout rootLayout;
    /**
     * The page now shown; it is set to page 0 in setData and updated on every page change.
     */
    Fragment currentFragment;
    /**
     * These run in parallel with titles: the entry at index i belongs to nav tab i and to pager
     * position i.
     */
    List<Fragment> fragments;
    List<String> titles;
    FragmentActivity activity;
    Fragment fragment;

    public HomeWelfareView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public HomeWelfareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeWelfareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.home_welfare_tab_view, this);
        rootLayout = rootView.findViewById(R.id.rl_root);
        viewPager = rootView.findViewById(R.id.vp_content);
        tabLayout = rootView.findViewById(R.id.tab_top);
        subtitleTabLayout = rootView.findViewById(R.id.sub_tab_top);
        // The 20 dp gap between pages is converted to pixels, because setPageMargin takes pixels.
        int pageMargin = UiUtils2.dp2px(20);
        viewPager.setPageMargin(pageMargin);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when the tab list is empty or null, so the previous pages stay in place.
     */
    public void setData(HomeItemV2 item) {
        List<HomeItemTab> navTabsList = item.getNavTabsList();
        if (ListUtils.isNotEmpty(navTabsList)) {
            // A value of 0 shows the plain tab strip and 1 shows the subtitle strip. Any other
            // value leaves both visibilities as they were, builds plain tabs and the titled
            // adapter, and links no strip to the pager.
            if (item.getIsSubtitle() == 0) {
                subtitleTabLayout.setVisibility(GONE);
                tabLayout.setVisibility(VISIBLE);
            } else if (item.getIsSubtitle() == 1) {
                subtitleTabLayout.setVisibility(VISIBLE);
                tabLayout.setVisibility(GONE);
            }
            // New lists are made on every call, so the adapter and listeners below only see this
            // call's pages.
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            String color = "#FDA23F";
            // mutate() gives this view its own copy of the drawable state, so recoloring it does
            // not change other users of shape_sub_title_sel. The single instance is shared by
            // whichever subtitle tab is selected.
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.shape_sub_title_sel).mutate();
            // The selected color falls back to #FDA23F unless the item supplies one; a supplied
            // value also recolors the shared drawable.
            if (StringUtils.isNotEmpty(item.getSelTabsColor())) {
                color = item.getSelTabsColor();
                drawable.setColor(Color.parseColor(color));
            }
            // Listeners and tabs from an earlier setData call are removed first, so repeated calls
            // neither stack duplicate callbacks nor append tabs.
            subtitleTabLayout.clearOnTabSelectedListeners();
            viewPager.clearOnPageChangeListeners();
            subtitleTabLayout.removeAllTabs();
            for (int i = 0; i < navTabsList.size(); i++) {
                HomeItemTab tab = navTabsList.get(i);
                if (item.getIsSubtitle() == 1) {
                    TabLayout.Tab tabItem = subtitleTabLayout.newTab();
                    if (item.getIsSubtitle() == 1) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.home_sub_title_view, null);
                        TextView tvContent = view.findViewById(R.id.tv_title);
                        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
                        tvContent.setText(navTabsList.get(i).getName());
                        tvSubTitle.setText(navTabsList.get(i).getSubTitle());
                        // TabLayout selects the first added tab before the selection listener is
                        // attached, so tab 0 gets its selected styling here and every other tab
                        // gets the unselected styling.
                        if (i == 0) {
                            tvContent.setTypeface(null, Typeface.BOLD);
                            tvSubTitle.setBackgroundDrawable(drawable);
                            tvSubTitle.setTextColor(activity.getResources().getColor(R.color.white));
                            tvContent.setTextSize(16);
                            tvContent.setTextColor(Color.parseColor(color));
                        } else {
                            tvContent.setTypeface(null, Typeface.NORMAL);
                            tvSubTitle.setBackgroundResource(R.drawable.shape_sub_title);
                            tvSubTitle.setTextColor(activity.getResources().getColor(R.color.main_color));
                            tvContent.setTextSize(14);
                            tvContent.setTextColor(activity.getResources().getColor(R.color.second_black));
                        }
                        tabItem.setCustomView(view);
                    }
                    subtitleTabLayout.addTab(tabItem);
                } else {
                    // These tabs are placeholders: setupWithViewPager later rebuilds this strip
                    // from the adapter's page titles.
                    TabLayout.Tab tabItem = tabLayout.newTab();
                    tabLayout.addTab(tabItem);
                }
                titles.add(tab.getName());
                // Each page gets its own tab data and its position i.
                fragments.add(RecyclerViewWelfareFragment.newInstance(activity, tab, i));
            }
            // Subtitle tabs draw their own labels, so that path uses the adapter without page
            // titles. The plain path needs VpAdapter1, whose getPageTitle gives setupWithViewPager
            // its tab text.
            if (item.getIsSubtitle() == 1) {
                viewPager.setAdapter(new VpAdapter(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles));
            } else {
                viewPager.setAdapter(new VpAdapter1(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles));
            }
            // The offscreen limit equals the tab count, so every page stays alive once created.
            // For example, with 4 tabs all 4 fragments are kept.
            viewPager.setOffscreenPageLimit(navTabsList.size());

            currentFragment = fragments.get(0);
            if (item.getIsSubtitle() == 0) {
                tabLayout.setupWithViewPager(viewPager);
            } else if (item.getIsSubtitle() == 1) {
                // The copy is never reassigned, which lets the anonymous listener capture it,
                // unlike color.
                String selectedColor = color;
                subtitleTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    // Selecting a tab applies the selected style (bold, 16 sp, selected color,
                    // shared drawable behind a white subtitle) and moves the pager to that tab's
                    // position.
                    @Override
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        View tabView = tab.getCustomView();
                        TextView tvContent = tabView.findViewById(R.id.tv_title);
                        TextView tvSubTitle = tabView.findViewById(R.id.tv_sub_title);
                        tvContent.setTextColor(Color.parseColor(selectedColor));
                        tvSubTitle.setTextColor(activity.getResources().getColor(R.color.white));
                        tvContent.setTypeface(null, Typeface.BOLD);
                        tvSubTitle.setBackgroundDrawable(drawable);
                        tvContent.setTextSize(16);
                        int position = tab.getPosition();
                        viewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }


                    // Reverses the selected styling: normal weight, 14 sp and the plain subtitle
                    // shape.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View tabView = tab.getCustomView();
                        TextView tvContent = tabView.findViewById(R.id.tv_title);
                        TextView tvSubTitle = tabView.findViewById(R.id.tv_sub_title);
                        tvContent.setTextColor(activity.getResources().getColor(R.color.second_black));
                        tvSubTitle.setTextColor(activity.getResources().getColor(R.color.main_color));
                        tvContent.setTypeface(null, Typeface.NORMAL);
                        tvSubTitle.setBackgroundResource(R.drawable.shape_sub_title);
                        tvContent.setTextSize(14);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The new position goes to the WrapViewPager before the tab strip and
                    // currentFragment are updated.
                    viewPager.resetHeight(position);
                    if (item.getIsSubtitle() == 1) {
                        // This selects the tab that matches the page already shown, so the tab
                        // listener's setCurrentItem call targets the current page.
                        subtitleTabLayout.getTabAt(position).select();
                    }
                    currentFragment = fragments.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter for subtitle tabs: it returns the shared fragment list by position and reports 0
     * pages while the list is null.
     */
    public static class VpAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public VpAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
            super(fm, behavior);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * The adapter for plain tabs, the same as VpAdapter except that it also supplies page titles.
     */
    public static class VpAdapter1 extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public VpAdapter1(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
            super(fm, behavior);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Titles are read by the same index as fragments, so both lists must have equal length.
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
