/*
 * Binds the tab strip, pager, title bar and page counter of VipEquityPagerActivity from the given
 * root view, and sets all four back to null on unbind. unbind can run only once: the target
 * reference is cleared first, so a second call throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class VipEquityPagerActivity_ViewBinding implements Unbinder {
  private VipEquityPagerActivity target;

  @UiThread
  public VipEquityPagerActivity_ViewBinding(VipEquityPagerActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has a different type.
    // Binding therefore stops at the first view that does not match.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipEquityPagerActivity target = this.target;
    // The target is null only after an earlier unbind, which makes a repeated call fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBarView = null;
    target.tvNum = null;
  }
}
