/*
 * Looks up the navigation screen's two views by id and stores them in the activity's fields, then
 * sets them back to null on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.HomeNavigationView;

public class TestNavigationActivity_ViewBinding implements Unbinder {
  private TestNavigationActivity target;

  @UiThread
  public TestNavigationActivity_ViewBinding(TestNavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view there has another type, so the
    // layout must contain both views.
    target.homeNavigationView = Utils.findRequiredViewAsType(source, R.id.home_navigation_view, "field 'homeNavigationView'", HomeNavigationView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNavigationActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNavigationView = null;
    target.tabLayout = null;
  }
}
