/*
 * Connects a HomeFragment to six views of its inflated layout. The constructor finds each by
 * resource id under the given root, casts it and stores it in the fragment field of the same name,
 * and unbind nulls those fields, throwing if called again.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.widget.HomeWelfareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Call on the UI thread. A missing id or a view of another class throws IllegalStateException
   * and leaves the later fields unset.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, 2131231160, "field 'mHomeRecyclerView'", RecyclerView.class);
    target.viewHomeBg = Utils.findRequiredViewAsType(source, 2131232367, "field 'viewHomeBg'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, 2131231779, "field 'rlSearch'", RelativeLayout.class);
    // llTitle is cast to LinearLayout, so the view under this id must be one.
    target.llTitle = Utils.findRequiredViewAsType(source, 2131231474, "field 'llTitle'", LinearLayout.class);
    target.homeWelfareView = Utils.findRequiredViewAsType(source, 2131232362, "field 'homeWelfareView'", HomeWelfareView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, 2131231953, "field 'mSwipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRecyclerView = null;
    target.viewHomeBg = null;
    target.rlSearch = null;
    target.llTitle = null;
    target.homeWelfareView = null;
    target.mSwipe = null;
  }
}
