/*
 * Second step of changing a card's password: takes the verification code and card from the first
 * step, checks that the old, new and repeated passwords have six characters each and that the two
 * new ones match, then asks the presenter to change the password. Each field has a hint that a
 * confirm click shows when its length is wrong and that typing hides once the length reaches six.
 * On onBindCardSuccess it shows a toast, ends loading and asks the App to finish its tracked
 * activities.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.Card;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import mvp.view.BankCardView;

import app.presenter.BankCardPresenter;

import base.BasePresenter;

public class ModifyCardPwd02Activity extends BaseActivity implements BankCardView {
  @BindView(2131232082)
  TextView tvCardNo;
  @BindView(2131231079)
  EditText etOldPwd;
  @BindView(2131231078)
  EditText etNewPwd;
  @BindView(2131231085)
  EditText etReNewPwd;
  @BindView(2131230910)
  Button btnOk;
  @BindView(2131232138)
  TextView tvHint1;
  @BindView(2131232139)
  TextView tvHint2;
  @BindView(2131232140)
  TextView tvHint3;
  Card card;
  /**
   * Code entered in ModifyCardPwd01Activity, passed under "str" and sent with the change request.
   */
  String verifyCode;

  @Inject
  BankCardPresenter presenter;

  @Override
  public BasePresenter createPresenter(){
    return presenter;
  }

  @Override
  public void initViews(){
    activityComponent.inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState){
    Intent intent = getIntent();
    card = (Card) intent.getSerializableExtra("card");
    verifyCode = intent.getStringExtra("str");

    tvCardNo.setText(StringUtils.formatBankCard(card.getCardNo()));

    // hide each error hint once its field reaches six characters
    RxTextView.textChanges(etOldPwd).subscribe(new Consumer<CharSequence>(){
      @Override
      public void accept(CharSequence v) throws Exception {
        // Only an exact length of six hides the hint; deleting characters afterwards does not show
        // it again, only the next confirm click does.
        if(v.length()==6){
          tvHint1.setVisibility(View.GONE);
        }
      }
    });
    RxTextView.textChanges(etNewPwd).subscribe(new Consumer<CharSequence>(){
      @Override
      public void accept(CharSequence v) throws Exception {
        if(v.length()==6){
          tvHint2.setVisibility(View.GONE);
        }
      }
    });
    RxTextView.textChanges(etReNewPwd).subscribe(new Consumer<CharSequence>(){
      @Override
      public void accept(CharSequence v) throws Exception {
        if(v.length()==6){
          tvHint3.setVisibility(View.GONE);
        }
      }
    });

    btnOk.setOnClickListener(this::onConfirmClick);

    ((App) getApplication()).addActivity(this);
  }

  @SensorsDataInstrumented
  private void onConfirmClick(View v){
    String oldPwd = etOldPwd.getText().toString();
    String newPwd = etNewPwd.getText().toString();
    String reNewpwd = etReNewPwd.getText().toString();

    // All three length checks run before any early exit, so every wrong field shows its hint at
    // once; for example old 12345, new 123456 and repeat 123456 shows only the first hint and
    // sends nothing.
    if(oldPwd.length()!=6){
      tvHint1.setVisibility(View.VISIBLE);
    }else{
      tvHint1.setVisibility(View.GONE);
    }
    if(newPwd.length()!=6){
      tvHint2.setVisibility(View.VISIBLE);
    }else{
      tvHint2.setVisibility(View.GONE);
    }
    if(reNewpwd.length()!=6){
      tvHint3.setVisibility(View.VISIBLE);
    }else{
      tvHint3.setVisibility(View.GONE);
    }

    if(oldPwd.length()==6&&newPwd.length()==6&&reNewpwd.length()==6){
      // Checked only after all lengths pass, so the mismatch toast never appears together with
      // length hints.
      if(!newPwd.equals(reNewpwd)){
        ToastUtils.showToast("新密码前后输入不一致");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      showLoading("");
      // reNewpwd equals newPwd here, so it stands for the new password; loading ends in
      // onBindCardSuccess or showToast.
      presenter.verifyCard(verifyCode, card.getCardNo(), oldPwd, reNewpwd);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onBindCardSuccess(){
    ToastUtils.showToast("修改成功");
    hideLoading();
    ((App) getApplication()).finishAllActivities();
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

  /**
   * The list, card-number, status and card-type callbacks are not used by this screen and are left
   * empty.
   */
  @Override
  public void showCardList(CardList cardList){

  }

  @Override
  public void showCardNo(CardNo cardNo){

  }

  @Override
  public void showCardStatus(int successFlag){

  }

  @Override
  public void showBindCardType(BindCardType bindCard){

  }

  @Override
  public void showQueryCardType(QueryCardType queryCardType){

  }

  @Override
  public int getLayoutId(){
    return 2131427391;
  }
}
