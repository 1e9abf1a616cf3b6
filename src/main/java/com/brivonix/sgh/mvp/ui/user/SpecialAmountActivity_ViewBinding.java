/*
 * Binds SpecialAmountActivity's view fields: the constructor looks up each id in the source view
 * and stores the result in the matching target field, and unbind clears them all so that the
 * activity no longer holds the views. Every lookup is required, so a missing id or a view of the
 * wrong type throws during construction, with the quoted field name in the message.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class SpecialAmountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null so that a second call can be
   * detected.
   */
  private SpecialAmountActivity target;

  @UiThread
  public SpecialAmountActivity_ViewBinding(SpecialAmountActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_teams, "field 'recyclerView'", RecyclerView.class);
    target.tvSpecial1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvSpecial1'", TextView.class);
    target.tvSpecial2 = Utils.findRequiredViewAsType(source, R.id.tv_t2, "field 'tvSpecial2'", TextView.class);
    target.tvSpecial3 = Utils.findRequiredViewAsType(source, R.id.tv_t3, "field 'tvSpecial3'", TextView.class);
    target.tvSpecial4 = Utils.findRequiredViewAsType(source, R.id.tv_t4, "field 'tvSpecial4'", TextView.class);
    // line is fetched as a plain View, so no type cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first while the views are still cleared through the
    // copy.
    SpecialAmountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a new binding needs a line in both
    // places.
    target.tvName = null;
    target.tvAmount = null;
    target.recyclerView = null;
    target.tvSpecial1 = null;
    target.tvSpecial2 = null;
    target.tvSpecial3 = null;
    target.tvSpecial4 = null;
    target.line = null;
    target.ivShow = null;
    target.llShow = null;
    target.ivBackground = null;
    target.tvDetail = null;
    target.ivDetail = null;
  }
}
