/*
 * Binds MyCouponFragment's recyView to its view in the inflated layout, throwing if the id is
 * missing or the view is not a CustomRecyclerView. unbind nulls that field and throws if called a
 * second time.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.widget.CustomRecyclerView;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  @UiThread
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, 2131231701, "field 'recyView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyView = null;
  }
}
