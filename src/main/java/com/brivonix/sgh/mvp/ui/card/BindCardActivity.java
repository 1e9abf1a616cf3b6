/*
 * Binds a card to the user from a 19-digit card number and a 6-character card password. Input is
 * checked locally, and then bindCard is called on the injected BankCardPresenter, which reports
 * back through the BankCardView callbacks. A loading dialog covers the request. It is dismissed
 * either by showBindCardType, which posts BindCardSuccess on RxBus and closes the screen, or by
 * showErrorToast. The screen also offers a dial button and a clear button that appears only while
 * the card number field has text.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.event.BindCardSuccess;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ActivityNavigator;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.ContentWithSpaceEditText;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import mvp.view.BankCardView;

import app.presenter.BankCardPresenter;

import base.BasePresenter2;

public class BindCardActivity extends BaseActivity implements BankCardView {


    @BindView(R.id.ll_left)
    RelativeLayout llLeft;
    @BindView(R.id.et_card_no)
    ContentWithSpaceEditText etCardNo;
    @BindView(R.id.input_code_view)
    CodeEditText inputCodeView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.view_tel)
    View viewTel;

    @BindView(R.id.iv_del)
    ImageView ivDel;

    private User user;
    /**
     * Filled by activityComponent.inject in initViews and returned by createPresenter.
     */
    @Inject
    BankCardPresenter cardPresenter;

    String cardNo;//卡号
    String cardPassword;//卡密码

    @Override
    public BasePresenter2 createPresenter() {
        return cardPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initViews() {
        // The dependency graph fills the @Inject fields here, cardPresenter among them.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llLeft.setOnClickListener(v -> onBackClick(v));

        user = UserSession.getUser();

        // Focuses the card number field and opens the keyboard after a delay, so input can start
        // at once.
        etCardNo.requestFocus();
        ActivityNavigator.toggleKeyboardDelayed(this);

        viewTel.setOnClickListener(v -> onDialClick(v));
        btnCommit.setOnClickListener(v -> onCommitClick(v));


        // RxBinding's textChanges emits the current text when subscribed, so the delete icon's
        // visibility is right from the start.
        RxTextView.textChanges(etCardNo)
                .subscribe(this::onCardNoChanged);

        ivDel.setOnClickListener(v -> onClearCardNoClick(v));
    }


    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //拨打电话
    @SensorsDataInstrumented
    private void onDialClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Uri data = Uri.parse("tel:4000-123456");
        intent.setData(data);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //绑定卡
    @SensorsDataInstrumented
    private void onCommitClick(View view) {
        // Spaces are removed before validation, so "1234 5678" becomes "12345678". This means a
        // number shown in groups is counted by its digits alone.
        cardNo = etCardNo.getText().toString().replaceAll(" ", "");
        cardPassword = inputCodeView.getText().toString();

        // The checks run in order: empty number, length not 19, empty password, length not 6. The
        // first failure shows a toast, records the click and returns before any loading dialog or
        // presenter call.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("卡号为空，请您输入卡号");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (cardNo.length() != 19) {
            ToastUtils.showToast("请输入19位卡号");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(cardPassword)) {
            ToastUtils.showToast("请输入卡片上的密码");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Both password failures show the same message.
        if (cardPassword.length() != 6) {
            ToastUtils.showToast("请输入卡片上的密码");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Shown just before the request. Both result paths below dismiss it.
        showLoading("");

        cardPresenter.bindCard(cardNo, cardPassword);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The delete icon is visible only while the field holds text.
     */
    private void onCardNoChanged(CharSequence text) throws Exception {
        if (StringUtils.isNotEmpty(text.toString())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onClearCardNoClick(View view) {
        // Setting empty text fires textChanges, which hides the delete icon.
        etCardNo.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showCardNo(CardNo bean) {
    }

    @Override
    public void showCardStatus(int status) {
    }

    /**
     * Called on a successful bind. Posting BindCardSuccess lets subscribers on other screens
     * refresh before this screen finishes.
     */
    @Override
    public void showBindCardType(BindCardType bean) {
        dismissLoadingDialog();
        ToastUtils.showToast("绑定成功");
        RxBus.getInstance().post(new BindCardSuccess());
        finish();
    }

    @Override
    public void onBindCardSuccess() {

    }

    @Override
    public void showQueryCardType(QueryCardType queryCardType) {

    }

    @Override
    public void showCardList(CardList cardList) {

    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        // Dismissing here as well keeps a failed bind from leaving the loading dialog stuck, so
        // the user can correct the input and try again.
        dismissLoadingDialog();
    }
}
