/*
 * Shows the user's equities in two pages, each an EquityListFragment built with a page number and
 * the current package-type filter. The filter starts from the "packageType" intent extra and is
 * changed through a popup under tvSelect. Each popup choice updates packageType and the label,
 * then refreshFragments passes the new value to both fragments. The presenter's EquityView
 * callback showEquityList rewrites the tab titles with counts. When the screen was opened with a
 * package type, going back posts a LoginIn event on RxBus.
 */
package com.brivonix.sgh.mvp.ui.user;

import injector.ActivityInjector;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.EquityList;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.ui.adapter.MyRecordViewpageAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragment;
import com.app.util.RxBus;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;
import mvp.view.EquityView;
import app.presenter.EquityPresenter;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class EquityPagerActivity extends BaseActivity implements EquityView {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @Inject
    EquityPresenter equityPresenter;
    MyRecordViewpageAdapter pagerAdapter;
    /**
     * Tab titles. The same list object is given to the pager adapter and refilled in place by
     * showEquityList.
     */
    private List<String> titles;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    /**
     * Current filter; null means no filter. The popup handlers change it.
     */
    private String packageType;
    /**
     * Filter at launch. It is never changed, so onBackButtonClick still sees it after the user
     * picks another filter.
     */
    private String initPackageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pagerview;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return equityPresenter;
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        packageType=null;
        packageType=intent.getStringExtra("packageType");
        initPackageType=intent.getStringExtra("packageType");
        // The label is set only for a non-empty extra, and it is the same text for any such value.
        // Otherwise it keeps its layout default.
        if(packageType!=null&&!packageType.isEmpty()){
            tvSelect.setText("文体旅权益");
        }
        titleBarView.setTitleText("我的权益");

        titles = new ArrayList<>();
        titles.add("可用");
        titles.add("已失效");


        List<Fragment> fragments = new ArrayList<>();
        // Both pages start with the same filter and differ only in their first argument.
        fragments.add(EquityListFragment.newInstance(1, packageType));
        fragments.add(EquityListFragment.newInstance(2, packageType));

        pagerAdapter = new MyRecordViewpageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles);
        viewPage.setAdapter(pagerAdapter);
        viewPage.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPage);

        // 创建PopupWindow
        View contentView = LayoutInflater.from(EquityPagerActivity.this)
                .inflate(R.layout.popup_filter, null);
        // The popup is 90dp wide and as tall as its content. One instance is reused for every
        // opening.
        final PopupWindow popupWindow = new PopupWindow(contentView, UiUtils2.dp2px(90), ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置点击事件
        TextView tvAll = contentView.findViewById(R.id.tvAll);
        TextView tvRights = contentView.findViewById(R.id.tvRights);
        TextView tvGift = contentView.findViewById(R.id.tvGift);
        tvAll.setOnClickListener(v -> onAllSelected(popupWindow, v));
        tvRights.setOnClickListener(v -> onRightsSelected(popupWindow, v));
        tvGift.setOnClickListener(v -> onGiftSelected(popupWindow, v));

        // 点击外部关闭
        popupWindow.setOutsideTouchable(true);

        // 设置dismiss监听器
        popupWindow.setOnDismissListener(() -> dismissPopup(popupWindow));

        // 设置点击事件
        tvSelect.setOnClickListener(v -> showFilterPopup(popupWindow, v));

    }
    @Override
    protected void onBackButtonClick() {
        super.onBackButtonClick();
        // Base handling runs first. The event depends on the launch value, not on the filter
        // currently chosen.
        if(initPackageType!=null&&!initPackageType.isEmpty()){
            RxBus.getInstance().post(new LoginIn());
        }
    }

    @SensorsDataInstrumented
    private void onAllSelected(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        // null clears the filter, while the two other handlers set fixed type strings. Each
        // handler dismisses the popup and updates the field before refreshFragments reads it.
        packageType = null;
        tvSelect.setText("全部");

        refreshFragments();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightsSelected(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        packageType = "RIGHTS_SCENERY";
        tvSelect.setText("文体旅权益");

        refreshFragments();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onGiftSelected(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        packageType = "M_EXCHANGE_N";
        tvSelect.setText("礼品券权益");

        refreshFragments();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void dismissPopup(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    @SensorsDataInstrumented
    private void showFilterPopup(PopupWindow popupWindow, View v) {
        // The popup drops down under tvSelect, shifted 10dp along and 5dp down, aligned to the
        // start edge.
        popupWindow.showAsDropDown(tvSelect, UiUtils2.dp2px(10), UiUtils2.dp2px(5), Gravity.START);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showEquityList(EquityList list) {
        //title更新数量
        titles.clear();
        if (list != null) {
            // Counts appear in brackets only when non-zero: a total of 3 and an expired total of 0
            // give "可用(3)" and "已失效". A null list restores the plain titles.
            titles.add("可用" + (list.getTotal() == 0 ? "" : ("(" + list.getTotal() + ")")));
            titles.add("已失效" + (list.getExpiredTotal() == 0 ? "" : ("(" + list.getExpiredTotal() + ")")));
        } else {
            titles.add("可用");
            titles.add("已失效");
        }
        // titles is cleared and refilled rather than replaced, so the list handed to the adapter
        // in initData is the one that changed before this notification.
        pagerAdapter.notifyDataSetChanged(); // 通知数据更新
    }

    public void refreshFragments() {
        // The casts assume both positions hold EquityListFragment, as built in initData. The
        // filter goes to both pages, not only the visible one.
        EquityListFragment fragment0 = (EquityListFragment) pagerAdapter.getItem(0);
        EquityListFragment fragment1 = (EquityListFragment) pagerAdapter.getItem(1);
        fragment0.setPackageType(packageType);
        fragment1.setPackageType(packageType);
    }

    /**
     * Public entry that only forwards to showEquityList.
     */
    public void updateList(EquityList list) {
        showEquityList(list);
    }
}
