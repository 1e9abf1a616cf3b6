/*
 * Connects a LoginActivity to the views of its inflated layout: the constructor looks up each view
 * by id, stores it in the activity's fields, and routes clicks on five of them to the activity's
 * single onViewClicked handler. The five clickable views are also kept here so that unbind, which
 * may run only once, can detach their listeners and drop the references in both directions.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TimerLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Each of these five fields holds a view that received a click listener, kept only so unbind can
   * remove it.
   */
  private View imgSelectView;

  private View imgCodeView;

  private View ivCloseView;

  private View tvLoginView;

  private View tvForgetLoginPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The optional lookup returns null when the id is absent from the layout instead of failing,
    // but a view of the wrong type still throws.
    target.etPhoneNum = Utils.findOptionalViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.timerLayout = Utils.findOptionalViewAsType(source, R.id.tl, "field 'timerLayout'", TimerLayout.class);
    View view;
    // Clickable views are looked up directly with findViewById because the same View object must
    // both be cast into the field and receive a listener.
    view = source.findViewById(R.id.img_select);
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    // DebouncingOnClickListener swallows repeat clicks that arrive before it re-enables itself on
    // the main thread, so a rapid double tap reaches onViewClicked once; all five listeners call
    // that one handler with the clicked view, so it has to branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = source.findViewById(R.id.img_code);
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etImg = Utils.findOptionalViewAsType(source, R.id.et_img, "field 'etImg'", EditText.class);
    target.tvProtocol = Utils.findOptionalViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = source.findViewById(R.id.iv_close);
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCancel = Utils.findOptionalViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvWelcome = Utils.findOptionalViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.ivBg = Utils.findOptionalViewAsType(source, R.id.iv_login_bg, "field 'ivBg'", ImageView.class);
    view = source.findViewById(R.id.tv_login);
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewSwitcher = Utils.findOptionalViewAsType(source, R.id.viewswitch, "field 'viewSwitcher'", ViewSwitcher.class);
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.tvShow = Utils.findOptionalViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.etPwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etAccount = Utils.findOptionalViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvForgetLoginPwd = Utils.findOptionalViewAsType(source, R.id.tv_forget_login_pwd, "field 'tvForgetLoginPwd'", TextView.class);
    // Only a listener is attached to this container view; the text inside it is bound separately
    // to tvForgetLoginPwd from a different id, and the stored reference is named
    // tvForgetLoginPwdView but points at the ll_forget_login_password view.
    view = source.findViewById(R.id.ll_forget_login_password);
    tvForgetLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Reading the field into a local and nulling it before anything else makes a second call fail
    // with this exception rather than clearing twice.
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

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference that would otherwise outlive the unbound screen.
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
