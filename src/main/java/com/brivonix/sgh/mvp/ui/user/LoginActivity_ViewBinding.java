package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import binding.ButterKnifeClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TimerLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View imgSelectView;

  private View imgCodeView;

  private View ivCloseView;

  private View tvLoginView;

  private View tvForgetLoginPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etPhoneNum = ViewFinder.findViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = ViewFinder.findViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.timerLayout = ViewFinder.findViewAsType(source, R.id.tl, "field 'timerLayout'", TimerLayout.class);
    View view;
    view = ViewFinder.findView(source, R.id.img_select, "field 'imgSelect' and method 'onViewClicked'");
    target.imgSelect = ViewFinder.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = ViewFinder.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    imgCodeView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etImg = ViewFinder.findViewAsType(source, R.id.et_img, "field 'etImg'", EditText.class);
    target.tvProtocol = ViewFinder.findViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = ViewFinder.findView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ViewFinder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCancel = ViewFinder.findViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvWelcome = ViewFinder.findViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.ivBg = ViewFinder.findViewAsType(source, R.id.iv_login_bg, "field 'ivBg'", ImageView.class);
    view = ViewFinder.findView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = ViewFinder.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewSwitcher = ViewFinder.findViewAsType(source, R.id.viewswitch, "field 'viewSwitcher'", ViewSwitcher.class);
    target.radioGroup = ViewFinder.findViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.tvShow = ViewFinder.findViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.etPwd = ViewFinder.findViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etAccount = ViewFinder.findViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvForgetLoginPwd = ViewFinder.findViewAsType(source, R.id.tv_forget_login_pwd, "field 'tvForgetLoginPwd'", TextView.class);
    view = ViewFinder.findView(source, R.id.ll_forget_login_password, "method 'onViewClicked'");
    tvForgetLoginPwdView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etCode = null;
    target.timerLayout = null;
    target.imgSelect = null;
    target.imgCode = null;
    target.etImg = null;
    target.tvProtocol = null;
    target.ivClose = null;
    target.tvCancel = null;
    target.tvWelcome = null;
    target.ivBg = null;
    target.tvLogin = null;
    target.viewSwitcher = null;
    target.radioGroup = null;
    target.tvShow = null;
    target.etPwd = null;
    target.etAccount = null;
    target.tvForgetLoginPwd = null;

    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetLoginPwdView.setOnClickListener(null);
    tvForgetLoginPwdView = null;
  }
}
