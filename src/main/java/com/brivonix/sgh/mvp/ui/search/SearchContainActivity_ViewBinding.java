/*
 * Binds the eight views of SearchContainActivity's layout into its fields and releases them on
 * unbind. The constructor looks up each view by resource id in the given source view, with the
 * expected class and a field label, and unbind, callable once, clears the stored target and nulls
 * the same fields.
 */
package com.brivonix.sgh.mvp.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;

public class SearchContainActivity_ViewBinding implements Unbinder {
  private SearchContainActivity target;

  @UiThread
  public SearchContainActivity_ViewBinding(SearchContainActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // tvSearch is requested as a TextView here to match the field's declared type in
    // SearchContainActivity.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", RelativeLayout.class);
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContainActivity target = this.target;
    // A second unbind finds the target already null and throws, since the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.etKey = null;
    target.tvSearch = null;
    target.labelsView = null;
    target.ivDel = null;
    target.layoutLeft = null;
    target.rlDel = null;
    target.tvCity = null;
  }
}
