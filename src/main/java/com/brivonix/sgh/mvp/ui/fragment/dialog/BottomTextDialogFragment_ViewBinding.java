/*
 * Finds the title text, right-hand area and body text of the bottom text dialog in a root view and
 * assigns them to the fragment's fields; unbind sets them back to null. The target reference is
 * dropped on the first unbind, so a second call throws IllegalStateException rather than repeating
 * the work.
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

public class BottomTextDialogFragment_ViewBinding implements Unbinder {
  private BottomTextDialogFragment target;

  @UiThread
  public BottomTextDialogFragment_ViewBinding(BottomTextDialogFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomTextDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rlRight = null;
    target.tvContent = null;
  }
}
