/*
 * Shows a payment-confirmation sheet for one order and lets the user cover its amount with red
 * bags and account balances, falling back to an external payment when those fall short. initView
 * reads the OrderPayInfo from the arguments and fills both lists. It pre-selects red bags first
 * and then accounts until the amount is reached, and asks the presenter for external options only
 * when every balance plus the chosen bags is too small. Each click in either list toggles an item
 * under coverage rules and posts a CollectAmount event. The bus handler recounts the selection and
 * switches payType between balance payment (0) and external payment (1). The go-pay button hands
 * off to the hosting OrderPayActivity according to payType. The sum fields are caches that are
 * rebuilt by the count methods before they are compared.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.event.CollectAmount;
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.pay.Order;
import com.brivonix.sgh.mvp.bean.pay.OrderPayInfo;
import com.brivonix.sgh.mvp.bean.pay.PayInfo;
import com.brivonix.sgh.mvp.bean.pay.RedBagPayInfo;
import com.brivonix.sgh.mvp.ui.adapter.PayItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.PayItemParentAdapter;
import com.brivonix.sgh.mvp.ui.adapter.PayRpItemAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CommonUtils;
import com.app.util.ConfigManager;
import com.app.util.DateUtils;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.PayTimeCounterTextView;

import app.presenter.RechargePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.RechargeView;

import constants.TrackConstants;

public class ConfirmPayFragment extends BaseFragment implements View.OnClickListener, RechargeView {

    /**
     * Returns the injected field, which stays null until initData has run
     * fragmentComponent.inject, so injection must happen before the presenter is used.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return rechargePresenter;
    }

    @Override
    public void initView(View view) {

        // Precondition: the arguments hold the OrderPayInfo that newInstance stored under
        // "param1"; only the first entry of getOrderInfo() is shown, and order and payInfo are
        // used below without further checks.
        Bundle arguments = getArguments();
        orderPayActivity = (OrderPayActivity) getActivity();
        OrderPayInfo orderPayInfo = null;
        if (arguments != null) {
            orderPayInfo = (OrderPayInfo) arguments.getSerializable("param1");
            order = orderPayInfo.getOrderInfo().get(0);
            payInfo = orderPayInfo.getPayInfo();
        }
        selectCardLayout.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        mGoPayButton.setOnClickListener(this);
        layoutALi.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);
        mOrderInfo.setText(order.getMerchantName());
        // Amounts are integers in hundredths of the price unit: an amount of 1234 reaches
        // formatPrice as 12.34.
        mMoneyNum.setText(CommonUtils.formatPrice(payInfo.getAmount() / 100f));
        tvUnit.setText(ConfigManager.getInstance().getString(TrackConstants.PRICE_UNIT));
        // An expiration time of 0 is treated as having no deadline and hides the countdown row;
        // otherwise the counter starts from the seconds left until that time.
        if (order.getExpirationTime() == 0) {
            layoutTimeOut.setVisibility(View.GONE);
        } else {

            long s = DateUtils.secondsUntil(order.getExpirationTime());
            payTimeCounterTextView.setTime(s);
            payTimeCounterTextView.startTimer();
            layoutTimeOut.setVisibility(View.VISIBLE);
            payTimeCounterTextView.setShowListener(new PayTimeCounterTextView.OnShowListener() {
                @Override
                public void onShow() {
                }
            });
        }
        parentAdapter = new PayItemParentAdapter(getActivity());
        itemRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycle.setAdapter(parentAdapter);


        List<AccountFundingTypes> accountFundingTypes = payInfo.getAccountFundingTypes();

        parentAdapter.setSelectedPosition(payInfo.getAmount());

        parentAdapter.setFundingTypes(accountFundingTypes);

        parentAdapter.setOnItemClickListener((groupPosition, childPosition, adapter) -> {
            ConfirmPayFragment.this.onAccountItemClick(groupPosition, childPosition, adapter);
        });

        // A null red-bag list is replaced with an empty one because the adapter and the counting
        // and clearing loops iterate getRpItems() without a null check.
        if (payInfo.getRpItems() == null) {
            payInfo.setRpItems(new ArrayList<>());
        }
        redBagAdapter = new PayRpItemAdapter(context);
        redBagAdapter.setItems(payInfo.getRpItems());
        recycleRp.setLayoutManager(new LinearLayoutManager(context));
        recycleRp.setAdapter(redBagAdapter);
        redBagAdapter.notifyDataSetChanged();
        redBagAdapter.setOnItemClickListener(position -> {
            ConfirmPayFragment.this.onRedBagItemClick(position);
        });

        // Red bags are picked before accounts, and only when getUseRpAmount() is positive; with no
        // bags picked selectedRedBagAmount stays 0.
        if (payInfo.getUseRpAmount() > 0) {
            llReaBag.setVisibility(View.VISIBLE);
            selectRedBagsByAmount();
        } else {
            llReaBag.setVisibility(View.GONE);
        }

        //红包选择完后 还差多少钱选择账户
        if (selectedRedBagAmount < payInfo.getAmount()) {//账户怎么选的 见下面的 选择账户策略注释
            // Skipped when the red bags already reach the amount, in which case no account is
            // pre-selected and totalAccountAmount stays 0.
            autoSelectAccounts();
        }

        // totalAccountAmount is the sum of every account, selected or not, so external payment
        // becomes the default only when all balances plus the chosen bags fall short; when
        // autoSelectAccounts was skipped the bags alone already reach the amount, so this branch
        // cannot run with a stale 0 total.
        if ((totalAccountAmount + selectedRedBagAmount) < payInfo.getAmount()) {//您账户余额不足  使用三方支付   外部支付必须默认选中
            payType = 1;
            if (selectedFundingType != null) {
                // The presenter's reply comes back through showRechargeOptions, which reveals the
                // matching rows and sets the default payType.
                rechargePresenter.loadPayTypeOptions(selectedFundingType.getAccountFundingType());
            } else {
                // With no funding type the no-pay text is shown, and onClick then refuses payType
                // 1 with a toast.
                tvNoPay.setVisibility(View.VISIBLE);
                layoutWeChat.setVisibility(View.GONE);
                layoutALi.setVisibility(View.GONE);
                llOtherHint.setVisibility(View.VISIBLE);
            }
        } else {
            // The balance covers the amount, so payType keeps 0 and the go-pay button pays by
            // balance.
            layoutWeChat.setVisibility(View.GONE);
            layoutALi.setVisibility(View.GONE);
            llOtherHint.setVisibility(View.GONE);
            orderPayActivity.clearPresenter();
        }
        // Both subscriptions deliver on the main thread, so their handlers can touch views; they
        // are kept in the inherited disposables collection below.
        Disposable disposeCollectEvent = RxBus.getInstance().toObservable(CollectAmount.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    onCollectAmountEvent(o);
                });
        Disposable disposeOrderTimeOut = RxBus.getInstance().toObservable(OrderTimeOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    onOrderTimeOutEvent(o);
                });
        disposables.add(disposeOrderTimeOut);
        disposables.add(disposeCollectEvent);
    }

    @Override
    public void showRecharge(Recharge recharge) {
    }

    @Override
    public void onUserLoggedOut() {
        tvNoPay.setVisibility(View.VISIBLE);
        layoutWeChat.setVisibility(View.GONE);
        layoutALi.setVisibility(View.GONE);
    }

    @Override
    public void showRechargeOptions(List<Integer> types) {
        // The first type sets the default payType, and type 2 becomes payType 3 so it matches the
        // Alipay row's value in onClick; type 1 reveals the WeChat row and type 2 the Alipay row.
        // Example: [2, 1] gives payType 3, shows both rows and marks the Alipay icon.
        if (ListUtils.isNotEmpty(types)) {
            for (int i = 0; i < types.size(); i++) {
                Integer rechargeType = types.get(i);
                if (i == 0) {
                    payType = rechargeType == 2 ? 3 : rechargeType;
                }
                if (rechargeType == 1) {
                    layoutWeChat.setVisibility(View.VISIBLE);
                }
                if (rechargeType == 2) {
                    layoutALi.setVisibility(View.VISIBLE);
                }
            }
            tvNoPay.setVisibility(View.GONE);
            if (payType == 1) {
                rbWeChat.setImageResource(R.drawable.ic_order_pay_selected);
                rbALi.setImageResource(R.drawable.bu_checked_inner_bk);
            } else if (payType == 3) {
                rbWeChat.setImageResource(R.drawable.bu_checked_inner_bk);
                rbALi.setImageResource(R.drawable.ic_order_pay_selected);
            }
        } else {
            // An empty or null list leaves payType at the 1 set in initView, so the visible no-pay
            // text makes the go-pay button show the balance toast.
            tvNoPay.setVisibility(View.VISIBLE);
            layoutWeChat.setVisibility(View.GONE);
            layoutALi.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    public static ConfirmPayFragment newInstance(OrderPayInfo payInfo) {
        // The key "param1" must match the one initView reads.
        ConfirmPayFragment fragment = new ConfirmPayFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", payInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_close)
    ImageView mCloseImage;
    @BindView(R.id.go_pay_btn)
    Button mGoPayButton;
    @BindView(R.id.tv_order_info)
    TextView mOrderInfo;
    @BindView(R.id.tv_order_money)
    TextView mMoneyNum;

    @BindView(R.id.tv_select_card)
    LinearLayout selectCardLayout;
    @BindView(R.id.recyclerView_pay_item_list)
    RecyclerView itemRecycle;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.layout_alipay)
    RelativeLayout layoutALi;
    @BindView(R.id.layout_wechat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_alipay)
    ImageView rbALi;
    @BindView(R.id.rb_wechat)
    ImageView rbWeChat;
    @BindView(R.id.layout_unipay)
    LinearLayout layoutUniPay;
    @BindView(R.id.tv_time_count)
    PayTimeCounterTextView payTimeCounterTextView;
    @BindView(R.id.layout_time_out)
    LinearLayout layoutTimeOut;

    @BindView(R.id.tv_third_amount1)
    TextView tvThirdAmount1;
    @BindView(R.id.tv_third_amount2)
    TextView tvThirdAmount2;
    @BindView(R.id.tv_price_qian)
    TextView tvUnit;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.ll_rea_bag)
    LinearLayout llReaBag;
    @BindView(R.id.recycle_rp)
    RecyclerView recycleRp;

    @BindView(R.id.ll_other_hint)
    LinearLayout llOtherHint;

    private OrderPayActivity orderPayActivity;
    private Order order;
    private PayInfo payInfo;
    private String confirmTitle = "确认交易";

    //默认支付类型
    private int payType = 0;
    PayItemParentAdapter parentAdapter;
    PayRpItemAdapter redBagAdapter;
    @Inject
    RechargePresenter rechargePresenter;

    private int currentPayType;

    private void onOrderTimeOutEvent(OrderTimeOut o) throws Exception {
        // Stops the countdown when an OrderTimeOut event arrives on the bus.
        payTimeCounterTextView.stopTimer();
    }

    private void onCollectAmountEvent(CollectAmount o) throws Exception {
        // Rebuilds both sums from the items' select flags instead of trusting the stored fields.
        // If the amount is covered, payType becomes 0 and the password-free label is used only
        // when the switch is 1 and the limit reaches the amount: a limit of 5000 with an amount of
        // 3000 gives that label, and an amount of 6000 gives the ordinary one. Otherwise payType
        // becomes 1, and only the WeChat row is shown and marked.
        countSelectedAccounts();
        countSelectedRedBags();
        //金额已经选择完成 看支付密码是否免密
        if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount()) {
            PayPwdStatus payPwdStatus = orderPayActivity.payPwdStatus;
            if (payPwdStatus != null && payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= payInfo.getAmount()) {
                mGoPayButton.setText("免密支付");
            } else {
                mGoPayButton.setText("确认付款");
            }
            payType = 0;
            llOtherHint.setVisibility(View.GONE);
            layoutWeChat.setVisibility(View.GONE);
        } else {//账户金额不足  发起方式支付
            payType = 1;
            layoutWeChat.setVisibility(View.VISIBLE);
            layoutALi.setVisibility(View.GONE);
            llOtherHint.setVisibility(View.VISIBLE);
            rbWeChat.setImageResource(R.drawable.ic_order_pay_selected);
            rbALi.setImageResource(R.drawable.bu_checked_inner_bk);
            mGoPayButton.setText("确认付款");
        }
    }

    private void onRedBagItemClick(int position) {
        // Counting first makes the item counts and the shared sums describe the selection before
        // this click. While the sum is below the amount, any bag toggles freely.
        RedBagPayInfo rbPayInfo = payInfo.getRpItems().get(position);
        int accountAmount = countSelectedAccounts();
        int rbAmount = countSelectedRedBags();
        //金额还未选够
        if ((selectedAccountAmount + selectedRedBagAmount) < payInfo.getAmount()) {
            rbPayInfo.setSelect(!rbPayInfo.isSelect());
            redBagAdapter.notifyDataSetChanged();
            RxBus.getInstance().post(new CollectAmount(1000000));
        } else {
            int totalCount = accountAmount + rbAmount;
            // With exactly one item selected, a bag that covers the whole amount by itself
            // replaces it. For example, with an amount of 1000 and one 1200 account selected,
            // clicking an unselected 1000 bag selects it, deselects the other bags and clears
            // every account.
            if (totalCount == 1) {//当前只有一项时需处理的逻辑
                if (rbPayInfo.getRpAmount().intValue() >= payInfo.getAmount()) {//如果当前项就能覆盖全部费用 ，清除其他选择
                    for (int i = 0; i < payInfo.getRpItems().size(); i++) {
                        RedBagPayInfo rbPayInfo2 = payInfo.getRpItems().get(i);
                        if (i == position) {
                            if (rbPayInfo2.isSelect()) {
                                rbPayInfo2.setSelect(false);
                            } else {
                                rbPayInfo2.setSelect(true);
                            }
                        } else {
                            rbPayInfo2.setSelect(false);
                        }
                    }
                    redBagAdapter.notifyDataSetChanged();
                    // observeOn queues the event onto the main thread, so the handler runs after
                    // this method returns and recounts with the accounts already cleared below.
                    RxBus.getInstance().post(new CollectAmount(1000000));

                    //清除所有选择 账户的选择清除
                    clearAccountSelection();
                    parentAdapter.notifyDataSetChanged();
                } else {//当前项不能覆盖全部费用

                    //如果 当前已选费用大于支付费用  如果没选 不能选择新的
                    if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount() && !rbPayInfo.isSelect()) {
                        // Once the amount is covered, an unselected item cannot be added;
                        // deselecting stays allowed so the user can make room.
                        ToastUtils.showToast("已选金额充足，请取消后重选");
                        return;
                    } else {
                        if (rbPayInfo.isSelect()) {
                            rbPayInfo.setSelect(false);
                        } else {
                            rbPayInfo.setSelect(true);
                        }
                        redBagAdapter.notifyDataSetChanged();
                        RxBus.getInstance().post(new CollectAmount(1000000));
                    }
                }

            } else if (totalCount > 1) {
                //满了时需判断选中项是不是以前选择的项,以前没选择的做不可选
                //满了时需判断点击项是不是以前选择的项
                //如果 当前已选费用大于支付费用  如果没选 不能选择新的
                if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount() && !rbPayInfo.isSelect()) {
                    ToastUtils.showToast("已选金额充足，请取消后重选");
                    return;
                } else {
                    rbPayInfo.setSelect(!rbPayInfo.isSelect());
                    redBagAdapter.notifyDataSetChanged();
                    RxBus.getInstance().post(new CollectAmount(1000000));
                }
            } else {// 全部项未被选中
                // Covered with nothing selected only happens when the amount is 0 or less, so the
                // bag simply toggles.
                if (rbPayInfo.isSelect()) {
                    rbPayInfo.setSelect(false);
                } else {
                    rbPayInfo.setSelect(true);
                }
                redBagAdapter.notifyDataSetChanged();
                RxBus.getInstance().post(new CollectAmount(1000000));
            }
        }

    }

    /**
     * 账户点击事件的主要处理函数
     */
    private void onAccountItemClick(int groupPosition, int childPosition, PayItemAdapter adapter) {
        //将其直接改变选中状态，需判断 之前的选中项是否还需保持选中
        AccountFundingTypes accountFundingTypes = payInfo.getAccountFundingTypes().get(groupPosition);
        // countSelectedAccounts below rebuilds this sum from the flags.
        selectedAccountAmount = 0;

        List<AccountFundingTypes.UserAccount> userAccounts = accountFundingTypes.getUserAccounts();
        AccountFundingTypes.UserAccount account = userAccounts.get(childPosition);
        //返回选中的账户个数  并设置selectedAccountAmount；
        int selectedAccountCount = countSelectedAccounts();
        int selectedRbAgAmount = countSelectedRedBags();

        // Follows the same rules as red-bag clicks. Below the amount, the account toggles freely.
        // Once covered, a new account can join only by replacing a single selected item when it
        // covers the amount alone; otherwise the user can only deselect.
        if ((selectedAccountAmount + selectedRedBagAmount) < payInfo.getAmount()) {
            if (!account.isSelect()) {
                account.setSelect(true);
            } else {//反选时
                account.setSelect(false);
            }
            adapter.notifyDataSetChanged();
            RxBus.getInstance().post(new CollectAmount(1000001));
        } else {//已选金额已满足支付金额
            int selectedCount = selectedAccountCount + selectedRbAgAmount;
            // In the replacement case only accounts in this funding group's list are deselected,
            // while every red bag is cleared. For example, with an amount of 1000 and one 400 bag
            // plus a 700 account selected, this branch is not reached because two items are
            // selected.
            if (selectedCount == 1) {//只有一项被选中
                //如果当前项的变化到的true能够覆盖支付金额 清除其他选择  设置当前项
                if (account.getAmount().intValue() >= payInfo.getAmount()) {
                    for (int k = 0; k < userAccounts.size(); k++) {
                        AccountFundingTypes.UserAccount account1 = userAccounts.get(k);
                        if (k == childPosition) {
                            if (!account1.isSelect()) {
                                account1.setSelect(true);
                            } else {//反选时
                                account1.setSelect(false);
                            }
                        } else {
                            account1.setSelect(false);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    RxBus.getInstance().post(new CollectAmount(1000001));

                    //清除其他   红包的选择（不管有没有）  必定清除
                    clearRedBagSelection();
                    // clearRedBagSelection leaves selectedRedBagAmount unchanged; the
                    // CollectAmount handler recomputes it with countSelectedRedBags before
                    // comparing.
                    redBagAdapter.notifyDataSetChanged();
                } else {//如果当前项的变化到的true能不能覆盖支付金额 其他保持选中
                    //已选金额充足，请取消后重选
                    if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount() && !account.isSelect()) {
                        ToastUtils.showToast("已选金额充足，请取消后重选");
                        return;
                    } else {//设置本项
                        if (!account.isSelect()) {
                            account.setSelect(true);
                        } else {//反选时
                            account.setSelect(false);
                        }
                        adapter.notifyDataSetChanged();
                        RxBus.getInstance().post(new CollectAmount(1000001));
                    }
                }
            } else if (selectedCount > 1) {

                //已选金额充足，请取消后重选
                if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount() && !account.isSelect()) {
                    ToastUtils.showToast("已选金额充足，请取消后重选");
                    return;
                } else {//设置本项
                    if (!account.isSelect()) {
                        account.setSelect(true);
                    } else {//反选时
                        account.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    RxBus.getInstance().post(new CollectAmount(1000001));
                }
            } else {//selectedCount=0  说明全部项目未选中
                // Covered with nothing selected means the amount is 0 or less, so the account
                // toggles without limits.
                if (!account.isSelect()) {
                    account.setSelect(true);
                } else {//反选时
                    account.setSelect(false);
                }
                adapter.notifyDataSetChanged();
                RxBus.getInstance().post(new CollectAmount(1000001));
            }
        }
    }

    /**
     * 按顺序选中账户，直到已选金额达到支付金额，同时累计全部账户金额
     */
    private void autoSelectAccounts() {
        // Selects accounts in list order while the selected sum is below the amount. Example:
        // amount 1000, bags 300, accounts 500, 400 and 200. The 500 account is selected (sum 800),
        // then the 400 account (sum 1200), and the 200 account is left unselected;
        // totalAccountAmount ends at 1100.
        selectedAccountAmount = 0;
        totalAccountAmount = 0;
        List<AccountFundingTypes> accountFundingTypes = payInfo.getAccountFundingTypes();
        if (ListUtils.isNotEmpty(accountFundingTypes)) {
            for (int i = 0; i < accountFundingTypes.size(); i++) {
                AccountFundingTypes types = accountFundingTypes.get(i);
                List<AccountFundingTypes.UserAccount> userAccounts = types.getUserAccounts();
                if (i == 0) {
                    // The first funding group is kept for loadPayTypeOptions in initView.
                    selectedFundingType = types;
                }
                int selectCount = 1;
                for (int j = 0; j < userAccounts.size(); j++) {
                    AccountFundingTypes.UserAccount account = userAccounts.get(j);
                    if ((selectedAccountAmount + selectedRedBagAmount) < payInfo.getAmount()) {
                        account.setSelect(true);
                        selectedAccountAmount = selectedAccountAmount + account.getAmount().intValue();
                    } else {//选择金额超出费用时 选择当前账户
                        if (selectCount != 0 && (selectedAccountAmount + selectedRedBagAmount) < payInfo.getAmount()) {
                            account.setSelect(true);
                            selectedAccountAmount = selectedAccountAmount + account.getAmount().intValue();
                            selectCount--;
                        }
                    }
                    // Every account, selected or not, adds to totalAccountAmount, which initView
                    // uses to decide whether external payment is needed.
                    totalAccountAmount = totalAccountAmount + account.getAmount().intValue();
                }
            }
        }
    }

    /**
     * 选中不超过支付金额的红包，返回选中的个数
     */
    private int selectRedBagsByAmount() {
        // Selects bags in list order while their running sum stays at or below the amount, and
        // returns how many were selected.
        int selectedCount = 0;
        selectedRedBagAmount = 0;
        List<RedBagPayInfo> rpItems = payInfo.getRpItems();
        if (ListUtils.isNotEmpty(rpItems)) {
            int selectCount = 1;//超过支付金额的红包最多再选一个
            for (int i = 0; i < rpItems.size(); i++) {
                RedBagPayInfo rbItem = rpItems.get(i);
                if (selectedRedBagAmount + rbItem.getRpAmount().intValue() <= payInfo.getAmount()) {
                    rbItem.setSelect(true);
                    selectedRedBagAmount = selectedRedBagAmount + rbItem.getRpAmount().intValue();
                    selectedCount++;
                } else {
                    // At most one bag that overshoots may be taken, and only while the sum is
                    // still short. Example: amount 1000, bags 600, 300, 500, 50. The 600 and 300
                    // bags are taken (sum 900), then the 500 bag (1400), and the 50 bag is
                    // skipped, so 3 is returned.
                    if (selectCount != 0 && selectedRedBagAmount < payInfo.getAmount()) {//选择金额未达到费用要求
                        rbItem.setSelect(true);
                        selectedRedBagAmount = selectedRedBagAmount + rbItem.getRpAmount().intValue();
                        selectedCount++;
                        selectCount--;
                    }
                }


            }

        }
        redBagAdapter.notifyDataSetChanged();
        return selectedCount;
    }

    /**
     * 返回红包的选择数量
     */
    private int countSelectedRedBags() {
        // Rebuilds selectedRedBagAmount from the flags and returns the number of selected bags,
        // not their amount; it relies on initView having replaced a null list.
        int rbAmount = 0;
        selectedRedBagAmount = 0;
        List<RedBagPayInfo> rpItems = payInfo.getRpItems();
        for (int i = 0; i < rpItems.size(); i++) {
            RedBagPayInfo rbItem = rpItems.get(i);
            if (rbItem.isSelect()) {
                rbAmount++;
                selectedRedBagAmount = selectedRedBagAmount + rbItem.getRpAmount().intValue();
            }
        }
        return rbAmount;
    }

    /**
     * 返回选中的账户个数，并累计选中金额
     */
    private int countSelectedAccounts() {
        // Rebuilds selectedAccountAmount from the flags across every group and returns the number
        // of selected accounts; an empty group list gives 0.
        int accountAmount = 0;
        selectedAccountAmount = 0;
        List<AccountFundingTypes> accountFundingTypes = payInfo.getAccountFundingTypes();
        if (ListUtils.isNotEmpty(accountFundingTypes)) {
            for (int i = 0; i < accountFundingTypes.size(); i++) {
                AccountFundingTypes fundingTypes = accountFundingTypes.get(i);
                for (int j = 0; j < fundingTypes.getUserAccounts().size(); j++) {
                    AccountFundingTypes.UserAccount userAccount = fundingTypes.getUserAccounts().get(j);
                    if (userAccount.isSelect()) {
                        accountAmount++;
                        selectedAccountAmount = selectedAccountAmount + userAccount.getAmount().intValue();
                    }
                }
            }
        }
        return accountAmount;
    }

    public void refreshPayButton() {
        // Uses the stored sums without recounting, so the label reflects the last count. It is
        // called from onResume so the label follows the activity's current payPwdStatus.
        if ((selectedAccountAmount + selectedRedBagAmount) >= payInfo.getAmount()) {
            PayPwdStatus payPwdStatus = orderPayActivity.payPwdStatus;
            if (payPwdStatus != null && payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= payInfo.getAmount()) {
                mGoPayButton.setText("免密支付");
            } else {
                mGoPayButton.setText("确认付款");
            }

        } else {
            mGoPayButton.setText("确认付款");
        }
    }


    /**
     * 清除 账户的选择
     */
    private void clearAccountSelection() {
        // The sum is reset directly because no account stays selected, and the parent adapter is
        // refreshed here.
        selectedAccountAmount = 0;
        List<AccountFundingTypes> accountFundingTypes = payInfo.getAccountFundingTypes();
        if (ListUtils.isNotEmpty(accountFundingTypes)) {
            for (int i = 0; i < accountFundingTypes.size(); i++) {
                AccountFundingTypes fundingTypes = accountFundingTypes.get(i);
                List<AccountFundingTypes.UserAccount> userAccounts = fundingTypes.getUserAccounts();
                for (int j = 0; j < userAccounts.size(); j++) {
                    AccountFundingTypes.UserAccount userAccount = userAccounts.get(j);
                    userAccount.setSelect(false);
                }
            }
        }
        parentAdapter.notifyDataSetChanged();
    }

    /**
     * 清除红包的选择
     */
    private void clearRedBagSelection() {
        List<RedBagPayInfo> rpItems = payInfo.getRpItems();
        for (int i = 0; i < rpItems.size(); i++) {
            RedBagPayInfo rbItem = rpItems.get(i);
            rbItem.setSelect(false);
        }
        // redBagAdapter is only created in initView, so calls made before it exists skip the
        // refresh.
        if (redBagAdapter != null) {
            redBagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the first funding group, set by autoSelectAccounts; it is null if that method did
     * not run or found no groups.
     */
    AccountFundingTypes selectedFundingType;
    /**
     * These sums use the same hundredths unit as payInfo.getAmount(). They are caches overwritten
     * by autoSelectAccounts, selectRedBagsByAmount and the count methods, so they are valid only
     * after one of these has run.
     */
    int selectedAccountAmount = 0, totalAccountAmount = 0, selectedRedBagAmount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_pay;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // payType 0 pays by balance, 1 uses the WeChat row or third-party payment, and 3 uses the
        // Alipay row; the row clicks set it and swap the two marker icons.
        switch (v.getId()) {
            case R.id.layout_wechat:
                payType = 1;
                rbWeChat.setImageResource(R.drawable.ic_order_pay_selected);
                rbALi.setImageResource(R.drawable.bu_checked_inner_bk);
                break;
            case R.id.layout_alipay:
                payType = 3;
                rbWeChat.setImageResource(R.drawable.bu_checked_inner_bk);
                rbALi.setImageResource(R.drawable.ic_order_pay_selected);
                break;
            case R.id.go_pay_btn:
                if (payType == 0) {
                    orderPayActivity.payWithBalance();
                } else if (payType == 3) {
                    orderPayActivity.showAliLoading(currentPayType);
                } else if (payType == 1) {
                    // A visible no-pay text means no external option was offered, so a third-party
                    // payment is not started.
                    if (tvNoPay.getVisibility() == View.VISIBLE) {
                        ToastUtils.showToast("可用余额不足");
                        return;
                    }
                    orderPayActivity.payByThirdParty(payType);
                }
                break;
            case R.id.iv_close:
                orderPayActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in initView; the null check covers view fields already
        // cleared by the binding's unbind.
        if (payTimeCounterTextView != null) {
            payTimeCounterTextView.stopTimer();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button label in case the pay-password status changed while the fragment
        // was paused.
        refreshPayButton();
    }
}
