/*
 * Lets the user top up one chargeable account, meaning one whose medium type and item type are
 * both 1. It picks an account, shows its balance and loads the payment options for that account's
 * funding type. A confirmed amount is turned into cents and sent through the injected
 * RechargePresenter, and the returned order is paid with WeChat Pay or Alipay according to
 * payType. Alipay results come back from a worker thread through PayHandler, which posts
 * RefreshBalance on success. RxBus events drive the rest: RefreshBalance clears the form and
 * reloads the user, SelectUserAccount switches the account, and NeedVerify opens an identity
 * prompt.
 */
package com.brivonix.sgh.mvp.ui.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.event.RefreshBalance;
import com.brivonix.sgh.mvp.bean.event.SelectUserAccount;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes.UserAccount;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.user.MyRecordActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.DecimalInputFilter;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.request.UserApi;
import base.BasePresenter;
import app.network.ApiClient;
import app.presenter.RechargePresenter;
import app.presenter.UserPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mvp.view.RechargeView;
import mvp.view.UserView;

import constants.TrackConstants;

public class RechargeActivity extends BaseActivity implements RechargeView, UserView {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.edit_money)
    EditText mEditMoney;
    @BindView(R.id.mBtnNext)
    Button mBtnNext;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.amountUnitView)
    AmountUnitView amountUnitView;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechatPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_recharge)
    LinearLayout layoutRecharge;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rb_wechat)
    ImageView rbWechat;
    @BindView(R.id.rb_alipay)
    ImageView rbAliPay;

    /**
     * Created in initData. payWithAliPay posts Alipay results to it from the worker thread, so it
     * must exist before any Alipay payment starts.
     */
    private PayHandler handler;
    /**
     * Raw text of the amount field, captured on the last press of the next button.
     */
    String money;
    /**
     * Chosen payment channel: 0 while no options are known, 1 for WeChat Pay and 2 for Alipay, as
     * read by showRechargeOptions and showRecharge.
     */
    private int payType = 0;
    /**
     * Item id of the selected account. -1 means none yet, which makes refreshAccounts take the
     * first chargeable account, or show the empty state if there is none.
     */
    private int selectedItemId = -1;
    /**
     * Funding group chosen by refreshAccounts. Its type code drives loadPayTypeOptions and its
     * name goes into the title.
     */
    AccountFundingTypes selectedFundingType;
    /**
     * Account currently shown. It is set by refreshAccounts and by SelectUserAccount events.
     */
    UserAccount selectedUserAccount;
    /**
     * Filled by activityComponent.inject in initViews and returned from createPresenter. It stays
     * null until injection runs.
     */
    @Inject
    RechargePresenter presenter;

    /**
     * A no-argument Handler is bound to the looper of the thread that creates it, here the main
     * thread from initData. The Alipay result handled here can therefore show toasts.
     */
    public class PayHandler extends Handler {
        private Context context;

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 shows a cancel toast. what 1000 carries the Alipay result map sent by
            // payWithAliPay.
            switch (msg.what) {
                case 1: {
                    ToastUtils.show("取消支付");
                    break;
                }
                case 1000: {
                    // msg.obj is the map returned by PayTask.payV2, and PayResult reads the status
                    // code from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // Success is announced as an event. The RefreshBalance subscriber in
                        // initData then clears the field, shows the success dialog and reloads the
                        // user.
                        RxBus.getInstance().post(new RefreshBalance());
                    } else {
                        // 支付失败
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
            }

        }
    }

    /**
     * Builds the fraud warning for tvTips: the plain reminder sentence, followed by a closing
     * sentence coloured red over its whole length.
     */
    private SpannableStringBuilder buildRiskNotice() {
        String riskReminderWarnText = "谨防电信诈骗，确保您的财产安全。";
        SpannableString warnSpannableText = new SpannableString(riskReminderWarnText);
        warnSpannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_ff4949)), 0, warnSpannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String riskReminderText = "若他人通过“网络会议链接、抽奖活动、购物链接、话费充值链接等”诱导您充值，请果断拒绝，";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(riskReminderText);
        ssb.append(warnSpannableText);
        return ssb;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_layout;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Injection fills presenter, and createPresenter hands out whatever the field holds at
        // that moment.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        handler = new PayHandler(this);
        titleBarView.setTitleRightColor(R.color.orange);
        // Seeds the account view from the cached session user. Later reloads arrive through
        // showUser.
        refreshAccounts(UserSession.getUser());
        // A separate UserPresenter is attached with this activity as UserView. Its loadUser result
        // comes back through showUser, which reruns refreshAccounts.
        UserPresenter userPresenter = new UserPresenter(new UserApi(ApiClient.getInstance().getApi()));
        userPresenter.attachView(this);
        tvTips.setText(buildRiskNotice());
        //限制输入小数点和数字
        mEditMoney.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        // DecimalInputFilter further limits typed text alongside the digit key listener. The
        // watcher below still enforces the leading-dot rule, the two decimals and the 5000 cap.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalInputFilter();
        mEditMoney.setFilters(filters);
        mEditMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Each setText here fires this watcher again. The rewritten text already passes
                // every check, so the second pass changes nothing.
                String temp = arg0.toString();
                // A leading dot, as in ".5", clears the whole field instead of being read as 0.5.
                if (temp.startsWith(".")) {
                    mEditMoney.setText("");
                    return;
                }

                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // Keeps at most two digits after the dot. For "12.345", posDot is 2 and 2 + 3
                    // = 5 < 6, so the text becomes "12.34" with the cursor at its end.
                    if (posDot + 3 < temp.length()) {
                        temp = temp.substring(0, posDot + 3);
                        mEditMoney.setText(temp);
                        mEditMoney.setSelection(temp.length());
                    }
                }
                // Caps the amount at 5000, so typing "6000" becomes "5000". The empty check keeps
                // Float.valueOf from throwing on a cleared field.
                if (!temp.equals("") && Float.valueOf(temp) > 5000) {
                    mEditMoney.setText(String.valueOf(5000));
                    mEditMoney.setSelection(mEditMoney.getText().length());
                }
            }
        });
        // The picker receives the current item id so it can mark that account.
        rlSelect.setOnClickListener(this::openSelectAccount);
        titleBarView.setOnRightTextClickListener(this::openRechargeRecord);
        //监听充值成功
        Disposable rechargeDisposable = RxBus.getInstance().toObservable(RefreshBalance.class).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshBalance -> {
            // Delivered on the main thread. The dialog's button reloads the user, so the new
            // balance reaches refreshAccounts through showUser.
            mEditMoney.setText("");
            ActivityNavigator.handleRechargeSuccess(RechargeActivity.this);
            new AlertDialog.Builder(RechargeActivity.this)
                    .setTitle("提示").setMessage("充值成功").setPositiveButton("确定", (dialogInterface, i) -> {
                        userPresenter.loadUser();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }).create().show();
        });
        disposables.add(rechargeDisposable);
        //监听选择了账户
        Disposable selectAccountDisposable = RxBus.getInstance().toObservable(SelectUserAccount.class).observeOn(AndroidSchedulers.mainThread()).subscribe(selectUserAccount -> {
            // The picker posts a null account when nothing in its list matched. Such events leave
            // the current choice untouched.
            if (selectUserAccount.userAccount == null) {
                return;
            }
            selectedUserAccount = selectUserAccount.userAccount;
            selectedItemId = selectedUserAccount.getItemId();
            // Balances are held in cents and divided by 100 before formatting, so 1234 is shown as
            // 12.34.
            amountUnitView.setAmount(CommonUtils.formatPrice(selectedUserAccount.getAmount() / 100f), UserSession.getAmountUnit());
            tvItemTitle.setText(selectedUserAccount.getItemName() + "（" + selectUserAccount.accountFundingTypes.getAccountFundingName() + "）");
            // Pay options depend on the funding type, so switching accounts reloads them. When
            // options come back, showRechargeOptions makes the first one the default.
            presenter.loadPayTypeOptions(selectUserAccount.accountFundingTypes.getAccountFundingType());
        });
        disposables.add(selectAccountDisposable);
        // Ends any loading state and shows the identity prompt with the event's message.
        Disposable needVerifyDisposable = RxBus.getInstance().toObservable(NeedVerify.class).observeOn(AndroidSchedulers.mainThread()).subscribe(needVerify -> {
            dismissLoadingDialog();
            IdentifyAlertFragment.newInstance(needVerify.msg).show(getSupportFragmentManager(), "");
        });
        disposables.add(needVerifyDisposable);
    }

    /**
     * Rebuilds the selection from the user's funding groups. Accounts that are not chargeable are
     * removed from the lists returned by the getters. With no prior selection, the first remaining
     * account of the first non-empty group is taken. Otherwise each group is searched for
     * selectedItemId, and when there is no match the previous selectedUserAccount and
     * selectedFundingType stay.
     */
    private void refreshAccounts(User user) {
        List<AccountFundingTypes> accountFundingTypesList = user.getAccountFundingTypes();
        //只保留可充值的账户，未选择时默认选择第一个
        if (accountFundingTypesList != null && accountFundingTypesList.size() > 0) {
            if (CollectionUtils.isNotEmpty(accountFundingTypesList)) {
                for (AccountFundingTypes accountFundingTypes : accountFundingTypesList) {
                    List<UserAccount> userAccounts = accountFundingTypes.getUserAccounts();
                    if (userAccounts != null && CollectionUtils.isNotEmpty(userAccounts)) {
                        Iterator<UserAccount> iterator = userAccounts.iterator();
                        while (iterator.hasNext()) {
                            UserAccount userAccount = iterator.next();
                            if (userAccount.getItemMediumType() == 1 && userAccount.getAccountItemType() == 1) {
                            } else {
                                iterator.remove();
                            }
                        }
                    }
                    if (CollectionUtils.isNotEmpty(userAccounts)) {
                        if (selectedItemId == -1) {
                            // First run: take the first chargeable account, and let the break end
                            // the search over groups.
                            selectedUserAccount = userAccounts.get(0);
                            selectedFundingType = accountFundingTypes;
                            selectedItemId = selectedUserAccount.getItemId();
                            break;
                        } else {
                            // This break only leaves the inner loop, so later groups are still
                            // scanned and a later match would replace this one.
                            for (int i = 0; i < userAccounts.size(); i++) {
                                UserAccount userAccount = userAccounts.get(i);
                                if (selectedItemId == userAccount.getItemId()) {
                                    selectedUserAccount = userAccount;
                                    selectedFundingType = accountFundingTypes;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Still -1 means no chargeable account was found: show the empty text and hide the form
        // and the next button.
        if (selectedItemId == -1) {
            tvEmpty.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.GONE);
            layoutRecharge.setVisibility(View.GONE);
        } else {
            layoutRecharge.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            mBtnNext.setVisibility(View.VISIBLE);
            selectedItemId = selectedUserAccount.getItemId();
            amountUnitView.setAmount(CommonUtils.formatPrice(selectedUserAccount.getAmount() / 100f), UserSession.getAmountUnit());
            tvItemTitle.setText(selectedUserAccount.getItemName() + "（" + selectedFundingType.getAccountFundingName() + "）");
            // The options for the chosen group arrive later in showRechargeOptions.
            presenter.loadPayTypeOptions(selectedFundingType.getAccountFundingType());
        }

    }

    @Override
    public void showUser(User user) {
        refreshAccounts(user);
    }

    @Override
    public void onUserLoggedOut() {
        dismissLoadingDialog();
    }

    @Override
    public void showRechargeOptions(List<Integer> payWayList) {
        // Hides both rows, then shows only the listed ones: 1 is WeChat Pay, 2 is Alipay. The
        // first entry becomes the default, so for [2, 1] both rows show with Alipay preselected.
        if (CollectionUtils.isNotEmpty(payWayList)) {
            rlWechatPay.setVisibility(View.GONE);
            rlAliPay.setVisibility(View.GONE);
            for (int i = 0; i < payWayList.size(); i++) {
                int payType = payWayList.get(i);
                if (i == 0) {
                    this.payType = payType;
                }
                if (payType == 1) {
                    rlWechatPay.setVisibility(View.VISIBLE);
                }
                if (payType == 2) {
                    rlAliPay.setVisibility(View.VISIBLE);
                }
            }
            tvNoPay.setVisibility(View.GONE);
            // Only the default's icon is marked. A first code other than 1 or 2 leaves both icons
            // as they were.
            if (this.payType == 1) {
                rbWechat.setImageResource(R.mipmap.icon_select);
                rbAliPay.setImageResource(R.mipmap.icon_normal);
            } else if (this.payType == 2) {
                rbWechat.setImageResource(R.mipmap.icon_normal);
                rbAliPay.setImageResource(R.mipmap.icon_select);
            }
        } else {
            // An empty or null list shows the no-payment text, and payType keeps whatever it held
            // before.
            tvNoPay.setVisibility(View.VISIBLE);
            rlWechatPay.setVisibility(View.GONE);
            rlAliPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecharge(Recharge recharge) {
        // Called with the created order, and payType picks how its payOrderInfo is paid. Any other
        // payType only closes the loading dialog.
        dismissLoadingDialog();
        if (payType == 1) {
            payWithWechat(recharge);
        } else if (payType == 2) {
            startAliPayThread(recharge.getPayOrderInfo());
        }
    }

    @Override
    public void showErrorToast(String message) {
        super.showErrorToast(message);
        dismissLoadingDialog();
    }

    private void startAliPayThread(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result returns through handler.
        Runnable payRunnable = () -> {
            payWithAliPay(orderInfo);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payWithWechat(Recharge recharge) {

        // For WeChat, payOrderInfo holds JSON that Gson maps onto PayInfoWX. A null result skips
        // the payment call.
        PayInfoWX wechatPayInfo = new Gson().fromJson(recharge.getPayOrderInfo(), PayInfoWX.class);
        App.primaryCounter = 2112;

        if (wechatPayInfo != null) {

            // The API handle is registered with the app id before sendReq. The request fields are
            // copied from the parsed order, with appId taken from TrackConstants.
            IWXAPI weChatAPI = WXAPIFactory.createWXAPI(this, null);
            weChatAPI.registerApp(TrackConstants.WECHAT_APP_ID);
            PayReq payReq = new PayReq();
            payReq.appId = TrackConstants.WECHAT_APP_ID;
            payReq.partnerId = wechatPayInfo.getPartnerId();
            payReq.prepayId = wechatPayInfo.getPrepayId();
            payReq.packageValue = wechatPayInfo.getmPackage();
            payReq.nonceStr = wechatPayInfo.getNonceStr();
            payReq.timeStamp = wechatPayInfo.getTimeStamp();
            payReq.sign = wechatPayInfo.getSign();
            // res only reports whether the request was handed to the SDK. It is logged and not
            // used further.
            boolean res = weChatAPI.sendReq(payReq);
            Log.e("wechat", "微信调用sendReq:" + res);
        }
    }

    private void payWithAliPay(String orderInfo) {

        PayTask payTask = new PayTask(this);
        // Blocks on the worker thread until payment ends. The map is then sent to handler with
        // what 1000, so PayHandler reads it on the main thread.
        Map<String, String> result = payTask.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1000;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @OnClick({R.id.mBtnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnNext:
                // Empty text stops here with a prompt, before any parsing.
                money = mEditMoney.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.show("请输入充值数量");
                    return;
                }

                try {

                    // Converts the amount to cents with rounding: "12.34" gives 1234, while "0.00"
                    // gives 0 and is rejected below.
                    int price = Math.round(Float.parseFloat(money) * 100);
                    if (price == 0) {
                        ToastUtils.show("输入金额错误");
                        return;
                    }
                    // payType stays 0 until showRechargeOptions has received at least one option.
                    if (payType == 0) {
                        ToastUtils.show("暂无付款方式");
                        return;
                    }
                    // The loading dialog is closed by showRecharge, showErrorToast or a NeedVerify
                    // event.
                    showLoading("");
                    presenter.recharge(selectedItemId, price, payType);
                } catch (NumberFormatException e) {
                    ToastUtils.show("输入金额错误");
                }
                break;

        }
    }

    @SensorsDataInstrumented
    private void openSelectAccount(View view) {
        Intent selectAccountIntent = new Intent(RechargeActivity.this, SelectUserAccountActivity.class);
        // SelectUserAccountActivity reads this as selectItemId to mark the current account.
        selectAccountIntent.putExtra("selectItemId", selectedItemId);
        startActivity(selectAccountIntent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openRechargeRecord(View view) {
        Intent intent = new Intent(RechargeActivity.this, MyRecordActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
