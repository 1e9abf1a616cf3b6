/*
 * Fills and clears the one view field of VipDecorateItemRecyAdapter.ItemHolder. The constructor
 * assigns it from the source view, and unbind clears it once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.VipDecorateItemView;

public class VipDecorateItemRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VipDecorateItemRecyAdapter.ItemHolder target;

  @UiThread
  public VipDecorateItemRecyAdapter$ItemHolder_ViewBinding(VipDecorateItemRecyAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.vipDecorateItemView = Utils.findRequiredViewAsType(source, R.id.vip_decorate_item_view, "field 'vipDecorateItemView'", VipDecorateItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDecorateItemRecyAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipDecorateItemView = null;
  }
}
