/*
 * Binds the close icon, confirm text and list of a CardTypeAlertFragment to views found under a
 * root view, and clears those fields again in unbind.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CardTypeAlertFragment_ViewBinding implements Unbinder {
  private CardTypeAlertFragment target;

  @UiThread
  public CardTypeAlertFragment_ViewBinding(CardTypeAlertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here instead of leaving a null field.
    target.ivClose = Utils.findRequiredViewAsType(source, 2131231236, "field 'ivClose'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, 2131232095, "field 'tvConfirm'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231703, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTypeAlertFragment target = this.target;
    // Clearing target first means a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvConfirm = null;
    target.recyclerView = null;
  }
}
