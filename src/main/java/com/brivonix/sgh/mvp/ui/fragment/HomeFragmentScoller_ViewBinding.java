/*
 * Connects a HomeFragmentScoller to the views of its inflated layout and later lets them go. The
 * constructor finds each of 37 views by resource id under the given root, casts it to the stated
 * class and stores it in the fragment field of the same name. unbind sets those same 37 fields
 * back to null. Construction comes first, and unbind may run once only, since a second call
 * throws.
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
import com.brivonix.sgh.widget.HomeCouponCounterTextView;
import com.brivonix.sgh.widget.MyClassicHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragmentScoller_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; it stays non-null from construction until unbind, which treats null as
   * already unbound.
   */
  private HomeFragmentScoller target;

  /**
   * Call on the UI thread with source as the layout root. Every lookup throws
   * IllegalStateException, quoting the field, if the id is missing under source or the view is not
   * of the given class.
   */
  @UiThread
  public HomeFragmentScoller_ViewBinding(HomeFragmentScoller target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure. For example, a layout without the
    // ivFloatBtn2 id leaves that field and every field after it unset on the fragment.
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
    // tvSearchHint is cast to MarqueeView, so the layout must place that widget, not a plain
    // TextView, under this id.
    target.tvSearchHint = Utils.findRequiredViewAsType(source, 2131232254, "field 'tvSearchHint'", MarqueeView.class);
    target.tvSearchHint1 = Utils.findRequiredViewAsType(source, 2131232255, "field 'tvSearchHint1'", TextView.class);
    target.viewHomeBg = Utils.findRequiredViewAsType(source, 2131232367, "field 'viewHomeBg'", ImageView.class);
    target.ivHomeSearch = Utils.findRequiredViewAsType(source, 2131231260, "field 'ivHomeSearch'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, 2131231799, "field 'rootLayout'", FrameLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, 2131231112, "field 'layoutBottom'", FrameLayout.class);
    target.ivFloatBtn = Utils.findRequiredViewAsType(source, 2131231248, "field 'ivFloatBtn'", ImageView.class);
    target.ivFloatBtn2 = Utils.findRequiredViewAsType(source, 2131231249, "field 'ivFloatBtn2'", ImageView.class);
    target.ivFloatBtn3 = Utils.findRequiredViewAsType(source, 2131231250, "field 'ivFloatBtn3'", ImageView.class);
    target.ivSearchBg = Utils.findRequiredViewAsType(source, 2131231290, "field 'ivSearchBg'", ImageView.class);
    target.ivTabBg = Utils.findRequiredViewAsType(source, 2131231296, "field 'ivTabBg'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, 2131232088, "field 'tvCity'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, 2131232306, "field 'tvWeather'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, 2131232253, "field 'tvSearch'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, 2131231221, "field 'ivArrow'", ImageView.class);
    target.llCity = Utils.findRequiredViewAsType(source, 2131231383, "field 'llCity'", LinearLayout.class);
    target.rlSearchContent = Utils.findRequiredViewAsType(source, 2131231780, "field 'rlSearchContent'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, 2131231385, "field 'layoutContent'", LinearLayout.class);
    // taBRecyclerView is a second RecyclerView field, found under its own id apart from
    // mHomeRecyclerView.
    target.taBRecyclerView = Utils.findRequiredViewAsType(source, 2131231960, "field 'taBRecyclerView'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, 2131231745, "field 'rlContent'", RelativeLayout.class);
    target.rlBottomCoupon = Utils.findRequiredViewAsType(source, 2131231739, "field 'rlBottomCoupon'", RelativeLayout.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, 2131232098, "field 'tvCouponCount'", TextView.class);
    // tvCouponCounter needs the custom HomeCouponCounterTextView class under this id; a plain
    // TextView there fails the cast check.
    target.tvCouponCounter = Utils.findRequiredViewAsType(source, 2131232100, "field 'tvCouponCounter'", HomeCouponCounterTextView.class);
    target.tvCouponUse = Utils.findRequiredViewAsType(source, 2131232292, "field 'tvCouponUse'", TextView.class);
    // tvCouponClose is bound as an ImageView, not a TextView, so code using it gets an ImageView.
    target.tvCouponClose = Utils.findRequiredViewAsType(source, 2131231236, "field 'tvCouponClose'", ImageView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, 2131232101, "field 'tvCouponAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentScoller target = this.target;
    // A repeated call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulling each field bound above lets the old views be collected while the fragment object
    // lives on. A field added to the constructor needs a matching line here.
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
    target.tvSearchHint1 = null;
    target.viewHomeBg = null;
    target.ivHomeSearch = null;
    target.rootLayout = null;
    target.layoutBottom = null;
    target.ivFloatBtn = null;
    target.ivFloatBtn2 = null;
    target.ivFloatBtn3 = null;
    target.ivSearchBg = null;
    target.ivTabBg = null;
    target.tvCity = null;
    target.tvWeather = null;
    target.tvSearch = null;
    target.ivArrow = null;
    target.llCity = null;
    target.rlSearchContent = null;
    target.layoutContent = null;
    target.taBRecyclerView = null;
    target.rlContent = null;
    target.rlBottomCoupon = null;
    target.tvCouponCount = null;
    target.tvCouponCounter = null;
    target.tvCouponUse = null;
    target.tvCouponClose = null;
    target.tvCouponAmount = null;
  }
}
