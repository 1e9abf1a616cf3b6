/*
 * Binds the image view and skip label of StartAdvActivity by id from the given root view, and
 * unbind clears those fields again; unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.brivonix.sgh.R;

public class StartAdvActivity_ViewBinding implements Unbinder {
  private StartAdvActivity target;

  @UiThread
  public StartAdvActivity_ViewBinding(StartAdvActivity target, View source) {
    this.target = target;

    // Each lookup finds the view and casts it; a missing or wrongly typed view makes it fail with
    // an error that names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.jumpView = Utils.findRequiredViewAsType(source, R.id.jump_view, "field 'jumpView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAdvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.imageView = null;
    target.jumpView = null;
  }
}
