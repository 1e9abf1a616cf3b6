/*
 * Fills the fragment's recyclerView and mRefreshLayout fields from the source view by id through
 * Utils.findRequiredViewAsType; unbind sets them back to null.
 */
package com.brivonix.sgh.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerViewWelfareFragment_ViewBinding implements Unbinder {
  private RecyclerViewWelfareFragment target;

  @UiThread
  public RecyclerViewWelfareFragment_ViewBinding(RecyclerViewWelfareFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewWelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw instead of running
    // again.
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
