/*
 * Butter Knife binding for StorePhotosActivity. It binds only the title bar by id. unbind() nulls
 * that field, and a second call throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class StorePhotosActivity_ViewBinding implements Unbinder {
  private StorePhotosActivity target;

  @UiThread
  public StorePhotosActivity_ViewBinding(StorePhotosActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePhotosActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
