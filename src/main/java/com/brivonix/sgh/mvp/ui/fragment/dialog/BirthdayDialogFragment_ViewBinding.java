/*
 * Connects the birthday dialog's four view fields to views found by id under a given root, and
 * clears them again on unbind. Each lookup is optional, so a missing id leaves its field null
 * instead of failing. The binding holds its target until unbind, which may run only once.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class BirthdayDialogFragment_ViewBinding implements Unbinder {
  private BirthdayDialogFragment target;

  @UiThread
  public BirthdayDialogFragment_ViewBinding(BirthdayDialogFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a found view is not of the
    // expected class.
    target.birthdayImgView = Utils.findOptionalViewAsType(source, R.id.imgView, "field 'birthdayImgView'", ImageView.class);
    target.closeButton = Utils.findOptionalViewAsType(source, R.id.closeButton, "field 'closeButton'", Button.class);
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.jumpButton = Utils.findOptionalViewAsType(source, R.id.jumpButton, "field 'jumpButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayDialogFragment target = this.target;
    // A second unbind throws because the first one cleared target, so a caller must drop the
    // Unbinder after using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayImgView = null;
    target.closeButton = null;
    target.webView = null;
    target.jumpButton = null;
  }
}
