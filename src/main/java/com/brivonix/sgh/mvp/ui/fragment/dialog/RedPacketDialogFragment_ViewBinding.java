/*
 * Binding class that ButterKnife.bind uses to fill the text view and two image views of
 * RedPacketDialogFragment, and that unbind clears again.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RedPacketDialogFragment_ViewBinding implements Unbinder {
  private RedPacketDialogFragment target;

  @UiThread
  public RedPacketDialogFragment_ViewBinding(RedPacketDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the view is missing or of another type.
    target.tvContent = Utils.findRequiredViewAsType(source, 2131231557, "field 'tvContent'", TextView.class);
    target.tvCacncel = Utils.findRequiredViewAsType(source, 2131231234, "field 'tvCacncel'", ImageView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, 2131230915, "field 'tvRedPack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialogFragment target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCacncel = null;
    target.tvRedPack = null;
  }
}
