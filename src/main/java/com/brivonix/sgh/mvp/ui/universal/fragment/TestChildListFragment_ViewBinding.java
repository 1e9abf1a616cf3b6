/*
 * Finds the RecyclerView and SmartRefreshLayout in a TestChildListFragment's view and assigns them
 * to its fields; unbind sets them back to null.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TestChildListFragment_ViewBinding implements Unbinder {
  private TestChildListFragment target;

  @UiThread
  public TestChildListFragment_ViewBinding(TestChildListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide both ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLayout, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestChildListFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.pullToRefreshLayout = null;
  }
}
