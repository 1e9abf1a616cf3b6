/*
 * Binds the safe-center screen's views to the fields of a SafeCenterActivity and clears them
 * again. The constructor looks up each view by its resource id under the given root view, casts it
 * to the field's type and writes it straight into the target's fields. unbind later sets all those
 * fields back to null and drops the reference to the target. The two calls must pair up once each:
 * construct before the fields are read, then unbind once after the views are no longer needed,
 * because a second unbind throws.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

/**
 * Implements Butter Knife's Unbinder so the host can release every view reference through one
 * call.
 */
public class SafeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; once it is null, the bindings count as cleared.
   */
  private SafeCenterActivity target;

  /**
   * Must run on the UI thread; source is the root view that holds every id looked up below.
   */
  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's helper throws if the id is absent from source or the
    // view is not of the given class, and the quoted field name goes into that error message. A
    // layout missing any of these ids therefore fails at bind time rather than later with a null
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.llPaySetting = Utils.findRequiredViewAsType(source, R.id.ll_pay_setting, "field 'llPaySetting'", LinearLayout.class);
    target.llPwdManager = Utils.findRequiredViewAsType(source, R.id.ll_pwd_manager, "field 'llPwdManager'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrivacyManager = Utils.findRequiredViewAsType(source, R.id.tv_privacy_manager, "field 'tvPrivacyManager'", TextView.class);
    target.tvUserPrivacyList = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy_list, "field 'tvUserPrivacyList'", TextView.class);
    target.layoutPrivacyList = Utils.findRequiredViewAsType(source, R.id.layout_privacy_list, "field 'layoutPrivacyList'", LinearLayout.class);
    target.layoutPrivacyThird = Utils.findRequiredViewAsType(source, R.id.layout_privacy_third, "field 'layoutPrivacyThird'", LinearLayout.class);
    target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeedback'", LinearLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    target.tvThirdPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_third_privacy, "field 'tvThirdPrivacy'", TextView.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    target.tvLogoutState = Utils.findRequiredViewAsType(source, R.id.tv_logout_state, "field 'tvLogoutState'", TextView.class);
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rl_logOut, "field 'rlLogout'", RelativeLayout.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvCommon_ = Utils.findRequiredViewAsType(source, R.id.tv_common_, "field 'tvCommon_'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPaySetting = Utils.findRequiredViewAsType(source, R.id.tv_pay_setting, "field 'tvPaySetting'", TextView.class);
    target.layoutPrivacy = Utils.findRequiredViewAsType(source, R.id.layout_privacy, "field 'layoutPrivacy'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.llKf = Utils.findRequiredViewAsType(source, R.id.ll_kf, "field 'llKf'", LinearLayout.class);
    target.layoutContactUs = Utils.findRequiredViewAsType(source, R.id.layout_contact_us, "field 'layoutContactUs'", RelativeLayout.class);
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    target.layoutLogoutUser = Utils.findRequiredViewAsType(source, R.id.layout_logout_user, "field 'layoutLogoutUser'", LinearLayout.class);
    target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'layoutAbout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the target can be cleared before its fields are nulled.
    SafeCenterActivity target = this.target;
    // Guards against a second unbind call, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity stop holding the view tree; any field added to the
    // constructor needs a matching line here.
    target.titleBar = null;
    target.llPaySetting = null;
    target.llPwdManager = null;
    target.tvCompany = null;
    target.tvPrivacyManager = null;
    target.tvUserPrivacyList = null;
    target.layoutPrivacyList = null;
    target.layoutPrivacyThird = null;
    target.layoutFeedback = null;
    target.tvFeedBack = null;
    target.tvThirdPrivacy = null;
    target.btnLogout = null;
    target.tvLogoutState = null;
    target.rlLogout = null;
    target.tvKf = null;
    target.tvAbout = null;
    target.tvCommon_ = null;
    target.tvTel = null;
    target.tvPaySetting = null;
    target.layoutPrivacy = null;
    target.tvLogout = null;
    target.llKf = null;
    target.layoutContactUs = null;
    target.tvContactUs = null;
    target.layoutLogoutUser = null;
    target.layoutAbout = null;
  }
}
