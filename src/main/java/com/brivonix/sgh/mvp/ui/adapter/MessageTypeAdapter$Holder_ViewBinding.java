/*
 * Wires the five view fields of a MessageTypeAdapter.Holder to child views of a row, looking each
 * one up by resource id and failing if a view is missing or has the wrong type. The constructor
 * fills the fields at once, and unbind clears them again; a binding can be cleared only once.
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

public class MessageTypeAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as spent.
   */
  private MessageTypeAdapter.Holder target;

  @UiThread
  public MessageTypeAdapter$Holder_ViewBinding(MessageTypeAdapter.Holder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnRead'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTypeAdapter.Holder target = this.target;
    // A second unbind call throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvUnRead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
