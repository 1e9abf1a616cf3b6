/*
 * Looks up the fragment's list, empty text, progress bar and no-more text from its root view, and
 * nulls them on unbind. The constructor must run before fragment code touches these four fields,
 * and unbind works only once.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class TabRecyclerViewFragment_ViewBinding implements Unbinder {
  private TabRecyclerViewFragment target;

  @UiThread
  public TabRecyclerViewFragment_ViewBinding(TabRecyclerViewFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRecyclerViewFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.progressBar = null;
    target.tvNoMore = null;
  }
}
