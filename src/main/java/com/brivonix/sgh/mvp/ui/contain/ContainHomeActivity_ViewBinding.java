/*
 * Looks up the five views ContainHomeActivity marks with @BindView inside the source view,
 * requiring each to exist with the expected type, and nulls them all on unbind. It must be built
 * after the layout is inflated so the ids resolve, and before initData touches tabLayout or the
 * background views.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class ContainHomeActivity_ViewBinding implements Unbinder {
  private ContainHomeActivity target;

  @UiThread
  public ContainHomeActivity_ViewBinding(ContainHomeActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.top, "field 'titleBarView'", TitleBarView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewHomeBg = Utils.findRequiredViewAsType(source, R.id.view_home_bg, "field 'viewHomeBg'", ImageView.class);
    target.frameLayoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'frameLayoutBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainHomeActivity target = this.target;
    // unbind is one-shot: target is nulled first, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.frameLayout = null;
    target.tabLayout = null;
    target.viewHomeBg = null;
    target.frameLayoutBg = null;
  }
}
