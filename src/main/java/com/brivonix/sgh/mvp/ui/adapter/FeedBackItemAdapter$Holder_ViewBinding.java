/*
 * Binds the icon and title views of a FeedBackItemAdapter.Holder for ButterKnife and fails on a
 * missing or mistyped view. unbind clears both fields and can run only once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class FeedBackItemAdapter$Holder_ViewBinding implements Unbinder {
  private FeedBackItemAdapter.Holder target;

  @UiThread
  public FeedBackItemAdapter$Holder_ViewBinding(FeedBackItemAdapter.Holder target, View source) {
    this.target = target;

    // The icon comes from iv_icon and the title from tvName, ids whose names differ from the field
    // names they fill.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
  }
}
