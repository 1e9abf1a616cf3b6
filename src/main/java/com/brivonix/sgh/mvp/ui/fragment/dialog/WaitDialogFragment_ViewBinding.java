/*
 * Binds WaitDialogFragment's single tvContent field to the tv_content view and clears it on
 * unbind.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class WaitDialogFragment_ViewBinding implements Unbinder {
  private WaitDialogFragment target;

  @UiThread
  public WaitDialogFragment_ViewBinding(WaitDialogFragment target, View source) {
    this.target = target;

    // Throws with the field name if tv_content is absent or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
