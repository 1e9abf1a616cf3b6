/*
 * Binds and releases TestMyFragment's title bar: the constructor finds R.id.titlebar_view under
 * the source view and stores it in the fragment field, and unbind clears both that field and the
 * stored target.
 */
package com.brivonix.sgh.mvp.ui.fragment.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class TestMyFragment_ViewBinding implements Unbinder {
  private TestMyFragment target;

  @UiThread
  public TestMyFragment_ViewBinding(TestMyFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findOptionalViewAsType(source, R.id.titlebar_view, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestMyFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
