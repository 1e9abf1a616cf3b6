/*
 * Fills a HomeNavigationView with generated navigation data. initData builds five tabs, each
 * holding fifteen items that share one image URL. It then wraps the tabs in a HomeItemV2 and
 * passes that to the view. The bound TabLayout is not filled here, and createPresenter returns
 * null because the screen uses no presenter.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.HomeNavigationView;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter2;

public class TestNavigationActivity extends BaseActivity {

    @BindView(R.id.home_navigation_view)
    HomeNavigationView homeNavigationView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_test_navigation;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<HomeItemTab> homeItemTabs = new ArrayList<>();
        // Each tab declares a 5-column by 3-row grid, which matches the fifteen items built for it
        // (5 × 3 = 15).
        for (int j = 0; j < 5; j++) {
            HomeItemTab homeItemTab = new HomeItemTab();
            homeItemTab.setCol(5);
            homeItemTab.setRow(3);
            homeItemTab.setName("tab" + j);
            List<HomeItemDat> list = new ArrayList<>();
            for (int i = 0; i < 15; i++) {
                HomeItemDat homeItemDat = new HomeItemDat();
                homeItemDat.setImgUrl("https://i-1-lanrentuku.52tup.com/2020/11/3/05afed70-b9d6-4774-82f5-35a7154d10f8.png?imageView2/2/w/1024/");
                // Item names join the tab name and the item index, so the fourth item of the third
                // tab is "tab2->3".
                homeItemDat.setName(homeItemTab.getName() + "->" + i);
                list.add(homeItemDat);
            }
            homeItemTab.setList(list);
            homeItemTabs.add(homeItemTab);
        }
        // hand the built tabs to the view
        HomeItemV2 data = new HomeItemV2();
        data.setNavTabsList(homeItemTabs);
        homeNavigationView.setData(data);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
