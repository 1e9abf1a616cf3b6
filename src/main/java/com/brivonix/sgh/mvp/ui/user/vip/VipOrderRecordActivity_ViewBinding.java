/*
 * Binds VipOrderRecordActivity's title bar and order list from the given root view, and clears
 * both fields on unbind. Each lookup fails if its id is missing or the view has the wrong type. A
 * second unbind throws, because the target reference is cleared on the first.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class VipOrderRecordActivity_ViewBinding implements Unbinder {
  private VipOrderRecordActivity target;

  @UiThread
  public VipOrderRecordActivity_ViewBinding(VipOrderRecordActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.rV_summary, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderRecordActivity target = this.target;
    // Reaching this state means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.customRecyclerView = null;
  }
}
