/*
 * Shows the user's coupons as three pages, each a MyCouponFragment for one category index, under a
 * TabLayout whose titles later gain counts. initData builds the pages and asks the injected
 * presenter for coupons; the presenter answers through the CouponView callbacks, and
 * showCouponList rewrites the title list and refreshes the pager.
 */
package com.brivonix.sgh.mvp.ui.user;

import injector.ActivityInjector;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import com.brivonix.sgh.mvp.ui.adapter.MyRecordViewpageAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragment;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;
import mvp.view.CouponView;

import app.presenter.CouponPresenter;

/**
 * 我的优惠券
 */
public class MyCouponPagerActivity extends BaseActivity implements CouponView {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Filled by ActivityInjector.injectMyCouponPager in initViews, so it is null until that call
     * has run.
     */
    @Inject
    CouponPresenter presenter;
    /**
     * showCouponList edits this list in place; it is the same instance passed to the adapter
     * constructor in initData.
     */
    private List<String> tabTitles;
    MyRecordViewpageAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return 2131427369;
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        ActivityInjector.injectMyCouponPager(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("快过期");
        tabTitles.add("已失效");
        // Fragment order must match tabTitles: index 0, 1 and 2 pair with the first, second and
        // third title.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCouponFragment.newInstance(0));
        fragments.add(MyCouponFragment.newInstance(1));
        fragments.add(MyCouponFragment.newInstance(2));
        pagerAdapter = new MyRecordViewpageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, tabTitles);
        viewPage.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two neighbours any page has among three, so all three
        // fragments stay created while swiping.
        viewPage.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPage);
        presenter.loadCouponsByType(1, 1, 0);
    }

    @Override
    public void showCouponList(CouponList couponList) {
        // Titles are rebuilt from the counts; a zero count keeps the bare title, so getAll() of 5
        // and getWillExpire() of 0 yield "全部(5)" and "快过期".
        tabTitles.clear();
        CouponList.StateNumDTO stateNum = couponList.getStateNum();
        if (stateNum != null) {
            tabTitles.add("全部" + (stateNum.getAll() == 0 ? "" : "(" + stateNum.getAll() + ")"));
            tabTitles.add("快过期" + (stateNum.getWillExpire() == 0 ? "" : "(" + stateNum.getWillExpire() + ")"));
            tabTitles.add("已失效" + (stateNum.getExpired() == 0 ? "" : "(" + stateNum.getExpired() + ")"));
            // Linked by setupWithViewPager, the TabLayout repopulates its tabs when the adapter
            // reports a change, which is how the new titles appear.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHomeCouponNotify(HomeCouponNotify notify) {

    }
}
