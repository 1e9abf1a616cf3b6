/*
 * Fills the six @BindView fields of VipRpAlertFragment from a view hierarchy and clears them again
 * on unbind. The constructor runs once for each ButterKnife.bind call, and unbind is the matching
 * teardown, which may run only once.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.fallview.flake.FlakeView;

public class VipRpAlertFragment_ViewBinding implements Unbinder {
  private VipRpAlertFragment target;

  @UiThread
  public VipRpAlertFragment_ViewBinding(VipRpAlertFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is not of the given class. A layout change that drops one of these ids therefore
    // breaks dialog creation.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvContent'", TextView.class);
    target.tvCacncel = Utils.findRequiredViewAsType(source, R.id.tv_cacncel, "field 'tvCacncel'", ImageView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, R.id.tv_red_pack, "field 'tvRedPack'", Button.class);
    target.ivRedPack = Utils.findRequiredViewAsType(source, R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
    target.flakeView = Utils.findRequiredViewAsType(source, R.id.flakeView, "field 'flakeView'", FlakeView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRpAlertFragment target = this.target;
    // The target field doubles as the bound flag. It is nulled before the view fields, so a second
    // unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCacncel = null;
    target.tvRedPack = null;
    target.ivRedPack = null;
    target.flakeView = null;
    target.relativeLayout = null;
  }
}
