/*
 * Binds and releases the dialog's views. The constructor looks up each of the nineteen ids under
 * the given root view, casts the view to its field's type and writes it into the fragment. unbind
 * detaches from the fragment and sets every one of those fields back to null. The description
 * passed with each id names the field in the error raised when a view is missing or of another
 * type.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class BelcomeVipAmountAlertFragment_ViewBinding implements Unbinder {
  private BelcomeVipAmountAlertFragment target;

  @UiThread
  public BelcomeVipAmountAlertFragment_ViewBinding(BelcomeVipAmountAlertFragment target,
                                                   View source) {
    // target is kept so that unbind knows which fragment to clear; it is the only state this
    // object holds.
    this.target = target;

    // Lookups run in this order, so the first missing id stops binding and leaves every later
    // field unset.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.etDialog01 = Utils.findRequiredViewAsType(source, R.id.et_dialog_01, "field 'etDialog01'", EditText.class);
    target.etDialog02 = Utils.findRequiredViewAsType(source, R.id.et_dialog_02, "field 'etDialog02'", EditText.class);
    target.etDialog03 = Utils.findRequiredViewAsType(source, R.id.et_dialog_03, "field 'etDialog03'", EditText.class);
    target.llDialog01 = Utils.findRequiredViewAsType(source, R.id.ll_dialog_01, "field 'llDialog01'", LinearLayout.class);
    target.llDialog02 = Utils.findRequiredViewAsType(source, R.id.ll_dialog_02, "field 'llDialog02'", LinearLayout.class);
    target.llDialog03 = Utils.findRequiredViewAsType(source, R.id.ll_dialog_03, "field 'llDialog03'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.flOpen = Utils.findRequiredViewAsType(source, R.id.fl_open, "field 'flOpen'", FrameLayout.class);
    target.ivDialog03 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_03, "field 'ivDialog03'", ImageView.class);
    target.ivRedPack = Utils.findRequiredViewAsType(source, R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AmountUnitView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvDateUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_unit, "field 'tvDateUnit'", TextView.class);
    target.tvDate7 = Utils.findRequiredViewAsType(source, R.id.tv_date_7, "field 'tvDate7'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a second unbind finds null and throws
    // IllegalStateException instead of clearing twice.
    BelcomeVipAmountAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on each view reference in the fragment is null, so fragment code must not touch
    // these views after unbind.
    target.btnNext = null;
    target.etDialog01 = null;
    target.etDialog02 = null;
    target.etDialog03 = null;
    target.llDialog01 = null;
    target.llDialog02 = null;
    target.llDialog03 = null;
    target.tvAmount = null;
    target.recyView = null;
    target.llBottom = null;
    target.flOpen = null;
    target.ivDialog03 = null;
    target.ivRedPack = null;
    target.rlBg = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.tvDateUnit = null;
    target.tvDate7 = null;
    target.tvProtocol = null;
  }
}
