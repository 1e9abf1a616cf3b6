/*
 * Looks up the title bar, tab layout and view pager by id, stores them in the tab test activity,
 * and clears all three on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class TestTabViewPagerActivity_ViewBinding implements Unbinder {
  private TestTabViewPagerActivity target;

  @UiThread
  public TestTabViewPagerActivity_ViewBinding(TestTabViewPagerActivity target, View source) {
    this.target = target;

    // The titleBar id is stored in the field named titleBarView. Each lookup throws if the id is
    // absent or the view has a different type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBarView'", TitleBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTabViewPagerActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
