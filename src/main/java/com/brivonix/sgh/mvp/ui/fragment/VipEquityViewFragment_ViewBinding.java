/*
 * Looks up four views of the equity layout by id and writes them into a VipEquityViewFragment,
 * then clears those fields on unbind. Because unbind clears target first, a second call throws
 * IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class VipEquityViewFragment_ViewBinding implements Unbinder {
  private VipEquityViewFragment target;

  @UiThread
  public VipEquityViewFragment_ViewBinding(VipEquityViewFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the layout lacks the id or holds a view of
    // another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipEquityViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivBg = null;
  }
}
