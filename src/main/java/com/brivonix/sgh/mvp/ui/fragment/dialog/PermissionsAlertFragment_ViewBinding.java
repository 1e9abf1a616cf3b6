/*
 * Binding class that ButterKnife.bind uses to fill the five view fields of
 * PermissionsAlertFragment from the dialog's views; unbind clears them.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PermissionsAlertFragment_ViewBinding implements Unbinder {
  private PermissionsAlertFragment target;

  @UiThread
  public PermissionsAlertFragment_ViewBinding(PermissionsAlertFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by resource ID and fails with the quoted field name if it is
    // missing or not of the given type.
    target.titleView = Utils.findRequiredViewAsType(source, 2131232023, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, 2131230984, "field 'contentView'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, 2131230900, "field 'btnLayout'", LinearLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, 2131230812, "field 'tvAgree'", TextView.class);
    target.tvNoAgree = Utils.findRequiredViewAsType(source, 2131231594, "field 'tvNoAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsAlertFragment target = this.target;
    // Unbinding twice throws, since target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.btnLayout = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
  }
}
