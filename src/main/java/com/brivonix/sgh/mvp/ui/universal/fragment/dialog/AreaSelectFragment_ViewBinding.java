/*
 * Finds the dialog's two buttons, three lists and three header texts in a given view and assigns
 * them to an AreaSelectFragment's fields; unbind sets each of them back to null and can run only
 * once.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;

public class AreaSelectFragment_ViewBinding implements Unbinder {
  private AreaSelectFragment target;

  @UiThread
  public AreaSelectFragment_ViewBinding(AreaSelectFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the bound content or the view has a different
    // type, so a change to dialog_area_pick must keep all eight ids with these view types.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOK = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOK'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recyclerView1'", CustomRecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recyclerView2'", CustomRecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycleview3, "field 'recyclerView3'", CustomRecyclerView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing an already
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOK = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
  }
}
