/*
 * Looks up each of the fragment's ten bound views by id in the inflated layout and stores them in
 * its fields, then on unbind nulls every one so the fragment no longer holds the view tree. Unbind
 * may run once; the cleared target makes a repeat call throw.
 */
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

import butterknife.internal.Utils;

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

    // Each lookup throws, with the field name in the message, if its id is absent or the view is
    // not of the named class, so the fragment can use these fields without null checks once
    // binding succeeds.
    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.layoutTabTitle = Utils.findRequiredViewAsType(source, R.id.layout_tab_title, "field 'layoutTabTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.materialHeader = Utils.findRequiredViewAsType(source, R.id.material_header, "field 'materialHeader'", ClassicsHeader.class);
    target.viewHomeBg = Utils.findRequiredViewAsType(source, R.id.view_home_bg, "field 'viewHomeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeComplexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so any later unbind hits the check above.
    this.target = null;

    // Must list the same fields as the constructor; a field left out here would keep its view
    // referenced after unbind.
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
