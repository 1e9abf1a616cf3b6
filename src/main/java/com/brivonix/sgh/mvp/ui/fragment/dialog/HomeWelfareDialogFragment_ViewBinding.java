/*
 * Connects HomeWelfareDialogFragment's four view fields to views found by id under a source view,
 * and sets them back to null on unbind.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class HomeWelfareDialogFragment_ViewBinding implements Unbinder {

  /**
   * Set only from construction until the first unbind; null afterwards shows that the bindings are
   * cleared.
   */
  private HomeWelfareDialogFragment target;

  @UiThread
  public HomeWelfareDialogFragment_ViewBinding(HomeWelfareDialogFragment target,
                                               View source) {
    this.target = target;

    // The optional lookups give null instead of failing when an id is absent; bottomView uses
    // plain findViewById, which is also null when the id is missing.
    target.relativeLayout = Utils.findOptionalViewAsType(source,
            R.id.rl_container, "field 'relativeLayout'", RelativeLayout.class);
    target.rlDialog = Utils.findOptionalViewAsType(source,
            R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    target.bottomView = source.findViewById(R.id.bottom_view);
    target.webView = Utils.findOptionalViewAsType(source,
            R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWelfareDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.rlDialog = null;
    target.bottomView = null;
    target.webView = null;
  }
}
