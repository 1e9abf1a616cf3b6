/*
 * Fills the view fields of WebAlertFragment from a root view and clears them again. The
 * constructor looks up ivClose, webView and tvTitle by id. unbind nulls those same three fields
 * and drops the fragment reference.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class WebAlertFragment_ViewBinding implements Unbinder {
  private WebAlertFragment fragment;

  @UiThread
  public WebAlertFragment_ViewBinding(WebAlertFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted field name is used in that message.
    fragment.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    fragment.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAlertFragment fragment = this.fragment;
    // A second unbind finds the reference already null and throws, so each binding can be cleared
    // only once.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.ivClose = null;
    fragment.webView = null;
    fragment.tvTitle = null;
  }
}
