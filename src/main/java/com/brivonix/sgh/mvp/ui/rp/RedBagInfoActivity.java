/*
 * Red packet summary screen: initData builds two RedPackageFragment tabs in a ViewPager and asks
 * RedBagPresenter for the summary. The presenter's answer comes back through the RedBagView
 * callbacks, where showRedBagInfo fills the total and frozen amount labels and showRedBagRecord
 * does nothing. onRefresh repeats the same summary request, and showError and onLoadMore both end
 * the recycler's loading state. The question row and the record label open other screens.
 */
package com.brivonix.sgh.mvp.ui.rp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.ui.adapter.MyRecordViewpageAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.RedPackageFragment;
import com.app.util.CommonUtils;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.RedBagView;

import app.presenter.RedBagPresenter;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 *  红包页
 */
public class RedBagInfoActivity extends BaseActivity implements
        CustomRecyclerView.OnLoadListener,
        RedBagView {

    private int page = 1;
    private final int pageSize = 10;

    @Inject RedBagPresenter redBagPresenter;

    @BindView(R.id.customRecyclerView) CustomRecyclerView customRecyclerView;
    @BindView(R.id.tv_amount) TextView tvAmount; // 总金额
    @BindView(R.id.tv_record) TextView tvRecord; // 红包记录
    @BindView(R.id.viewPage) ViewPager viewPage;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.tv_lock_amount) TextView tvLockAmount; // 冻结中的红包
    @BindView(R.id.llQuestion) LinearLayout llQuestion; // 提问
    private List<String> tabTitles;

    /**
     * @return 此页面布局
     */
    @Override
    public int getLayoutId() {
        return 2131427404;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the injected field, so it yields null unless initViews has already run the
        // injection.
        return redBagPresenter;
    }

    @Override
    public void initViews() {
        // Fills redBagPresenter through the activity's Dagger component; createPresenter and
        // initData rely on this having happened.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Titles pair with fragments by position: index 0 is 通用 with newInstance(0), index 1 is 专用
        // with newInstance(1).
        tabTitles = new ArrayList<>();
        tabTitles.add("通用");
        tabTitles.add("专用");

        List<Fragment> list = new ArrayList<>();
        list.add(RedPackageFragment.newInstance(0));
        list.add(RedPackageFragment.newInstance(1));

        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks, so the fragments
        // learn when they become visible through that hint rather than through lifecycle state.
        MyRecordViewpageAdapter myRecordViewpageAdapter = new MyRecordViewpageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list, tabTitles);
        viewPage.setAdapter(myRecordViewpageAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPage.setOffscreenPageLimit(2);
        // TabLayout builds one tab per adapter page and switches pages when a tab is tapped.
        tabLayout.setupWithViewPager(viewPage);

        llQuestion.setOnClickListener(this::openContainHome);
        this.tvRecord.setOnClickListener(this::openRecordPage);

        // Requests the summary once on setup; onRefresh issues the same call again.
        redBagPresenter.loadRedBagInfo();
    }

    @SensorsDataInstrumented
    private void openContainHome(View v) {
        Intent intent = new Intent(this, ContainHomeActivity.class);
        intent.putExtra("id", "572");
        startActivity(intent);
        // Reports the tapped view to the click-tracking helper after the new screen is started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openRecordPage(View v) {
        ActivityNavigator.startActivity(this, RedBagRecordActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRedBagInfo(RedBagInfo redBagInfo) {
        // The frozen label is set only for a positive lock amount; at zero it keeps whatever text
        // it already had.
        if (redBagInfo.getLockAmount() > 0) {
            // The amount is divided by 100 before formatting: a lock amount of 2550 becomes 25.5f,
            // shown inside full-width brackets followed by 冻结中.
            tvLockAmount.setText("（" + CommonUtils.formatPrice((float)redBagInfo.getLockAmount() / 100) + "冻结中）");
        }
        // The total goes through the same division, e.g. 12345 becomes 123.45f, and then
        // formatPrice and AmountUnitView.formatAmount shape the displayed text.
        tvAmount.setText(AmountUnitView.formatAmount(CommonUtils.formatPrice((float)redBagInfo.getAmount() / 100)));
    }

    @Override
    public void showRedBagRecord(RedBagRecord redBag) {
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Load-more requests nothing here; it only ends the recycler's loading state.
        customRecyclerView.finishLoading();
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        redBagPresenter.loadRedBagInfo();
    }

    @Override
    public void showError(String str) {
        // After the base handling, ending the loading state keeps a failed request from leaving
        // the recycler in its loading state.
        super.showError(str);
        customRecyclerView.finishLoading();
    }
}
