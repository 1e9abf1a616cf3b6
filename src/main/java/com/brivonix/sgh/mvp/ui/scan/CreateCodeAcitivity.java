/*
 * Shows a scan-to-pay code page and keeps its code current over a socket. initData reads the
 * intent, builds the presenters, subscribes to RxBus events and loads the user. showUser and the
 * password-status callbacks then decide whether the CoreService socket starts now or only after a
 * pay password is set or entered. Socket events reach onSocketEvent, which answers heartbeats,
 * sends pay requests, draws the codes, asks for a password, launches WeChat or Alipay, or opens
 * the result page. Every pay request is built from the shared fields payMode, payType,
 * selectedFunding, payPwdDigest, businessType and equityCode, and the resumed flag decides whether
 * the page may navigate or restart the service.
 */
package com.brivonix.sgh.mvp.ui.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import com.brivonix.sgh.mvp.bean.decoration.PayCode;
import com.brivonix.sgh.mvp.bean.event.NonPaySuccess;
import com.brivonix.sgh.mvp.bean.event.ShowPaySetting;
import com.brivonix.sgh.mvp.bean.event.ValidatePwd;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.bean.scan.EquityCode;
import com.brivonix.sgh.mvp.bean.scan.NeedPwd;
import com.brivonix.sgh.mvp.bean.scan.PayResponse;
import com.brivonix.sgh.mvp.bean.scan.Response;
import com.brivonix.sgh.mvp.bean.scan.SocketEvent;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BottomPaySettingDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.PayTipsDialogFragment;
import com.brivonix.sgh.mvp.ui.pay.SettinPayPwdAlertFragment;
import com.brivonix.sgh.service.socket.CoreService;
import com.app.util.BrightnessUtils;
import com.app.util.CipherUtils;
import com.app.util.CommonUtils;
import com.app.util.DensityUtils;
import com.app.util.EmptyUtils;
import com.app.util.GsonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TitleBarView;
import com.brivonix.sgh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import base.BasePresenter;
import constants.TrackConstants;
import crypto.CryptoUtil;
import app.network.ApiClient;
import app.presenter.DecorationPresenter;
import app.presenter.PayPasswordPresenter;
import app.presenter.RechargePresenter;
import app.presenter.UserPresenter;
import app.api.request.DecorationApi;
import app.api.request.PayPasswordRequest;
import app.api.request.PayTypeRequest;
import socket.PayManager;
import socket.PayRequestFactory;
import statusbar.StatusBarUtils;
import mvp.view.DecorationView;
import mvp.view.PayPwdView;
import mvp.view.RechargeView;
import mvp.view.UserView;

/**
 * Implements four presenter view interfaces, so the user, recharge, decoration and pay-password
 * presenters each report back through the matching show or on callbacks below.
 */
public class CreateCodeAcitivity extends BaseActivity implements UserView, RechargeView, DecorationView, PayPwdView {

    private Dialog dialog;
    /**
     * Receives Alipay results posted from the worker thread in doAlipay, so it is created in
     * initData before any payment can start.
     */
    private PayResultHandler payHandler;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;//整体背景
    @BindView(R.id.iv_logo)
    ImageView ivLogo;//logo
    /**
     * Set only when whereFrom is 11, from the intent's JSON extra; otherwise it stays null and is
     * passed that way into every pay request.
     */
    String equityCode;
    @BindView(R.id.btn_link)
    Button btnLink;
    @BindView(R.id.layout_efun_title)
    LinearLayout layoutEfunTitle;//efun标题

    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.tv_dk_tips)
    TextView tvDkTips;
    @BindView(R.id.tv_tec_hint)
    TextView tvTecHint;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_yi_code)
    ImageView ivOneCode;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;
    @BindView(R.id.ll_title_hint)
    LinearLayout layoutTitleHint;
    @BindView(R.id.layout_big_code)
    LinearLayout layoutBigCode;
    @BindView(R.id.iv_big_code)
    ImageView ivBigCode;

    @BindView(R.id.layout_big_yi_code)
    LinearLayout layoutBigYiCode;
    @BindView(R.id.iv_big_yi_code)
    ImageView ivBigYiCode;
    int whereFrom;
    @BindView(R.id.tv_pay_hint)
    TextView tvPayHint;

    @BindView(R.id.fl_pay_sequence)
    FrameLayout flPaySequence;
    @BindView(R.id.ll_pay_sequence)
    LinearLayout llPaySequence;
    @BindView(R.id.tv_pay_sequence)
    TextView tvPaySequence;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_ali_flag)
    ImageView ivAliFlag;//支付宝钩
    @BindView(R.id.iv_wechat_flag)
    ImageView ivWechatFlag;//微信钩
    private String pageKey;
    private String payType;//支付类型1代表是传统支付 2代表efun支付
    /**
     * Non-null only once this page has started CoreService; ensureCoreService restarts the service
     * only in that case, and onDestroy stops it.
     */
    private Intent coreServiceIntent;
    /**
     * First entry of the user's funding types, or null when the list is empty; in that case pay
     * requests carry an empty funding type.
     */
    private AccountFundingTypes selectedFunding;
    /**
     * Last response from socket events 103 or 104, kept so onNonPaySuccess can still open the
     * result page after the page was in the background.
     */
    PayResponse payResponse;
    @Inject
    UserPresenter userPresenter;
    @BindView(R.id.tv_efun_hint)
    TextView tvEfunHint;//efun支付提示
    /**
     * Both presenters are built by hand in initData rather than injected, which is why onDestroy
     * null-checks them.
     */
    DecorationPresenter payCodePresenter;
    PayPasswordPresenter settingPresenter;
    SettinPayPwdAlertFragment payPwdAlert;

    /**
     * Starts at 1. It is replaced by the first option from showRechargeOptions unless businessType
     * is 10, and by any differing ShowPaySetting event.
     */
    private int payMode = 1;
    private List<AccountFundingTypes> fundingTypes = new ArrayList<>();
    RechargePresenter walletPresenter;
    /**
     * Stays 0 unless an EquityCode extra supplies it. A value of 10 skips the password check,
     * hides the payment-order panel and forces payMode to 1.
     */
    int businessType = 0;

    /**
     * Also held in disposables, but kept separately so startPolling can cancel the previous timer
     * and repeated 102 events do not stack timers.
     */
    Disposable timerDisposable;
    boolean paymentListed;
    /**
     * True between onResume and onPause; navigation to the result page and the service restart
     * both require it.
     */
    private boolean resumed = false;
    /**
     * Empty until a password is set or validated; it is then the encoded digest of that password
     * and is sent in every pay request.
     */
    private String payPwdDigest = "";

    /**
     * Returns the injected userPresenter, whose field is filled only by activityComponent.inject
     * in initViews.
     */
    @Override
    @Nullable
    public BasePresenter createPresenter() {
        return userPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_code;
    }

    /**
     * Left empty; only the payment options callback of RechargeView is used here.
     */
    @Override
    public void showRecharge(Recharge recharge) {

    }

    /**
     * Called with the loaded user. It picks the first funding type, requests its pay options, and
     * then either checks the pay password or starts the socket at once.
     */
    @Override
    public void showUser(User user) {
        hideLoading();
        // A non-empty list makes its first entry the selection, and that entry's type requests the
        // pay options whose answer arrives in showRechargeOptions.
        fundingTypes = user.getAccountFundingTypes();
        if (ListUtils.isNotEmpty(fundingTypes)) {
            selectedFunding = fundingTypes.get(0);
            walletPresenter.loadPayTypeOptions(selectedFunding.getAccountFundingType());
        }
        // Any businessType other than 10 must pass the password-status check in showPayPwdStatus
        // before the socket starts; 10 starts CoreService and the tips dialog immediately.
        if (businessType != 10) {
            settingPresenter.checkPayPasswordStatus();
        } else {
            coreServiceIntent = new Intent(this, CoreService.class);
            startService(coreServiceIntent);
            showPayTips();
        }
    }

    /**
     * Styles the page in layers: VIP or normal colours first, then the efun (payType "2") or
     * traditional layout, then the payment-order panel and link button. A null result or pay code
     * leaves the page unchanged.
     */
    @Override
    public void showDecorateResult(DecorateResult result) {
        if (result != null && result.getPayCode() != null) {
            PayCode data = result.getPayCode();
            if (UserSession.isVip()) {
                titleBar.setTitleColor(R.color.fc_333);
                titleBar.setLeftBtnSrc(R.mipmap.icon_back_vip);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvTitle.setBackgroundResource(R.drawable.icon_vip_title_bg);
                tvPayHint.setTextColor(Color.parseColor("#977F54"));
                tvRefresh.setTextColor(Color.parseColor("#4F443A"));
                ivRefresh.setImageResource(R.mipmap.icon_refresh_vip);
                tvTecHint.setTextColor(Color.parseColor("#4F443A"));
                tvTitle.setText("指定商户扫码付款，立返红包");
            } else {
                titleBar.setTitleColor(R.color.white);
                titleBar.setLeftBtnSrc(R.mipmap.icon_back_white);
                tvTitle.setTextColor(getResources().getColor(R.color.fc_333));
                tvPayHint.setTextColor(getResources().getColor(R.color.white));
                tvRefresh.setTextColor(getResources().getColor(R.color.white));
                ivRefresh.setImageResource(R.mipmap.icon_refresh_white);
                tvTecHint.setTextColor(getResources().getColor(R.color.white));
                tvTitle.setText("向商家付款");
            }
            // The server page title is applied first, so the efun branch below can overwrite it
            // with its fixed text.
            titleBar.setTitleText(data.getConfig().getPageTitle());
            if (EmptyUtils.isNotEmpty(payType) && payType.equals("2")) {//efun支付
                titleBar.setTitleText("付款");
                titleBar.setTitleColor(R.color.white);
                titleBar.setLeftBtnSrc(R.mipmap.icon_back_white);
                ivBg.setImageResource(R.mipmap.bg_xiangshangjiamaopai);
                tvPayHint.setVisibility(View.GONE);
                ivLogo.setVisibility(View.VISIBLE);
                ivLogo.setImageDrawable(null);
                layoutEfunTitle.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                // The top panel is resized in pixels: dp2px turns the 450 dp efun height into the
                // device's pixel count.
                ViewGroup.LayoutParams layoutParams = llTop.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(450);
                llTop.setLayoutParams(layoutParams);
            } else {//传统logo
                // VIP users get the bundled logo; all others get the server logo URL loaded
                // through Glide.
                if (UserSession.isVip()) {
                    ivLogo.setImageResource(R.mipmap.icon_logo);
                } else {
                    Glide.with(this).load(data.getConfig().getLogo()).into(ivLogo);
                }
                ivLogo.setVisibility(View.VISIBLE);
                tvPayHint.setVisibility(View.VISIBLE);
                layoutEfunTitle.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                // Background precedence is VIP image, then server image URL, then server colour;
                // if none applies the background is left as is. Color.parseColor throws
                // IllegalArgumentException on a malformed colour string.
                if (UserSession.isVip()) {
                    ivBg.setImageResource(R.mipmap.bafdfa);
                } else if (EmptyUtils.isNotEmpty(data.getConfig().getBgImg())) {
                    Glide.with(this).load(data.getConfig().getBgImg()).into(ivBg);
                } else if (EmptyUtils.isNotEmpty(data.getConfig().getBgColor())) {
                    ivBg.setBackgroundColor(Color.parseColor(data.getConfig().getBgColor()));
                }
            }
            if (EmptyUtils.isNotEmpty(data.getConfig().getCollectionTips())) {
                tvPayHint.setText(data.getConfig().getCollectionTips());
            }
            // This second efun check controls the payment-order panel and hint texts, separately
            // from the logo and background chosen above.
            if (EmptyUtils.isNotEmpty(payType) && payType.equals("2")) {//efun支付
                flPaySequence.setVisibility(View.GONE);
                llTop.setBackgroundResource(R.drawable.bg_ity);
                tvTecHint.setVisibility(View.GONE);
                tvEfunHint.setVisibility(View.VISIBLE);
                tvRefresh.setTextColor(getResources().getColor(R.color.white));
                ivRefresh.setImageResource(R.mipmap.icon_refresh_white);
            } else {//传统支付
                tvEfunHint.setVisibility(View.GONE);
                tvTecHint.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(data.getConfig().getSupportTips())) {
                    tvTecHint.setText(data.getConfig().getSupportTips());
                }
                // businessType 10 always hides the payment-order panel, whatever the server config
                // says.
                if (businessType == 10) {
                    flPaySequence.setVisibility(View.GONE);
                    llTop.setBackgroundResource(R.drawable.bg_ity);
                } else {
                    if (data.getConfig().isShowPaymentMethods()) {//显示支付方式设置
                        flPaySequence.setVisibility(View.VISIBLE);
                        if (UserSession.isVip()) {
                            llTop.setBackgroundResource(R.mipmap.bg_dabizhuang);
                            llPaySequence.setBackgroundResource(R.mipmap.dabizhuangditu);
                        } else {
                            llPaySequence.setBackgroundResource(R.mipmap.xaizhuangditu);
                            llTop.setBackgroundResource(R.mipmap.bg_xiazhuang);
                        }
                    } else {//不显示支付方式设置
                        flPaySequence.setVisibility(View.GONE);
                        llTop.setBackgroundResource(R.drawable.bg_ity);
                    }
                }
                // The link button appears only for VIP users whose config has both VIP tips and a
                // customer link; otherwise btnLink keeps its layout visibility.
                if (data.getConfig() != null && data.getConfig().getCustomerLink() != null) {
                    PayCode.PageConfig.CustomerLink link = data.getConfig().getCustomerLink();
                    if (UserSession.isVip()) {
                        if (data.getConfig().getVipTips() != null && data.getConfig().getCustomerLink() != null) {
                            btnLink.setVisibility(View.VISIBLE);
                            btnLink.setText(data.getConfig().getVipTips());
                            btnLink.setOnClickListener(v -> onCustomerLinkClick(link, v));
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog when one has been assigned; clicks from any other view id are ignored.
     */
    @OnClick({2131232238})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131232238:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    /**
     * The intent is parsed first, so payType, businessType and equityCode are set before any
     * presenter callback or pay request reads them. The presenters are attached before loadUser
     * because showUser calls walletPresenter and settingPresenter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        pageKey = getIntent().getStringExtra("key");
        if (EmptyUtils.isNotEmpty(pageKey)) {
            // Matching ignores case: "codePay" gives payType "1", "codePayEfun" gives "2", and any
            // other key leaves payType null, which takes the traditional layout.
            if (pageKey.equalsIgnoreCase("codePay")) {
                payType = "1";
            } else if (pageKey.equalsIgnoreCase("codePayEfun")) {
                payType = "2";
            }
        }
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // Only whereFrom 11 reads the "json" extra as an EquityCode; it supplies both businessType
        // and equityCode.
        if (whereFrom == 11) {
            EquityCode code = GsonUtils.fromJson(getIntent().getStringExtra("json"), EquityCode.class);
            businessType = code.getBusinessType();
            equityCode = code.getEquityCode();
        }
        if (UserSession.isVip()) {
            StatusBarUtils.applyVipStyle(this);
        } else {
            StatusBarUtils.applyNormalStyle(this);
        }
        StatusBarUtils.init(this);

        walletPresenter = new RechargePresenter(new PayTypeRequest(ApiClient.getInstance().getApi()));
        walletPresenter.attachView(this);

        payCodePresenter = new DecorationPresenter(new DecorationApi(ApiClient.getInstance().getApi()));
        payCodePresenter.attachView(this);
        // The decoration request runs independently of the user load, and its result is handled in
        // showDecorateResult.
        payCodePresenter.loadDecoration("payCode");

        settingPresenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        settingPresenter.attachView(this);
        // This loading indicator stays until showUser, showPayPwdStatus, showToast or a socket
        // event hides it.
        showLoading("");
        userPresenter.loadUser();
        titleBar.setOnRightTextClickListener(v -> onRightTextClick(v));
        ivCode.setOnClickListener(v -> onCodeClick(v));
        ivOneCode.setOnClickListener(v -> onOneCodeClick(v));
        layoutBigCode.setOnClickListener(v -> onBigCodeClose(v));
        layoutBigYiCode.setOnClickListener(v -> onBigYiCodeClose(v));
        tvPaySequence.setOnClickListener(v -> onPaySequenceClick(v));
        payHandler = new PayResultHandler(this);
        // Each RxBus subscription switches to the main thread and is collected in disposables
        // together with the others.
        Disposable subscribe = RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onSocketEvent(t));
        disposables.add(subscribe);
        // NonPaySuccess events are delayed by one second before onNonPaySuccess runs.
        Disposable subscribe2 = RxBus.getInstance().toObservable(NonPaySuccess.class)
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1, TimeUnit.SECONDS)
                .subscribe(t -> onNonPaySuccess(t));
        disposables.add(subscribe2);
        Disposable subscribe3 = RxBus.getInstance().toObservable(ValidatePwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onValidatePwd(t));
        disposables.add(subscribe3);
        Disposable subscribe4 = RxBus.getInstance().toObservable(SetPayPwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onSetPayPwd(t));
        disposables.add(subscribe4);
        Disposable subscribe5 = RxBus.getInstance().toObservable(ShowPaySetting.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onPaySettingChanged(t));
        disposables.add(subscribe5);
        tvRefresh.setOnClickListener(v -> onRefreshClick(v));
    }

    /**
     * Caches both flags and then takes one of three paths. Password not set opens the setup alert,
     * password set but switched off opens the password input with an empty serial and amount 0,
     * and both set starts the socket.
     */
    @Override
    public void showPayPwdStatus(PayPwdStatus status) {
        hideLoading();
        int payPasswordEmpty = status.getPayPasswordEmpty();
        int paySwitch = status.getPaySwitch();
        // Stored under these preference keys so other code can read the last known password state.
        PreferenceHelper.getInstance().putInt("condition_pay_pass", payPasswordEmpty);
        PreferenceHelper.getInstance().putInt("condition_pay_switch", paySwitch);
        if (payPasswordEmpty == 0) {//未设置支付密码
            // The outcome of this alert reaches the page as a SetPayPwd event, handled in
            // onSetPayPwd.
            payPwdAlert = SettinPayPwdAlertFragment.newInstance(this, 341);
            payPwdAlert.show(getSupportFragmentManager(), "SettinPayPwdAlertFragment");
        } else if (paySwitch == 0) {//设置了支付密码但未开启支付密码
            InputPayPwdForScanFragment fragment = InputPayPwdForScanFragment.newInstance(this, "", 0);
            fragment.show(getSupportFragmentManager(), "InputPayPwdForScanFragment");
        } else {//设置了支付密码并且开启了支付密码
            coreServiceIntent = new Intent(this, CoreService.class);
            startService(coreServiceIntent);
            showPayTips();
        }
    }

    /**
     * Clears only the paymentListed flag; payMode and selectedFunding keep their values.
     */
    @Override
    public void onUserLoggedOut() {
        paymentListed = false;
    }

    /**
     * Called with the pay options for the selected funding type. For example, options [3, 1] set
     * payMode to 3 and paymentListed to true. businessType 10 forces payMode 1 and leaves
     * paymentListed unchanged.
     */
    @Override
    public void showRechargeOptions(List<Integer> options) {
        if (businessType == 10) {
            payMode = 1;
        } else {
            if (ListUtils.isNotEmpty(options)) {
                paymentListed = true;
                payMode = options.get(0);
            } else {
                paymentListed = false;
            }
        }
    }

    /**
     * These PayPwdView callbacks are left empty; this page reacts to password results through the
     * RxBus subscriptions set up in initData.
     */
    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    /**
     * Runs on the looper it was created on and handles messages from doAlipay: what 1 shows a
     * cancel toast, and what 1000 carries the Alipay result map.
     */
    public class PayResultHandler extends Handler {
        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtils.showToast("取消支付");
            } else if (msg.what == 1000) {
                // The message object is the map returned by PayTask.payV2 in doAlipay.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”则代表支付成功
                if (resultStatus.equals("9000")) {
                    // Both outcomes open WXPayEntryActivity with whereFrom 2115; only status
                    // "9000" sends result 1, and every other status sends 0.
                    startActivity(new Intent(CreateCodeAcitivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2115).putExtra("result", 1));
                } else {
                    startActivity(new Intent(CreateCodeAcitivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2115).putExtra("result", 0));
                }
            }
        }
    }

    /**
     * Also hides the loading indicator, so a request that ends in a message does not leave the
     * spinner showing.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        hideLoading();
    }

    /**
     * Back first closes an enlarged code, the QR overlay before the barcode overlay, and leaves
     * the page only when neither is visible.
     */
    @Override
    public void onBackPressed() {
        if (layoutBigCode.getVisibility() == View.VISIBLE) {
            layoutBigCode.setVisibility(View.GONE);
        } else if (layoutBigYiCode.getVisibility() == View.VISIBLE) {
            layoutBigYiCode.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Detaches the manual presenters, restores the brightness saved in onResume, cancels the
     * polling timer and stops CoreService if this page started it.
     */
    @Override
    protected void onDestroy() {
        if (walletPresenter != null) {
            walletPresenter.onDestroy();
        }
        if (payCodePresenter != null) {
            payCodePresenter.onDestroy();
        }
        if (settingPresenter != null) {
            settingPresenter.onDestroy();
        }
        super.onDestroy();
        BrightnessUtils.restoreBrightness(this);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (coreServiceIntent != null) {
            stopService(coreServiceIntent);
        }
    }

    /**
     * The first tick comes after 60 seconds and then every 60 seconds. observeOn moves onTimerTick
     * to an io thread, and any earlier timer is disposed first.
     */
    private void startPolling() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        Disposable disposable = Observable.interval(60, 60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(t -> onTimerTick(t));
        disposables.add(disposable);
        timerDisposable = disposable;
    }
    /**
     * Clearing the flag keeps socket events that arrive in the background from opening the result
     * page or restarting the service.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Each resume raises the brightness again for scanning and restarts the socket service if it
     * dropped while the page was away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        maximizeBrightness();
        resumed = true;
        ensureCoreService();
    }

    private void maximizeBrightness() {
        BrightnessUtils.saveAndMaximizeBrightness(this);

    }
    private void ensureCoreService() {
        // Restart the socket service when it is disconnected while the page is in front
        if (!PayManager.getInstance().isConnected() && resumed && coreServiceIntent != null) {
            stopService(coreServiceIntent);
            coreServiceIntent = new Intent(this, CoreService.class);
            startService(coreServiceIntent);
        }
    }

    /**
     * Skips the tips dialog when the preference flag is set or PayTipsDialogFragment reports it
     * was already shown today.
     */
    private void showPayTips() {
        Boolean showed = PreferenceHelper.getInstance()
                .getBoolean("QRCODE_HEXINPASS_TIPS_NOT_SHOWkey");
        if (showed) return;
        if (PayTipsDialogFragment.isShownToday()) return;
        PayTipsDialogFragment fragment = PayTipsDialogFragment.newInstance();
        if (fragment.isVisible()) {
            return;
        }
        fragment.show(getSupportFragmentManager(),PayTipsDialogFragment.class.getSimpleName());
    }

    /**
     * The tick count is not used; each tick simply requests a fresh code.
     */
    private void onTimerTick(Long tick) throws Exception {
        // Auto-refresh every 60 seconds
        requestPayCode();
    }

    /**
     * Builds a pay request from the current payMode, payType, funding type (or an empty one when
     * none is selected), password digest, businessType and equityCode. It is used by refresh, the
     * timer and pay-setting changes, and first makes sure the socket service is running.
     */
    private void requestPayCode() {
        ensureCoreService();
        if (selectedFunding != null) {
            PayManager.getInstance().send(
                PayRequestFactory.createPayRequest(payMode, payType,
                    selectedFunding.getAccountFundingType(),
                    payPwdDigest, businessType, equityCode));
        } else {
            PayManager.getInstance().send(
                PayRequestFactory.createPayRequest(payMode, payType,
                    "", payPwdDigest, businessType, equityCode));
        }
    }

    /**
     * Dispatches on the socket event code and casts event.t to the type each code carries.
     * hideLoading runs first, so every event clears a pending spinner.
     */
    private void onSocketEvent(SocketEvent event) throws Exception {
        hideLoading();
        switch (event.event) {
            // 101 is answered with a heartbeat.
            case 101:
                PayManager.getInstance().send(PayRequestFactory.createHeartbeat());
                break;

            case 102:
                // send the pay request, then start polling
                if (selectedFunding != null) {
                    PayManager.getInstance().send(
                        PayRequestFactory.createPayRequest(payMode, payType,
                            selectedFunding.getAccountFundingType(),
                            payPwdDigest, businessType, equityCode));
                } else {
                    PayManager.getInstance().send(
                        PayRequestFactory.createPayRequest(payMode, payType,
                            "", payPwdDigest, businessType, equityCode));
                }
                // Polling restarts on every 102, replacing any earlier timer.
                startPolling();
                break;

            // 103 and 104 are handled alike: the activity is registered with App and the response
            // is stored. Only when resumed does the page open ScanResultActivity and finish;
            // otherwise the stored response waits for onNonPaySuccess.
            case 103:
            case 104:
                hideLoading();
                ((App) getApplication()).addActivity(this);
                payResponse = (PayResponse) event.t;
                if (payResponse == null) return;
                if (resumed) {
                    Intent intent = new Intent(this, ScanResultActivity.class);
                    intent.putExtra("response", payResponse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
                break;

            // The order info string from the response is passed unchanged to the chosen payment
            // SDK.
            case 108:
                hideLoading();
                PayResponse orderResponse = (PayResponse) event.t;
                if (orderResponse == null) return;
                // pay type 2 goes to Alipay, others to WeChat
                if (orderResponse.getPayType() == 2) {
                    startAliPay(orderResponse.getPayOrderInfo());
                } else {
                    launchWechatPay(orderResponse.getPayOrderInfo());
                }
                break;

            // 110 shows an alert built from the event's message text.
            case 110:
                hideLoading();
                IdentifyAlertFragment.newInstance(event.msg)
                        .show(getSupportFragmentManager(), IdentifyAlertFragment.class.getSimpleName());
                break;

            // 120 asks for the pay password, using the serial number and amount from the NeedPwd
            // payload.
            case 120:
                hideLoading();
                NeedPwd needPwd = (NeedPwd) event.t;
                InputPayPwdForScanFragment inputPayPwdForScanFragment =
                    InputPayPwdForScanFragment.newInstance(this,
                        needPwd.getSerialNumber(), needPwd.getAmount());
                inputPayPwdForScanFragment.show(getSupportFragmentManager(), "");
                break;

            // 121 shows a paying indicator, which the next event's hideLoading clears.
            case 121:
                showLoading("支付中...");
                break;

            // 201 carries the code string, which renderCode draws; a null response is ignored.
            case 201:
                Response response = (Response) event.t;
                if (response == null) return;
                renderCode(response.getResult());
                break;

            default:
                break;
        }
    }

    /**
     * Parses the order JSON into PayInfoWX and fills a PayReq from it, using the fixed app id;
     * when parsing yields null, nothing is sent. The boolean from sendReq is only logged.
     */
    private void launchWechatPay(String result) {
        App.primaryCounter = 2110;
        ensureCoreService();
        PayInfoWX payInfo = new Gson().fromJson(result, PayInfoWX.class);
        if (payInfo != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(TrackConstants.WX_APP_ID);
            PayReq request = new PayReq();
            request.appId = TrackConstants.WX_APP_ID;
            request.partnerId = payInfo.getPartnerId();
            request.prepayId = payInfo.getPrepayId();
            request.packageValue = payInfo.getmPackage();
            request.nonceStr = payInfo.getNonceStr();
            request.timeStamp = payInfo.getTimeStamp();
            request.sign = payInfo.getSign();
            boolean resultW = api.sendReq(request);
            Log.e("wechat", "微信调用sendReq:" + resultW);
        }
    }
    /**
     * PayTask.payV2 blocks until the user finishes, so it runs on a new thread, and its result
     * returns through payHandler.
     */
    private void startAliPay(String result) {
        App.primaryCounter =2114;
        ensureCoreService();
        Runnable payRunnable = () -> doAlipay(result);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * 支付宝支付业务
     **/
    private void doAlipay(String result) {
        // 调用支付接口，获取支付结果
        Map<String, String> stringStringMap = new PayTask(this).payV2(result, true);
        // what 1000 selects the result-parsing branch in PayResultHandler.
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = stringStringMap;
        payHandler.sendMessage(msg);
    }

    /**
     * Opens the result page only when a response from 103 or 104 is stored and the page is
     * resumed; otherwise the event is dropped.
     */
    private void onNonPaySuccess(NonPaySuccess event) throws Exception {
        if (event == null || payResponse == null || !resumed) return;
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("response", payResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Draws the same string four ways: a 170 dp QR code, a 320 by 100 dp barcode, and enlarged 300
     * dp and 360 by 120 dp versions. Blank strings and strings with Chinese characters are
     * skipped, and a WriterException is only printed, so the previous images stay.
     */
    private void renderCode(String result) {
        try {
            if (StringUtils.isBlank(result)) return;
            if (StringUtils.containsChinese(result)) return;
            ivCode.setImageBitmap(CommonUtils.createQrCode(result, CommonUtils.dpToPx(this, 170)));
            // The barcode caption is the code text reformatted by formatSpacedNumber.
            ivOneCode.setImageBitmap(CommonUtils.createBarcode(result, CommonUtils.dpToPx(this, 320), CommonUtils.dpToPx(this, 100), this, CommonUtils.formatSpacedNumber(result)));
            ivBigCode.setImageBitmap(CommonUtils.createQrCode(result, CommonUtils.dpToPx(this, 300)));
            ivBigYiCode.setImageBitmap(CommonUtils.createBarcode(result, CommonUtils.dpToPx(this, 360), CommonUtils.dpToPx(this, 120), this, CommonUtils.formatSpacedNumber(result)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success it dismisses the setup alert, stores the digest if a password came with the
     * event, starts the socket and shows the tips. An event without success closes the page.
     */
    private void onSetPayPwd(SetPayPwd info) throws Exception {
        if (info != null) {
            if (info.success) {
                if (payPwdAlert != null) {
                    payPwdAlert.dismissDialog();
                }
                if(EmptyUtils.isNotEmpty(info.pwd)){
                    // The password bytes use the platform default charset, are digested by
                    // CryptoUtil and then encoded by CipherUtils before being sent with pay
                    // requests.
                    payPwdDigest = CipherUtils.encode(CryptoUtil.digest(info.pwd.getBytes()));
                }
                coreServiceIntent = new Intent(this, CoreService.class);
                startService(coreServiceIntent);
                showPayTips();
            } else {//如果不设置密码则关闭页面
                finish();
            }
        }
    }

    /**
     * Only a non-empty password sets the digest and starts the socket; an empty or null one leaves
     * the page waiting.
     */
    private void onValidatePwd(ValidatePwd info) throws Exception {
        if (info != null) {
            if (EmptyUtils.isNotEmpty(info.p)) {
                payPwdDigest = CipherUtils.encode(CryptoUtil.digest(info.p.getBytes()));
                coreServiceIntent = new Intent(this, CoreService.class);
                startService(coreServiceIntent);
            }
        }
    }

    /**
     * Wraps the customer link in a HomeItemDat so JumpUtils can route it. The URL fills both the
     * H5 and href fields, and the numeric type becomes the jump type string.
     */
    private void onCustomerLinkClick(PayCode.PageConfig.CustomerLink link, View view) {
        HomeItemDat dat = new HomeItemDat();
        HomeItemDat.ShopSet set = new HomeItemDat.ShopSet();
        set.setH5Url(link.getUrl());
        set.setTitle(link.getName());
        set.setSelectionType(link.getCollectType());
        dat.setJumpType(String.valueOf(link.getType()));
        dat.setShopSet(set);
        dat.setHrefUrl(link.getUrl());
        JumpUtils.navigate(this, dat);
    }

    /**
     * A new request is sent only when the mode really changes. For example, with payMode 1 an
     * event of type 3 sets payMode 3 and requests a code, while a later event of type 3 is
     * ignored.
     */
    private void onPaySettingChanged(ShowPaySetting event) throws Exception {
        if (event != null && payMode != event.type) {
            payMode = event.type;
            requestPayCode();
        }
    }

    /**
     * Tapping an enlarged overlay hides it again; onBackPressed does the same.
     */
    private void onBigYiCodeClose(View view) {
        layoutBigYiCode.setVisibility(View.GONE);
    }

    private void onBigCodeClose(View view) {
        layoutBigCode.setVisibility(View.GONE);
    }

    /**
     * Tapping a small code shows its enlarged overlay, which renderCode draws at the same time.
     */
    private void onOneCodeClick(View v) {
        layoutBigYiCode.setVisibility(View.VISIBLE);
    }

    private void onCodeClick(View v) {
        layoutBigCode.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the payment-order sheet with the current funding selection, which may be null.
     */
    private void onPaySequenceClick(View view) {
        BottomPaySettingDialogFragment.newInstance(selectedFunding).show(getSupportFragmentManager(), "");
    }

    /**
     * The title bar's right text is bound to this empty handler.
     */
    private static void onRightTextClick(View v) {
    }
    /**
     * Shows a loading indicator that the next socket event clears, then asks for a fresh code.
     */
    private void onRefreshClick(View view) {
        showLoading("刷新...");
        requestPayCode();
    }
}
