package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeComplexFragment_ViewBinding implements Unbinder {
  private HomeComplexFragment target;

  @UiThread
  public HomeComplexFragment_ViewBinding(HomeComplexFragment target, View source) {
    this.target = target;

    target.mHomeRecyclerView = ViewFinder.findRequiredView(source, R.id.recy_home, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.llTitle = ViewFinder.findRequiredView(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.layoutTabTitle = ViewFinder.findRequiredView(source, R.id.layout_tab_title, "field 'layoutTabTitle'", RelativeLayout.class);
    target.tabLayout = ViewFinder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabLayout1 = ViewFinder.findRequiredView(source, R.id.tab_layout1, "field 'tabLayout1'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = ViewFinder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.pullToRefreshLayout = ViewFinder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.materialHeader = ViewFinder.findRequiredView(source, R.id.material_header, "field 'materialHeader'", ClassicsHeader.class);
    target.viewHomeBg = ViewFinder.findRequiredView(source, R.id.view_home_bg, "field 'viewHomeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeComplexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRecyclerView = null;
    target.llTitle = null;
    target.layoutTabTitle = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.pullToRefreshLayout = null;
    target.materialHeader = null;
    target.viewHomeBg = null;
  }
}
