/*
 * Collects a name, an ID number and, for some accounts, a phone number, then runs real-name
 * verification through a face-verification SDK. Pressing OK checks both agreement ticks and the
 * inputs, then asks the injected IdentifyPresenter to start verification. showIdentify receives an
 * IdentifyEntity and initialises the SDK with a FaceLoginCallback. That callback starts face
 * capture, and a successful capture makes FaceVerifyCallback submit the entity's agreement number
 * through identifyPresenter. onIdentifyFinished then marks the user as verified and refreshes the
 * user with a second UserPresenter that is built by hand.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.IdentifyEntity;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.IdCardUtil;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.webank.facelight.process.a_2;

import javax.inject.Inject;

import facesdk.FaceVerifyLauncher;

import base.BasePresenter2;

import mvp.view.IdentifyView;
import mvp.view.UserView;

import app.api.request.UserApi;
import app.network.ApiClient;
import app.presenter.IdentifyPresenter;
import app.presenter.UserPresenter;

public class IdentifyInputActivity extends BaseActivity implements IdentifyView, UserView {
    /**
     * Filled by ActivityInjector in initViews and null until then.
     */
    @Inject
    IdentifyPresenter identifyPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_personal_name)
    EditText etPersonalName;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.img_select1)
    ImageView imgSelect1;
    @BindView(R.id.tv_protocol1)
    TextView tvProtocol1;
    @BindView(R.id.img_select2)
    ImageView imgSelect2;
    @BindView(R.id.tv_protocol2)
    TextView tvProtocol2;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Built by hand in initData and attached with this activity as its UserView. The only call
     * made on it is loadUser after verification, and showUser ignores the result.
     */
    UserPresenter userPresenter;
    /**
     * Both start false. Each is toggled by its tick image, and both must be true before OK checks
     * anything else.
     */
    private boolean faceProtocolAgreed;
    private boolean accountProtocolAgreed;

    /**
     * Returns the injected field, so it yields null if called before initViews runs the injector.
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return identifyPresenter;
    }

    @Override
    public void showIdentify(IdentifyEntity identifyEntity) {
        Bundle simpleInputParam = new Bundle();
        // Asks the SDK to show its own success and failure pages.
        simpleInputParam.putBoolean("showSuccessPage", true);
        simpleInputParam.putBoolean("showFailPage", true);
        // Fields go in the order faceId, agreementNo, app id, app version, nonce, userId, sign,
        // the a_2.c_2.GRADE constant, then the licence key. The entity is also kept in
        // FaceLoginCallback so the agreement number can be submitted after capture.
        simpleInputParam.putSerializable("inputData", new FaceVerifyLauncher.FaceVerifyInput(identifyEntity.getFaceId(),
                identifyEntity.getAgreementNo(),
                identifyEntity.getOpenApiAppId(),
                identifyEntity.getOpenApiAppVersion(),
                identifyEntity.getOpenApiNonce(),
                identifyEntity.getUserId(),
                identifyEntity.getUserSign(),
                a_2.c_2.GRADE, identifyEntity.getKeyLicence()));
        // initSdk reports through FaceLoginCallback, and only its success path goes on to start
        // the capture.
        FaceVerifyLauncher.getInstance().initSdk(this, simpleInputParam, new FaceLoginCallback(this, identifyEntity));
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the shared ApiClient API instance rather than the injector.
        userPresenter = new UserPresenter(new UserApi(ApiClient.getInstance().getApi()));
        userPresenter.attachView(this);
        User user = UserSession.getUser();
        // Only users whose isSecret is 1 get the phone row and divider made visible here. btn_ok
        // requires a phone only when this row is visible, so the visibility also acts as the flag.
        if (user != null && user.getIsSecret() == 1) {
            llPhone.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
        setupProtocolText();
    }

    /**
     * Each agreement line is "同意" followed by a red, clickable title that opens its document in
     * WebActivity.
     */
    private void setupProtocolText() {
        SpannableString protocolForFace = new SpannableString("《示例用户人脸识别服务授权书》");
        protocolForFace.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E0242F)), 0, protocolForFace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolForFace.setSpan(new ProtocolLinkSpan("https://cdn.example/html/20231115/e25391cb7ccb2051fc8580ad491a353d.html"), 0, protocolForFace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString protocolForAccount = new SpannableString("《互联网用户账号名称管理规定》");
        protocolForAccount.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E0242F)), 0, protocolForAccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolForAccount.setSpan(new ProtocolLinkSpan("https://cdn.example/html/20231115/8394900585a33467b3319f51967f09bc.html"), 0, protocolForAccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder protocolForFaceTextBuilder = new SpannableStringBuilder();
        protocolForFaceTextBuilder.append("同意");
        protocolForFaceTextBuilder.append(protocolForFace);
        SpannableStringBuilder protocolForAccountTextBuilder = new SpannableStringBuilder();
        protocolForAccountTextBuilder.append("同意");
        protocolForAccountTextBuilder.append(protocolForAccount);
        tvProtocol1.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol1.setText(protocolForFaceTextBuilder);
        // A transparent highlight keeps a tapped link from leaving a coloured selection box
        // behind.
        tvProtocol1.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvProtocol2.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol2.setText(protocolForAccountTextBuilder);
        tvProtocol2.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @OnClick({R.id.img_select1, R.id.img_select2, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close1:
            case R.id.close:
                finish();
                break;
            case R.id.img_select1:
                // Each tap flips the flag; ic_circle6 is shown for the agreed state and ic_cirle4
                // for the not-agreed state.
                if (faceProtocolAgreed) {
                    faceProtocolAgreed = false;
                    imgSelect1.setImageResource(R.mipmap.ic_cirle4);
                } else {
                    faceProtocolAgreed = true;
                    imgSelect1.setImageResource(R.mipmap.ic_circle6);
                }
                break;
            case R.id.img_select2:
                if (accountProtocolAgreed) {
                    accountProtocolAgreed = false;
                    imgSelect2.setImageResource(R.mipmap.ic_cirle4);
                } else {
                    accountProtocolAgreed = true;
                    imgSelect2.setImageResource(R.mipmap.ic_circle6);
                }
                break;
            case R.id.btn_ok:
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // face agreement, account agreement, empty name, empty ID, ID format via
                // IdCardUtil.validate, then the phone when its row is shown.
                if (!faceProtocolAgreed) {
                    ToastUtils.showToast("您还未同意《示例用户人脸识别服务授权书》");
                    return;
                }
                if (!accountProtocolAgreed) {
                    ToastUtils.showToast("您还未同意《互联网用户账号名称管理规定》");
                    return;
                }
                String name = etPersonalName.getText().toString();
                String idCard = etPersonId.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast("请填写姓名");
                    return;
                }
                if (StringUtils.isEmpty(idCard)) {
                    ToastUtils.showToast("请填写证件号码");
                    return;
                }

                if (!IdCardUtil.validate(idCard)) {
                    ToastUtils.showToast("身份证号输入不合法");
                    return;
                }
                // Stays empty when the phone row is hidden, which selects the plain identify call
                // below. For example, an isSecret user who types a number reaches
                // identifyWithExtra(phone, idCard, name), with the phone first.
                String phone = "";
                if (llPhone.getVisibility() == View.VISIBLE) {
                    phone = etPhone.getText().toString();
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.showToast("请填写手机号");
                        return;
                    }
                }
                if (StringUtils.isNotEmpty(phone)) {
                    identifyPresenter.identifyWithExtra(phone, idCard, name);
                } else {
                    identifyPresenter.identify(idCard, name);
                }
                break;
        }
    }

    @Override
    public void onIdentifyFinished() {
        ToastUtils.showToast("认证成功");
        PreferenceHelper.getInstance().putBoolean("verify", true);
        userPresenter.loadUser();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (userPresenter != null) {
            userPresenter.attachView(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_login_input;
    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void onUserLoggedOut() {

    }

    private class ProtocolLinkSpan extends ClickableSpan {
        /**
         * Opens its URL in WebActivity and reports the click, like the privacy screen's link span.
         * It suppresses the underline by not calling super in updateDrawState.
         */
        private String url;

        public ProtocolLinkSpan(String url) {
            this.url = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            UiUtils2.startWebActivity(IdentifyInputActivity.this, WebActivity.class, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


}
