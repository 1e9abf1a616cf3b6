/*
 * Fills VipSuccessAlertFragment's five bound views from a view hierarchy and nulls them on unbind,
 * which may run only once.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class VipSuccessAlertFragment_ViewBinding implements Unbinder {
  private VipSuccessAlertFragment target;

  @UiThread
  public VipSuccessAlertFragment_ViewBinding(VipSuccessAlertFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", ConstraintLayout.class);
    // view_light is bound as a plain View, so no class check happens for it. Every other lookup
    // also checks the view's type and fails with the field name if it does not match.
    target.viewLight = Utils.findRequiredView(source, R.id.view_light, "field 'viewLight'");
    target.layoutLetterDialog = Utils.findRequiredViewAsType(source, R.id.layout_letter_dialog, "field 'layoutLetterDialog'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSuccessAlertFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.vipLayout = null;
    target.viewLight = null;
    target.layoutLetterDialog = null;
    target.ivBg = null;
  }
}
