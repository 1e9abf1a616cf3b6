/*
 * Binds the two views of CommonSettingActivity by id in the constructor and nulls them in unbind.
 * A second unbind throws because the target is cleared first.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class CommonSettingActivity_ViewBinding implements Unbinder {
  private CommonSettingActivity target;

  @UiThread
  public CommonSettingActivity_ViewBinding(CommonSettingActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds another view type there.
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
    target.stRecommend = Utils.findRequiredViewAsType(source, R.id.stRecommend, "field 'stRecommend'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClear = null;
    target.stRecommend = null;
  }
}
