/*
 * Binds ClassifyActivity's title bar to the view with id top inside the source view, and clears
 * that reference on unbind.
 */
package com.brivonix.sgh.mvp.ui.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.top, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
