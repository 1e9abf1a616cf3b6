/*
 * Connects the fragment's list, refresh layout, empty text and progress bar fields to views in the
 * inflated fragment layout. unbind nulls the same four fields, and calling it a second time
 * throws.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BottomRecyclerViewFragment_ViewBinding implements Unbinder {
  private BottomRecyclerViewFragment target;

  @UiThread
  public BottomRecyclerViewFragment_ViewBinding(BottomRecyclerViewFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and class in source. Otherwise it fails with a message
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRecyclerViewFragment target = this.target;
    // target becomes null on the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.tvEmpty = null;
    target.progressBar = null;
  }
}
