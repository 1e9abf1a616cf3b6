/*
 * Looks up each annotated view of the description dialog in a root view and stores it in the
 * matching field of the fragment, then clears those fields again on unbind. The constructor runs
 * once per bind; unbind may be called only once afterwards, because the stored target is nulled
 * and a second call throws.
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

public class BottomSpecialItemDescFragment_ViewBinding implements Unbinder {
  private BottomSpecialItemDescFragment target;

  @UiThread
  public BottomSpecialItemDescFragment_ViewBinding(BottomSpecialItemDescFragment target,
      View source) {
    this.target = target;

    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSpecialItemDescFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeft = null;
    target.rlRight = null;
    target.tvTitle = null;
    target.tvConfirm = null;
  }
}
