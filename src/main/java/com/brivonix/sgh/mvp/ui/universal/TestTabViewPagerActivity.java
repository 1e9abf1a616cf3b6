/*
 * Test screen that links a TabLayout to a ViewPager of three TestPagerFragment pages. initData
 * applies the status bar, builds the fragment list, attaches the adapter and links the tabs to the
 * pager. The adapter reads fragments and titles each time it is called, so the list must be filled
 * before setAdapter. No presenter is used.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestPagerFragment;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.ArrayList;

import statusbar.StatusBarUtils;

import base.BasePresenter2;

public class TestTabViewPagerActivity extends BaseActivity {
    /**
     * Filled in initData, and getItem indexes into it, so it needs at least titles.length entries.
     */
    ArrayList<BaseFragment> fragments;
    String[] titles = new String[]{"页面一", "页面二", "页面三"};

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_view_pager_tab;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        fragments = new ArrayList<>();
        fragments.add(TestPagerFragment.newInstance());
        fragments.add(TestPagerFragment.newInstance());
        fragments.add(TestPagerFragment.newInstance());
        // A limit equal to the page count (3) keeps every page's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < 10; i++) {
            // These ten tabs come after the three that setupWithViewPager created from the page
            // titles.
            tabLayout.addTab(tabLayout.newTab().setText("10"));
        }
    }

    /**
     * Created during construction, before initData runs, and getCount is taken from titles rather
     * than from fragments.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    };

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
