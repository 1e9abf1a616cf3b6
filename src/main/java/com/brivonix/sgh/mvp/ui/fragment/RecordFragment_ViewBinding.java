/*
 * Binds RecordFragment's annotated view fields to views inside an inflated layout, and clears them
 * again. The constructor finds each view by its id under source, checking its type, and assigns it
 * to the matching field on the fragment. unbind nulls the same eight fields and drops the fragment
 * reference first. A second call therefore finds the reference null and throws
 * IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.CustomRecyclerView;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyView'", CustomRecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", AmountUnitView.class);
    target.tvLost = Utils.findRequiredViewAsType(source, R.id.tv_lost, "field 'tvLost'", AmountUnitView.class);
    // line_view is looked up as a plain View, so no type check applies to it.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.tvGetHint = Utils.findRequiredViewAsType(source, R.id.tv_get_hint, "field 'tvGetHint'", TextView.class);
    target.tvLostHint = Utils.findRequiredViewAsType(source, R.id.tv_lost_hint, "field 'tvLostHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyView = null;
    target.tvYear = null;
    target.llDetail = null;
    target.tvGet = null;
    target.tvLost = null;
    target.lineView = null;
    target.tvGetHint = null;
    target.tvLostHint = null;
  }
}
