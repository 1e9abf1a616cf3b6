/*
 * Wires the StoreToastActivity's four view fields and its close button. The constructor resolves
 * each view under source by id and attaches a debouncing click listener to iv_close that calls the
 * activity's onViewClick. unbind nulls the fields, detaches that listener, and throws if it is
 * called twice.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;

public class StoreToastActivity_ViewBinding implements Unbinder {
  private StoreToastActivity target;

  /**
   * Holds the close button so unbind can remove its listener; that anonymous listener captures the
   * target.
   */
  private View clickView;

  @UiThread
  public StoreToastActivity_ViewBinding(final StoreToastActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    clickView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous one is reset, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View views) {
        target.onViewClick(views);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreToastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.titleView = null;
    target.labelsView = null;
    target.btnLayout = null;

    // Removing the listener cuts the last link from the view back to the former target, since the
    // listener captured it.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
