/*
 * Looks up the title bar and the custom recycler view by id, stores them in the list test
 * activity, and releases both on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class TestRecyclerViewActivity_ViewBinding implements Unbinder {
  private TestRecyclerViewActivity target;

  @UiThread
  public TestRecyclerViewActivity_ViewBinding(TestRecyclerViewActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found there has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecyclerViewActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycleView = null;
  }
}
