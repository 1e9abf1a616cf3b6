/*
 * Connects the nine view fields of a CardRecyAdapter.ItemHolder to the views under one row's root
 * view, and later sets them back to null. The constructor looks up each id under the given source
 * view and casts the result to the field's declared type. unbind clears the same fields and can
 * succeed only once for each binding object.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class CardRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so that unbind can reach it; a null value means the bindings have already
   * been cleared.
   */
  private CardRecyAdapter.ItemHolder target;

  @UiThread
  public CardRecyAdapter$ItemHolder_ViewBinding(CardRecyAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, using the quoted field description in its message, when the
    // id is missing under source or the view has another type, so the layout must contain all nine
    // ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    target.tvSpecial1 = Utils.findRequiredViewAsType(source, R.id.tv_special1, "field 'tvSpecial1'", TextView.class);
    target.tvSpecial2 = Utils.findRequiredViewAsType(source, R.id.tv_special2, "field 'tvSpecial2'", TextView.class);
    target.tvSpecial3 = Utils.findRequiredViewAsType(source, R.id.tv_special3, "field 'tvSpecial3'", TextView.class);
    target.tvSpecial4 = Utils.findRequiredViewAsType(source, R.id.tv_special4, "field 'tvSpecial4'", TextView.class);
    target.tvSpecial5 = Utils.findRequiredViewAsType(source, R.id.tv_special5, "field 'tvSpecial5'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRecyAdapter.ItemHolder target = this.target;
    // A second call to unbind throws instead of returning quietly, because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so a repeated call fails at the check
    // above.
    this.target = null;

    target.tvName = null;
    target.tvAmount = null;
    target.tvSpecial1 = null;
    target.tvSpecial2 = null;
    target.tvSpecial3 = null;
    target.tvSpecial4 = null;
    target.tvSpecial5 = null;
    target.tvCardNo = null;
    target.ivImg = null;
  }
}
