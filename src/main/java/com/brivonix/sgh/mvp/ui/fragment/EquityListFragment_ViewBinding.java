/*
 * Binds the fragment's recycler view field to its view in the layout and releases it on unbind.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;

public class EquityListFragment_ViewBinding implements Unbinder {
  private EquityListFragment target;

  @UiThread
  public EquityListFragment_ViewBinding(EquityListFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // CustomRecyclerView.
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityListFragment target = this.target;
    // The target is nulled just below, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyView = null;
  }
}
