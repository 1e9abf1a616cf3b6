/*
 * Binds StoreChildListFragment's RecyclerView and SmartRefreshLayout by id, with a type check,
 * when constructed, and nulls both fields in unbind. The target reference is cleared first, so a
 * second unbind throws IllegalStateException rather than touching the fragment again.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreChildListFragment_ViewBinding implements Unbinder {
  private StoreChildListFragment target;

  @UiThread
  public StoreChildListFragment_ViewBinding(StoreChildListFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // pull_to_refresh must resolve to a SmartRefreshLayout, or the required lookup throws.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChildListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshLayout = null;
  }
}
