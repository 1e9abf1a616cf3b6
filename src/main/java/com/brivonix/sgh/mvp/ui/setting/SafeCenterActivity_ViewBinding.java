package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c_2;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    target.titleBar = c_2.c(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.llPaySetting = c_2.c(source, R.id.ll_pay_setting, "field 'llPaySetting'", LinearLayout.class);
    target.llPwdManager = c_2.c(source, R.id.ll_pwd_manager, "field 'llPwdManager'", LinearLayout.class);
    target.tvCompany = c_2.c(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrivacyManager = c_2.c(source, R.id.tv_privacy_manager, "field 'tvPrivacyManager'", TextView.class);
    target.tvUserPrivacyList = c_2.c(source, R.id.tv_user_privacy_list, "field 'tvUserPrivacyList'", TextView.class);
    target.layoutPrivacyList = c_2.c(source, R.id.layout_privacy_list, "field 'layoutPrivacyList'", LinearLayout.class);
    target.layoutPrivacyThird = c_2.c(source, R.id.layout_privacy_third, "field 'layoutPrivacyThird'", LinearLayout.class);
    target.layoutFeedback = c_2.c(source, R.id.layout_feedback, "field 'layoutFeedback'", LinearLayout.class);
    target.tvFeedBack = c_2.c(source, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    target.tvThirdPrivacy = c_2.c(source, R.id.tv_third_privacy, "field 'tvThirdPrivacy'", TextView.class);
    target.btnLogout = c_2.c(source, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    target.tvLogoutState = c_2.c(source, R.id.tv_logout_state, "field 'tvLogoutState'", TextView.class);
    target.rlLogout = c_2.c(source, R.id.rl_logOut, "field 'rlLogout'", RelativeLayout.class);
    target.tvKf = c_2.c(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvAbout = c_2.c(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvCommon_ = c_2.c(source, R.id.tv_common_, "field 'tvCommon_'", TextView.class);
    target.tvTel = c_2.c(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPaySetting = c_2.c(source, R.id.tv_pay_setting, "field 'tvPaySetting'", TextView.class);
    target.layoutPrivacy = c_2.c(source, R.id.layout_privacy, "field 'layoutPrivacy'", LinearLayout.class);
    target.tvLogout = c_2.c(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.llKf = c_2.c(source, R.id.ll_kf, "field 'llKf'", LinearLayout.class);
    target.layoutContactUs = c_2.c(source, R.id.layout_contact_us, "field 'layoutContactUs'", RelativeLayout.class);
    target.tvContactUs = c_2.c(source, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    target.layoutLogoutUser = c_2.c(source, R.id.layout_logout_user, "field 'layoutLogoutUser'", LinearLayout.class);
    target.layoutAbout = c_2.c(source, R.id.layout_about, "field 'layoutAbout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
