/*
 * Fills the dialog's editText, scanBtn and searchBtn fields from the source view by id through
 * Utils.findRequiredViewAsType. unbind sets them back to null and throws IllegalStateException on a second call, because
 * target is cleared before the fields.
 */
package com.brivonix.sgh.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class SearchOrderDialog_ViewBinding implements Unbinder {
  private SearchOrderDialog target;

  @UiThread
  public SearchOrderDialog_ViewBinding(SearchOrderDialog target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scan_btn, "field 'scanBtn'", Button.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.scanBtn = null;
    target.searchBtn = null;
  }
}
