/*
 * Binds the four views of EquityPagerActivity by id in the constructor and nulls them in unbind. A
 * cleared target makes a repeated unbind throw.
 */
package com.brivonix.sgh.mvp.ui.user;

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

public class EquityPagerActivity_ViewBinding implements Unbinder {
  private EquityPagerActivity target;

  @UiThread
  public EquityPagerActivity_ViewBinding(EquityPagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type. tvSelect must
    // exist because initData anchors the filter popup to it.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references once it is unbound.
    target.titleBarView = null;
    target.viewPage = null;
    target.tabLayout = null;
    target.tvSelect = null;
  }
}
