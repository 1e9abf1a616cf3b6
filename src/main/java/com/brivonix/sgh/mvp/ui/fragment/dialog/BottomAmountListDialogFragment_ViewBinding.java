/*
 * Connects the amount dialog's title, its two text views and its list to views found by id in the
 * dialog content, and clears them on unbind. Each lookup is optional, so an absent view leaves its
 * field null. unbind may run only once, and the fragment's onDestroyView nulls its Unbinder after
 * the call to keep it that way.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class BottomAmountListDialogFragment_ViewBinding implements Unbinder {
  private BottomAmountListDialogFragment target;

  @UiThread
  public BottomAmountListDialogFragment_ViewBinding(BottomAmountListDialogFragment target,
      View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.tvAgree = Utils.findOptionalViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    target.tvNoAgree = Utils.findOptionalViewAsType(source, R.id.tvNoAgree, "field 'tvNoAgree'", TextView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomAmountListDialogFragment target = this.target;
    // A second call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.recyclerView = null;
  }
}
