/*
 * Butter Knife binding for StoreFeedbackActivity. It assigns the recycler, input, button and
 * counter views by id onto the activity's fields. unbind() nulls those fields again, and a second
 * call throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class StoreFeedbackActivity_ViewBinding implements Unbinder {
  private StoreFeedbackActivity target;

  @UiThread
  public StoreFeedbackActivity_ViewBinding(StoreFeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has a different type. The
    // error message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFeedbackActivity target = this.target;
    // After the first unbind the target is null, so this check rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etContent = null;
    target.btnOk = null;
    target.tvNum = null;
  }
}
