/*
 * Connects the six view fields of the item adapter's ViewHolder to views inside one inflated item
 * layout, and later releases them. ButterKnife.bind in the ViewHolder constructor runs the
 * constructor here once per holder, and unbind clears the same fields.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class BottomRecyclerViewFragment$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomRecyclerViewFragment.ItemAdapter.ViewHolder target;

  @UiThread
  public BottomRecyclerViewFragment$ItemAdapter$ViewHolder_ViewBinding(
      BottomRecyclerViewFragment.ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. A missing view or
    // a wrong type fails here with a message naming the field.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvFactPrice = Utils.findRequiredViewAsType(source, R.id.tvFactPrice, "field 'tvFactPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
    target.ivTagVip = Utils.findRequiredViewAsType(source, R.id.ivTagVip, "field 'ivTagVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRecyclerViewFragment.ItemAdapter.ViewHolder target = this.target;
    // A second unbind on the same object throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tvFactPrice = null;
    target.tvOriginPrice = null;
    target.tvSales = null;
    target.ivTagVip = null;
  }
}
