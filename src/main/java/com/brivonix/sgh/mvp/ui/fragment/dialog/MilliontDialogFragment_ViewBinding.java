/*
 * Binds MilliontDialogFragment's two button fields. The constructor finds each id in source and
 * assigns it as a Button, and unbind clears them, throwing if it is called a second time.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class MilliontDialogFragment_ViewBinding implements Unbinder {
  private MilliontDialogFragment target;

  @UiThread
  public MilliontDialogFragment_ViewBinding(MilliontDialogFragment target, View source) {
    this.target = target;

    // An absent id yields null rather than an error; the quoted text names the field in the error
    // raised when the view is not a Button.
    target.millionButton = Utils.findOptionalViewAsType(source, R.id.billion_btn, "field 'millionButton'", Button.class);
    target.closeButton = Utils.findOptionalViewAsType(source, R.id.getter_btn, "field 'closeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilliontDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call takes the throwing branch above.
    this.target = null;

    target.millionButton = null;
    target.closeButton = null;
  }
}
