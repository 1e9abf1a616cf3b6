/*
 * Binds the eight child views of one product card into a TabRecyclerViewFragment item holder, and
 * clears them again on unbind. The constructor looks up each view id in the source view and casts
 * it to the field's type. unbind nulls the same eight fields, so the two lists must be kept in
 * step when a field is added or removed.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.view.text.view.TagTextView;

public class TabRecyclerViewFragment$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabRecyclerViewFragment.ItemAdapter.ViewHolder target;

  @UiThread
  public TabRecyclerViewFragment$ItemAdapter$ViewHolder_ViewBinding(TabRecyclerViewFragment.ItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name if the layout lacks the id or
    // holds a view of another type. Every card layout used with this holder must therefore contain
    // all eight ids.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TagTextView.class);
    target.tvFactPrice = Utils.findRequiredViewAsType(source, R.id.tv_fact_price, "field 'tvFactPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivTagVip = Utils.findRequiredViewAsType(source, R.id.iv_tag_vip, "field 'ivTagVip'", ImageView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRecyclerViewFragment.ItemAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tvFactPrice = null;
    target.tvOriginPrice = null;
    target.tvUnit = null;
    target.ivTagVip = null;
    target.tvSales = null;
    target.labelsView = null;
  }
}
