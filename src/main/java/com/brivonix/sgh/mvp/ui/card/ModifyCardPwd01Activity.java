/*
 * First step of changing a card's password: shows the card number, asks the presenter to send a
 * verification code for the account from UserSession, and checks the code the user types. The
 * presenter answers through showVerifyPhone, which shows the hint and starts the resend countdown,
 * and through onSmsCodeVerified, which opens ModifyCardPwd02Activity with the code and the card.
 * The next button stays disabled while the code field is empty, and showToast ends any loading
 * state left open.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.Card;
import com.brivonix.sgh.mvp.bean.VerifyPhone;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.StringUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TimerLayout;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import mvp.view.VerifyPhoneView;

import app.presenter.PhoneVerifyPresenter;

import base.BasePresenter;

public class ModifyCardPwd01Activity extends BaseActivity implements VerifyPhoneView {
  @BindView(2131231066)
  EditText etCode;
  @BindView(2131230908)
  Button btnNext;
  @BindView(2131232082)
  TextView tvCardNo;
  @BindView(2131232015)
  TitleBarView titleBar;
  @BindView(2131232024)
  TimerLayout tlCode;
  @BindView(2131232137)
  TextView tvHint;
  /**
   * Built once in initData but shown only when showVerifyPhone runs, so the hint text stays
   * unchanged until a code has been requested.
   */
  SpannableStringBuilder hintText;
  Card card;

  @Inject
  PhoneVerifyPresenter presenter;

  @Override
  @Nullable
  public BasePresenter createPresenter(){
    return presenter;
  }

  @Override
  public void initViews(){
    // Fills presenter, which createPresenter hands back; until this runs that field is null.
    activityComponent.inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState){
    Intent intent = getIntent();
    // The caller must pass a Card under "card"; its card number is read below, and the same object
    // is forwarded to the second step.
    card = (Card) intent.getSerializableExtra("card");

    // highlight the last four digits of the phone number in the hint
    String phone = UserSession.getPhone();
    // Expects the stored phone to have at least four characters; for a number ending in 5678 the
    // highlighted part is 5678.
    String phoneLastFour = phone.substring(phone.length() - 4, phone.length());
    SpannableString highlightedDigits = new SpannableString(phoneLastFour);
    highlightedDigits.setSpan(new ForegroundColorSpan(getResources().getColor(2131034160)), 0, highlightedDigits.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    hintText = new SpannableStringBuilder();
    hintText.append("短信验证码已发送至手机尾号");
    hintText.append(highlightedDigits);

    tvCardNo.setText(StringUtils.formatBankCard(card.getCardNo()));

    tlCode.setOnClickListener(this::onResendClick);
    btnNext.setOnClickListener(this::onNextClick);
    // Disabled until the text watcher sees a non-empty code, so an empty code is never submitted.
    btnNext.setEnabled(false);

    setListener();

    ((App) getApplication()).addActivity(this);
  }

  @SensorsDataInstrumented
  private void onResendClick(View v){
    // ignore clicks while the countdown is still running
    if(tlCode.isCounting()){
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // The second argument tells the presenter which operation the code is for; tracking runs on
    // both exit paths so every click is recorded.
    presenter.verifyPhone(UserSession.getUserAccount(),  "updateCardPassword");
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onNextClick(View v){
    String code = etCode.getText().toString();
    // Loading stays up until onSmsCodeVerified or showToast hides it.
    showLoading("");
    presenter.verifySmsCode(UserSession.getUserAccount(), code);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void setListener() {
    etCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        updateButtonState();
      }
    });
  }

  private void updateButtonState() {
    // Only emptiness is checked here; the code's format is left to verifySmsCode.
    if (!TextUtils.isEmpty(etCode.getText().toString())) {
      btnNext.setEnabled(true);
    } else {
      btnNext.setEnabled(false);
    }
  }

  @Override
  public void showVerifyPhone(VerifyPhone verifyPhone){
    tvHint.setText(hintText);
    tlCode.startCountdown();
  }

  @Override
  public void onSmsCodeVerified(){
    hideLoading();
    Intent intent = new Intent(this, ModifyCardPwd02Activity.class);
    // The code goes under "str" and the card under "card", the keys ModifyCardPwd02Activity reads.
    intent.putExtra("str", etCode.getText().toString());
    intent.putExtra("card", card);
    startActivity(intent);
  }

  @Override
  public void showToast(String msg){
    super.showToast(msg);
    hideLoading();
  }

  @Override
  protected void onDestroy(){
    super.onDestroy();
    ((App) getApplication()).removeActivity(this);
  }

  @Override
  public int getLayoutId(){
    return 2131427390;
  }
}
