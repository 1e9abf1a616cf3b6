/*
 * Connects a HomeFragmentScollerV1 to the views of its inflated layout and later lets them go. The
 * constructor finds each view by resource id under the given root, casts it and stores it in the
 * matching fragment field, and unbind sets each of those fields back to null. Construction must
 * come first, and unbind may run once only, since it throws when no target is left.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.widget.MyClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragmentScollerV1_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; it stays non-null from construction until unbind, which treats null as
   * already unbound.
   */
  private HomeFragmentScollerV1 target;

  /**
   * Call on the UI thread with source as the layout root. Each lookup throws
   * IllegalStateException, naming the quoted field, if the id is missing under source or the view
   * has another class, and the first failure leaves every later field unset.
   */
  @UiThread
  public HomeFragmentScollerV1_ViewBinding(HomeFragmentScollerV1 target, View source) {
    this.target = target;

    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, 2131231160, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, 2131231474, "field 'llTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, 2131231779, "field 'rlSearch'", RelativeLayout.class);
    target.layoutTabTitle = Utils.findRequiredViewAsType(source, 2131231334, "field 'layoutTabTitle'", RelativeLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, 2131231473, "field 'layoutTab'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131231958, "field 'tabLayout'", TabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, 2131231959, "field 'tabLayout1'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131232356, "field 'viewPager'", ConsecutiveViewPager.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, 2131231672, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.materialHeader = Utils.findRequiredViewAsType(source, 2131231502, "field 'materialHeader'", MyClassicHeader.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, 2131231838, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, 2131232254, "field 'tvSearchHint'", TextView.class);
    target.viewHomeBg = Utils.findRequiredViewAsType(source, 2131232367, "field 'viewHomeBg'", ImageView.class);
    target.ivHomeSearch = Utils.findRequiredViewAsType(source, 2131231260, "field 'ivHomeSearch'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, 2131231799, "field 'rootLayout'", FrameLayout.class);
    // noSearchView is stored as a plain View, so only its presence is checked and no cast is made.
    target.noSearchView = Utils.findRequiredView(source, 2131232371, "field 'noSearchView'");
    target.layoutBottom = Utils.findRequiredViewAsType(source, 2131231112, "field 'layoutBottom'", FrameLayout.class);
    target.ivFloatBtn = Utils.findRequiredViewAsType(source, 2131231248, "field 'ivFloatBtn'", ImageView.class);
    target.ivSearchBg = Utils.findRequiredViewAsType(source, 2131231290, "field 'ivSearchBg'", ImageView.class);
    target.ivTabBg = Utils.findRequiredViewAsType(source, 2131231296, "field 'ivTabBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentScollerV1 target = this.target;
    // A repeated call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Dropping these references lets the old views be collected while the fragment object lives
    // on.
    target.mHomeRecyclerView = null;
    target.llTitle = null;
    target.rlSearch = null;
    target.layoutTabTitle = null;
    target.layoutTab = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.viewPager = null;
    target.pullToRefreshLayout = null;
    target.materialHeader = null;
    target.scrollerLayout = null;
    target.tvSearchHint = null;
    target.viewHomeBg = null;
    target.ivHomeSearch = null;
    target.rootLayout = null;
    target.noSearchView = null;
    target.layoutBottom = null;
    target.ivFloatBtn = null;
    target.ivSearchBg = null;
    target.ivTabBg = null;
  }
}
