/*
 * Connects the pay dialog's two header buttons and its title to views found by id under a root,
 * and clears them on unbind. Each lookup is optional, so a missing view leaves its field null.
 * unbind may run only once.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class BottomPaySettingDialogFragment_ViewBinding implements Unbinder {
  private BottomPaySettingDialogFragment target;

  @UiThread
  public BottomPaySettingDialogFragment_ViewBinding(BottomPaySettingDialogFragment target,
      View source) {
    this.target = target;

    target.rlLeft = Utils.findOptionalViewAsType(source, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    target.rlRight = Utils.findOptionalViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPaySettingDialogFragment target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeft = null;
    target.rlRight = null;
    target.tvTitle = null;
  }
}
