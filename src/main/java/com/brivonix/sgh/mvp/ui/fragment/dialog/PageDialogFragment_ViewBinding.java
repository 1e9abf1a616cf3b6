/*
 * Binding class that ButterKnife.bind uses to set vPic and ivCancel on PageDialogFragment from the
 * dialog's views; unbind nulls them.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PageDialogFragment_ViewBinding implements Unbinder {
  private PageDialogFragment target;

  @UiThread
  public PageDialogFragment_ViewBinding(PageDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or not an ImageView.
    target.vPic = Utils.findRequiredViewAsType(source, 2131231278, "field 'vPic'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, 2131231233, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDialogFragment target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPic = null;
    target.ivCancel = null;
  }
}
