/*
 * Looks up the two views of an area list row and stores them in an AreaViewHolder's fields, then
 * clears those fields again on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class AreaItemAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private AreaItemAdapter.AreaViewHolder target;

  @UiThread
  public AreaItemAdapter$AreaViewHolder_ViewBinding(AreaItemAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // area_item layout must contain both ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvName'", TextView.class);
    target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaItemAdapter.AreaViewHolder target = this.target;
    // A second unbind call fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutArea = null;
  }
}
