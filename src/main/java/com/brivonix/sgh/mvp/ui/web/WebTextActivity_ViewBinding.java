/*
 * Connects a WebTextActivity to its layout: the constructor finds the title bar, container,
 * WebView and progress bar in the given root view by resource id and writes them into the
 * activity's bound fields, and unbind clears them again. Each instance binds one activity, once.
 */
package com.brivonix.sgh.mvp.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.widget.TitleBarView;

public class WebTextActivity_ViewBinding implements Unbinder {
  private WebTextActivity activity;

  @UiThread
  public WebTextActivity_ViewBinding(WebTextActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws if the view is absent or of another type, so a layout missing any of
    // these ids fails at bind time.
    activity.titleBarView = Utils.findRequiredViewAsType(source, 2131232015, "field 'titleBarView'", TitleBarView.class);
    activity.container = Utils.findRequiredViewAsType(source, 2131232397, "field 'container'", FrameLayout.class);
    activity.webView = Utils.findRequiredViewAsType(source, 2131232447, "field 'webView'", WebView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, 2131231627, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTextActivity activity = this.activity;
    // A second unbind throws, because the first one already cleared the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      activity.titleBarView = null;
      activity.container = null;
      activity.webView = null;
      activity.progressBar = null;
    }
  }
}
