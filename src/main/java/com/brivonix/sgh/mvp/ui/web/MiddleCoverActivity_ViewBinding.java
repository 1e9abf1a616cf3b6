/*
 * Binds MiddleCoverActivity's four view fields to views looked up by id inside a source view, and
 * clears them again on unbind. The constructor must run before the activity uses those fields, and
 * unbind can succeed only once.
 */
package com.brivonix.sgh.mvp.ui.web;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class MiddleCoverActivity_ViewBinding implements Unbinder {
  private MiddleCoverActivity target;

  @UiThread
  public MiddleCoverActivity_ViewBinding(MiddleCoverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleCoverActivity target = this.target;
    // A second unbind finds target already null and throws here, so the fields are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.ivCover = null;
    target.rlCover = null;
    target.btnKnow = null;
  }
}
