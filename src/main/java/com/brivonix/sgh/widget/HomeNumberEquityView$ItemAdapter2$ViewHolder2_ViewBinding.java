/*
 * Fills the eight view fields of a grid-cell holder with child views of the cell's root view,
 * looked up by resource id, and nulls them again on unbind. The holder is kept only so unbind can
 * reach its fields.
 */
package com.brivonix.sgh.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class HomeNumberEquityView$ItemAdapter2$ViewHolder2_ViewBinding implements Unbinder {
  private HomeNumberEquityView.ItemAdapter2.ViewHolder2 target;

  @UiThread
  public HomeNumberEquityView$ItemAdapter2$ViewHolder2_ViewBinding(
      HomeNumberEquityView.ItemAdapter2.ViewHolder2 target, View source) {
    this.target = target;

    // Lookups are optional: an id absent from item_home_number_equity2 leaves the field null
    // rather than failing. The ids and casts match the @BindView annotations on ViewHolder2.
    target.iv_pic = Utils.findOptionalViewAsType(source, R.id.d_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvFactPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice, "field 'tvFactPrice'", TextView.class);
    target.tvOriginPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice1, "field 'tvOriginPrice'", TextView.class);
    target.tvDiscount = Utils.findOptionalViewAsType(source, R.id.adpDiscount, "field 'tvDiscount'", TextView.class);
    target.btnSale = Utils.findOptionalViewAsType(source, R.id.btnSale, "field 'btnSale'", TextView.class);
    target.tvUnit1 = Utils.findOptionalViewAsType(source, R.id.adpU, "field 'tvUnit1'", TextView.class);
    target.tvUnit = Utils.findOptionalViewAsType(source, R.id.adpUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNumberEquityView.ItemAdapter2.ViewHolder2 target = this.target;
    // A null target means unbind already ran, so repeated calls fail fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tvFactPrice = null;
    target.tvOriginPrice = null;
    target.tvDiscount = null;
    target.btnSale = null;
    target.tvUnit1 = null;
    target.tvUnit = null;
  }
}
