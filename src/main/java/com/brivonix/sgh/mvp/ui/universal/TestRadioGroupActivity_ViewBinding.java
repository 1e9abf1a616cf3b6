/*
 * Looks up the radio test screen's tab group and count label by id, stores them in the activity,
 * and nulls them on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.StrongRadioGroup;

public class TestRadioGroupActivity_ViewBinding implements Unbinder {
  private TestRadioGroupActivity target;

  @UiThread
  public TestRadioGroupActivity_ViewBinding(TestRadioGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", StrongRadioGroup.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRadioGroupActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.tvCount = null;
  }
}
