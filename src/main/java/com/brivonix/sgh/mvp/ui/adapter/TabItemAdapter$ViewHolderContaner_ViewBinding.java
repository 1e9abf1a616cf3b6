/*
 * Fills and clears the view fields of TabItemAdapter.ViewHolderContaner. The constructor assigns
 * five fields from the source view by resource id, and unbind clears them once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.PressLinearLayout;

public class TabItemAdapter$ViewHolderContaner_ViewBinding implements Unbinder {
  private TabItemAdapter.ViewHolderContaner target;

  @UiThread
  public TabItemAdapter$ViewHolderContaner_ViewBinding(TabItemAdapter.ViewHolderContaner target,
      View source) {
    this.target = target;

    // The first four are requested with their concrete view classes; space is kept as a plain
    // View.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", PressLinearLayout.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabItemAdapter.ViewHolderContaner target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.layout = null;
    target.rlLogo = null;
    target.space = null;
  }
}
