/*
 * Binds AccountManagerActivity's four view fields from a source view and clears them again on
 * unbind. It sets no listeners, because the activity wires its own clicks in initData. Each lookup
 * throws if the id is absent or the view has the wrong type, and a second unbind throws because
 * target is already null.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
    this.target = target;

    target.tvModifyPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_password, "field 'tvModifyPassword'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.rlModifyLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_login_pwd, "field 'rlModifyLoginPwd'", RelativeLayout.class);
    // Bound as a plain View, so no type check is made for the divider.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyPassword = null;
    target.tvLogout = null;
    target.rlModifyLoginPwd = null;
    target.vLine = null;
  }
}
