/*
 * Assigns RecyclerViewPicFragment's recyclerView field from the fragment's inflated view, and
 * clears that field again in unbind.
 */
package com.brivonix.sgh.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class RecyclerViewPicFragment_ViewBinding implements Unbinder {
  private RecyclerViewPicFragment target;

  @UiThread
  public RecyclerViewPicFragment_ViewBinding(RecyclerViewPicFragment target, View source) {
    this.target = target;

    // The lookup is optional, so the field is set to null when the layout has no view with this
    // id.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewPicFragment target = this.target;
    // Calling unbind twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
