/*
 * Shows the user's records in three tabbed pages, each a RecordFragment for one index, and opens
 * on the page named by the launching intent's "index" extra.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.adapter.MyRecordViewpageAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragment;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter2;

/**
 * 我的记录
 */
public class MyRecordActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private List<String> tabTitles;
    /**
     * Page to show first, taken from the "index" extra; a missing extra gives 0, the first page.
     */
    private int initialIndex;

    @Override
    public int getLayoutId() {
        return 2131427394;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initialIndex = getIntent().getIntExtra("index", 0);
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("收入");
        tabTitles.add("支出");
        List<Fragment> fragments = new ArrayList<>();
        // The argument to newInstance matches the position of the title added above, so 1 is the
        // page under "收入".
        fragments.add(RecordFragment.newInstance(0));
        fragments.add(RecordFragment.newInstance(1));
        fragments.add(RecordFragment.newInstance(2));
        final MyRecordViewpageAdapter pagerAdapter = new MyRecordViewpageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, tabTitles);
        viewPage.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every fragment created while switching tabs.
        viewPage.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPage);
        // Page 0 is already current after setAdapter, so only positive indexes need a switch;
        // ViewPager clamps an index beyond the last page, so 5 lands on page 2.
        if (initialIndex > 0) {
            viewPage.setCurrentItem(initialIndex);
        }
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return null;
    }
}
