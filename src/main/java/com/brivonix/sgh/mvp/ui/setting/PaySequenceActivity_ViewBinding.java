/*
 * Looks up PaySequenceActivity's switch, both swipe lists and the content layout by id and stores
 * them in its fields. Each lookup fails with an exception naming the field when the view is
 * missing or of the wrong type. unbind clears the fields so the activity no longer holds those
 * views.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PaySequenceActivity_ViewBinding implements Unbinder {
  private PaySequenceActivity target;

  @UiThread
  public PaySequenceActivity_ViewBinding(PaySequenceActivity target, View source) {
    this.target = target;

    target.stSwitch = Utils.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", SwipeRecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySequenceActivity target = this.target;
    // Calling unbind a second time throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSwitch = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.layoutContent = null;
  }
}
