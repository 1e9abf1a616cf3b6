/*
 * Binds the title bar, view pager and tab layout of a MyCouponPagerActivity from its layout, and
 * unbind clears those fields again.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class MyCouponPagerActivity_ViewBinding implements Unbinder {
  private MyCouponPagerActivity target;

  @UiThread
  public MyCouponPagerActivity_ViewBinding(MyCouponPagerActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is missing from the layout, so nothing here
    // fails for an absent view.
    target.titleBarView = Utils.findOptionalViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.viewPage = Utils.findOptionalViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponPagerActivity target = this.target;
    // The target is nulled first so that a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPage = null;
    target.tabLayout = null;
  }
}
