/*
 * Shows an order's payment confirmation. It reads a NewOrderInfo from its arguments, works out how
 * much of the order amount is covered by item deductions and by general deductions (itemType 1
 * entries), and keeps the rest in remainingAmount. When an amount remains, it shows third-party
 * pay options: either ones fetched through rechargePresenter for the order's account funding type,
 * or a single preselected option. When nothing remains, it hides those options and asks the host
 * activity to refresh its pay-password state. Clicks update payType and the per-option amount
 * labels. The pay button hands off to the host NewOrderPayActivity, whose payPwdStatus also
 * decides the button text on each resume.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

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
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.ui.adapter.NewPayItemAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.ConfigManager;
import com.app.util.DateUtils;
import com.app.util.EventBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.PayTimeCounterTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.RechargeView;

import app.presenter.RechargePresenter;

import track.TrackUtils;

import constants.TrackConstants;

/**
 * 备注： 支付
 *
 */
public class NewConfirmPayFragment extends BaseFragment implements RechargeView, View.OnClickListener {

    /**
     * Set by fragmentComponent.inject in initData; createPresenter returns this field, so it is
     * null until injection has run.
     */
    @Inject
    RechargePresenter rechargePresenter;

    @BindView(R.id.iv_close)
    ImageView mCloseImage;
    @BindView(R.id.btn_go_pay)
    Button mGoPayButton;
    @BindView(R.id.tv_order_info)
    TextView mOrderInfo;
    @BindView(R.id.tv_money_num)
    TextView mMoneyNum;
    @BindView(R.id.layout_select_card)
    LinearLayout selectCardLayout;
    @BindView(R.id.recyclerView)
    RecyclerView itemRecycle;

    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_count_time)
    PayTimeCounterTextView payTimeCounterTextView;
    @BindView(R.id.layout_time_out)
    LinearLayout layoutTimeOut;

    @BindView(R.id.layout_wechat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_wechat)
    ImageView rbWeChat;
    @BindView(R.id.tv_third_amount1)
    TextView tvThirdAmount1;

    @BindView(R.id.layout_ali)
    RelativeLayout layoutAli;
    @BindView(R.id.rb_ali)
    ImageView rbAli;
    @BindView(R.id.tv_third_amount2)
    TextView tvThirdAmount2;

    @BindView(R.id.layout_ccbc)
    RelativeLayout layoutCCBC;
    @BindView(R.id.rb_ccbc)
    ImageView rbCCBC;
    @BindView(R.id.tv_third_amount3)
    TextView tvThirdAmount3;

    @BindView(R.id.tv_wechat_hint)
    TextView tvWechtHint;

    @BindView(R.id.tv_ali_hint)
    TextView tvAliHint;

    @BindView(R.id.tv_ccbc_hint)
    TextView tvCCBCHint;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;

    @BindView(R.id.recyclerViewRedBag)
    RecyclerView itemRecycleRedBag;

    @BindView(R.id.tv_change)
    TextView tvChange;

    @BindView(R.id.ll_section_general)
    LinearLayout llSetionGeneral;

    @BindView(R.id.ll_section_item)
    LinearLayout llSetionItem;
    @BindView(R.id.ll_section_other)
    LinearLayout llSetionOther;

    /**
     * Amount still to be paid by a third-party option, in the same unit as orderInfo.getAmount().
     * It is the order amount minus every item use amount and every selected general use amount;
     * zero or less means deductions cover the whole order.
     */
    int remainingAmount;
    /**
     * itemAdapter lists the merged item deductions, and redBagAdapter lists the general deductions
     * that are in use.
     */
    NewPayItemAdapter itemAdapter;
    NewPayItemAdapter redBagAdapter;
    private NewOrderInfo orderInfo;
    /**
     * General deductions in use; after initView it holds only selected entries and is also stored
     * on orderInfo.
     */
    List<NewOrderInfo.ItemProductMatchingDTO> generalProducts;

    /**
     * Also takes 9 for the layoutCCBC option, or any other id that comes first in
     * showRechargeOptions; 0 makes the pay button call submitPayment.
     */
    private int payType = 0; // 0是未选择，1是微信，2是支付宝
    /**
     * Host activity, cast in initView; the fragment must be attached to a NewOrderPayActivity or
     * the cast throws ClassCastException.
     */
    private NewOrderPayActivity activity;

    @Override
    public void onUserLoggedOut() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public BasePresenter2 createPresenter() {

        return rechargePresenter;
    }

    @Override
    public void showRecharge(Recharge bean) {

    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    /**
     * Stores the order under "param1", the key initView reads back; creating the fragment any
     * other way leaves orderInfo null, and initView fails on its first use.
     */
    public static NewConfirmPayFragment newInstance(NewOrderInfo orderInfo) {
        NewConfirmPayFragment fragment = new NewConfirmPayFragment();

        Bundle args = new Bundle();
        args.putSerializable("param1", orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        activity = (NewOrderPayActivity) getActivity();
        if (bundle != null) {
            orderInfo = (NewOrderInfo) bundle.getSerializable("param1");
        }

        selectCardLayout.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        mGoPayButton.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);
        layoutAli.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        layoutCCBC.setOnClickListener(this);

        // Only the first order number is appended to the description; an empty or missing list
        // leaves just the description.
        String orderNumber = "";
        if (CollectionUtils.isNotEmpty(orderInfo.getOrderNumber())) {
            orderNumber = orderInfo.getOrderNumber().get(0);
        }
        mOrderInfo.setText(orderInfo.getDescription() + orderNumber);
        // The amount is divided by 100 before formatting, so 12345 becomes 123.45.
        mMoneyNum.setText(CommonUtils.formatAmount(orderInfo.getAmount() * 1.0f / 100));
        tvUnit.setText(ConfigManager.getInstance().getString(TrackConstants.KEY_UNIT));

        // 设置倒计时
        if (orderInfo.getExpirationTime() == 0) {
            // An expiration time of 0 means no deadline, so the countdown row is hidden and no
            // timer starts.
            layoutTimeOut.setVisibility(View.GONE);
        } else {
            // Otherwise the counter starts from the seconds left until expiration; onOrderTimeOut
            // and onDestroy stop it.
            long seconds = DateUtils.secondsUntil(orderInfo.getExpirationTime());
            payTimeCounterTextView.setTime(seconds);
            payTimeCounterTextView.startTimer();
            layoutTimeOut.setVisibility(View.VISIBLE);
            payTimeCounterTextView.setShowListener(new PayTimeCounterTextView.OnShowListener() {
                @Override
                public void onShow() {

                }
            });
        }

        itemAdapter = new NewPayItemAdapter(getActivity());
        itemRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycle.setAdapter(itemAdapter);

        redBagAdapter = new NewPayItemAdapter(getActivity());
        itemRecycleRedBag.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycleRedBag.setAdapter(redBagAdapter);

        List<NewOrderInfo.ItemProductMatchingDTO> itemProductMatching = orderInfo.getItemProductMatching();
        List<NewOrderInfo.ItemInfosDTO> itemInfos = orderInfo.getItemInfos();

        // Sums the item use amounts. It also copies amount and itemName onto each matching entry
        // from the itemInfos entry with the same itemId, and the break keeps the first match.
        // itemInfos must be non-null whenever itemProductMatching is.
        int total = 0;
        if (itemProductMatching != null) {
            for (int i = 0; i < itemProductMatching.size(); i++) {
                NewOrderInfo.ItemProductMatchingDTO productMatchingDTO = itemProductMatching.get(i);
                total = total + productMatchingDTO.getUseAmount();
                for (int j = 0; j < itemInfos.size(); j++) {
                    if (productMatchingDTO.getItemId() == itemInfos.get(j).getItemId()) {
                        productMatchingDTO.setAmount(orderInfo.getItemInfos().get(j).getAmount());
                        productMatchingDTO.setItemName(orderInfo.getItemInfos().get(j).getItemName());
                        break;
                    }
                }
            }
        }

        // Example: an amount of 10000 with item use amounts 3000 and 2000 leaves 5000 here.
        remainingAmount = orderInfo.getAmount() - total;
        // With no prior general selection, itemType 1 entries are taken in list order, each using
        // min(remaining, its amount), until nothing remains. Continuing the example with amounts
        // 2000 and 4000: the first uses 2000 (5000 drops to 3000) and the second uses 3000 (drops
        // to 0). Later entries are skipped because remainingAmount is no longer positive.
        if (orderInfo.getGeneralProductMatching() == null) {
            generalProducts = new ArrayList<>();
            // 放入红包
            if (itemInfos != null) {
                for (NewOrderInfo.ItemInfosDTO itemInfosDTO : itemInfos) {
                    if (itemInfosDTO.getItemType() == 1 && remainingAmount > 0) {
                        NewOrderInfo.ItemProductMatchingDTO productMatchingDTO = new NewOrderInfo.ItemProductMatchingDTO();
                        productMatchingDTO.setAmount(itemInfosDTO.getAmount());
                        productMatchingDTO.setItemId(itemInfosDTO.getItemId());
                        productMatchingDTO.setItemName(itemInfosDTO.getItemName());
                        productMatchingDTO.setItemType(itemInfosDTO.getItemType());
                        int amount = Math.min(remainingAmount, itemInfosDTO.getAmount());
                        productMatchingDTO.setUseAmount(amount);
                        productMatchingDTO.setSelect(true);
                        generalProducts.add(productMatchingDTO);
                        remainingAmount -= productMatchingDTO.getUseAmount();
                    }
                }
            }
        } else {
            // When a prior selection exists, unselected entries are removed from that same list in
            // place, and each selected use amount is subtracted.
            generalProducts = orderInfo.getGeneralProductMatching();

            Iterator<NewOrderInfo.ItemProductMatchingDTO> iterator = generalProducts.iterator();
            while (iterator.hasNext()) {
                NewOrderInfo.ItemProductMatchingDTO productMatchingDTO = iterator.next();
                if (!productMatchingDTO.isSelect()) {
                    iterator.remove();
                } else {
                    remainingAmount -= productMatchingDTO.getUseAmount();
                }
            }
        }
        // Stores the result back so orderInfo holds only the general deductions in use.
        orderInfo.setGeneralProductMatching(generalProducts);

        // Item rows are merged by itemId before display; each section is hidden when its list is
        // empty.
        if (CollectionUtils.isNotEmpty(itemProductMatching)) {
            llSetionItem.setVisibility(View.VISIBLE);
            // 合并相同的项目
            List<NewOrderInfo.ItemProductMatchingDTO> productMatchingDTOS = mergeProductMatching(itemProductMatching);
            itemAdapter.setItems(productMatchingDTOS);
        } else {
            llSetionItem.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(generalProducts)) {
            llSetionGeneral.setVisibility(View.VISIBLE);
            redBagAdapter.setItems(generalProducts);
        } else {
            llSetionGeneral.setVisibility(View.GONE);

        }

        // 还有待支付的金额时，展示第三方支付方式
        if (remainingAmount > 0) {
            // With an account funding type, the visible options come from
            // rechargePresenter.loadPayTypeOptions. Without one, only layoutWeChat is shown and
            // payType 1 is preselected.
            if (StringUtils.isNotEmpty(orderInfo.getAccountFundingType()) ) {
                rechargePresenter.loadPayTypeOptions(orderInfo.getAccountFundingType());
            } else {
                llSetionOther.setVisibility(View.VISIBLE);
                payType = 1;
                layoutWeChat.setVisibility(View.VISIBLE);
                rbWeChat.setImageResource(R.mipmap.radio_checked_hollow);
            }
            // The first option's hint and amount label are filled here whichever branch ran.
            tvWechtHint.setVisibility(View.VISIBLE);
            tvAliHint.setVisibility(View.GONE);
            tvThirdAmount1.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
            tvThirdAmount2.setText("");
        } else {
            // When the order is fully covered there is no third-party section and payType stays 0;
            // the host refreshes the pay-password state that updateConfirmButton reads.
            llSetionOther.setVisibility(View.GONE);
            activity.refreshPayPassword();
        }

        // 监听订单超时事件
        Disposable rxSubscription = EventBus.getInstance().toObservable(OrderTimeOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderTimeOut -> onOrderTimeOut(orderTimeOut));
        // The OrderTimeOut subscription is kept in disposables together with the fragment's other
        // subscriptions.
        disposables.add(rxSubscription);
    }


    /**
     * 订单超时，停止倒计时
     *
     * @param orderTimeOut 超时事件
     */
    private void onOrderTimeOut(OrderTimeOut orderTimeOut) throws Exception {
        // Only the countdown stops; the pay options and the button stay as they are.
        payTimeCounterTextView.stopTimer();
    }

    /**
     * 合并相同的 ItemProductMatching
     *
     * @param originalList 初始的 ItemProductMatching 列表
     * @return 合并后的 ItemProductMatching 列表
     */
    public static  List<NewOrderInfo.ItemProductMatchingDTO> mergeProductMatching( List<NewOrderInfo.ItemProductMatchingDTO> originalList) {
        // Combines entries with the same itemId into one new entry whose useAmount is the sum;
        // itemName, itemType, amount and select come from the last entry seen. Example: itemId 7
        // with use amounts 100 then 50 gives one entry with 150. Input objects are not modified,
        // and the output follows HashMap iteration order, which need not match input order.
        Map<Integer, NewOrderInfo.ItemProductMatchingDTO> map = new HashMap<>();

        for (NewOrderInfo.ItemProductMatchingDTO item : originalList) {
            NewOrderInfo.ItemProductMatchingDTO newItem = new NewOrderInfo.ItemProductMatchingDTO();
            if (map.containsKey(item.getItemId())) {
                // requireNonNull cannot fail here, since containsKey was true and only non-null
                // newItem values are stored.
                NewOrderInfo.ItemProductMatchingDTO existingItem = Objects.requireNonNull(map.get(item.getItemId()));
                int mergedUseAmount = existingItem.getUseAmount() + item.getUseAmount();

                newItem.setItemId(item.getItemId());
                newItem.setItemName(item.getItemName());
                newItem.setItemType(item.getItemType());
                newItem.setUseAmount(mergedUseAmount);
            } else {
                newItem.setItemId(item.getItemId());
                newItem.setItemName(item.getItemName());
                newItem.setItemType(item.getItemType());
                newItem.setUseAmount(item.getUseAmount());
            }
            newItem.setAmount(item.getAmount());
            newItem.setSelect(item.isSelect());
            map.put(item.getItemId(), newItem);
        }

        List<NewOrderInfo.ItemProductMatchingDTO> mergedList = new ArrayList<>();
        for (Map.Entry<Integer, NewOrderInfo.ItemProductMatchingDTO> entry : map.entrySet()) {
            mergedList.add(entry.getValue());
        }

        return mergedList;
    }


    /**
     * 更新确认支付按钮显示状态
     */
    public void updateConfirmButton() {
        // Whenever an amount is left for a third-party option, the text is "确认付款".
        if (remainingAmount > 0) {
            mGoPayButton.setText("确认付款");
        } else {
            // 获取用户的免密设置，根据免密额判断显示的文案应该是确认付款还是免密支付
            PayPwdStatus payPwdStatus = activity.payPwdStatus;
            // Without payPwdStatus from the host, the default text is used.
            if (payPwdStatus == null) {
                mGoPayButton.setText("确认付款");
            } else {
                // The password-free text is shown only when paySwitch is 1 and limitAmount is at
                // least the full order amount, not remainingAmount. For example, a limit of 5000
                // with an amount of 3000 gives "免密支付", while a limit of 2000 gives "确认付款".
                if (payPwdStatus.getPaySwitch() == 1) {
                    // 如果免密额等于或者超过订单金额 则为免密支付，否则为确认付款
                    if (payPwdStatus.getLimitAmount() >= orderInfo.getAmount()) {
                        mGoPayButton.setText("免密支付");
                    } else {
                        mGoPayButton.setText("确认付款");
                    }

                } else {
                    mGoPayButton.setText("确认付款");
                }
            }
        }
    }

    @Override
    public void showRechargeOptions(List<Integer> payMethodIds) {
        // Shows a layout for each id 1, 2 and 9 in the list; other ids show nothing. The first id
        // becomes payType even if it is not 1, 2 or 9, in which case none of the selection
        // branches below runs.
        if (CollectionUtils.isNotEmpty(payMethodIds)) {
            for (int i = 0; i < payMethodIds.size(); i++) {
                int id = payMethodIds.get(i); // 1是微信，2是支付宝
                if (i == 0) {
                    // 默认第一个为选中
                    payType = id;
                }
                // 展示对应的支付方式
                if (id == 1) {
                    layoutWeChat.setVisibility(View.VISIBLE);
                }
                if (id == 2) {
                    layoutAli.setVisibility(View.VISIBLE);
                }
                if (id == 9) {
                    layoutCCBC.setVisibility(View.VISIBLE);
                }
            }

            // Marks the chosen option, unmarks the others, and puts remainingAmount only on the
            // chosen option's amount label.
            tvNoPay.setVisibility(View.GONE);
            if (payType == 1) {
                rbWeChat.setImageResource(R.mipmap.radio_checked_hollow);
                rbAli.setImageResource(R.mipmap.radio_normal);
                tvWechtHint.setVisibility(View.VISIBLE);
                tvAliHint.setVisibility(View.GONE);
                tvCCBCHint.setVisibility(View.GONE);
                rbCCBC.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.GONE);
                tvThirdAmount1.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount2.setText("");
                tvThirdAmount3.setText("");
            } else if (payType == 2) {
                rbWeChat.setImageResource(R.mipmap.radio_normal);
                rbAli.setImageResource(R.mipmap.radio_checked_hollow);
                tvWechtHint.setVisibility(View.GONE);
                tvAliHint.setVisibility(View.VISIBLE);
                tvCCBCHint.setVisibility(View.GONE);
                rbCCBC.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.GONE);
                tvThirdAmount2.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount1.setText("");
                tvThirdAmount3.setText("");
            } else if (payType == 9) {
                rbCCBC.setImageResource(R.mipmap.radio_checked_hollow);
                rbWeChat.setImageResource(R.mipmap.radio_normal);
                rbAli.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.VISIBLE);
                tvWechtHint.setVisibility(View.GONE);
                tvAliHint.setVisibility(View.GONE);
                tvThirdAmount3.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount1.setText("");
                tvThirdAmount2.setText("");
            }
        } else {
            // A null or empty list shows tvNoPay and hides layoutWeChat and layoutAli while
            // payType stays unchanged. tvNoPay then makes the pay button refuse options 1, 2 and 9
            // with a toast.
            tvNoPay.setVisibility(View.VISIBLE);
            layoutWeChat.setVisibility(View.GONE);
            layoutAli.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each option click sets payType and draws the same selection state that
        // showRechargeOptions draws for that id.
        switch (v.getId()) {
            case R.id.layout_wechat:
                payType = 1;
                rbWeChat.setImageResource(R.mipmap.radio_checked_hollow);
                rbAli.setImageResource(R.mipmap.radio_normal);
                tvWechtHint.setVisibility(View.VISIBLE);
                tvAliHint.setVisibility(View.GONE);
                tvThirdAmount1.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount2.setText("");
                rbCCBC.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.GONE);
                tvThirdAmount3.setText("");
                break;
            case R.id.layout_ali:
                payType = 2;
                rbWeChat.setImageResource(R.mipmap.radio_normal);
                rbAli.setImageResource(R.mipmap.radio_checked_hollow);
                tvWechtHint.setVisibility(View.GONE);
                tvAliHint.setVisibility(View.VISIBLE);
                tvThirdAmount2.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount1.setText("");
                rbCCBC.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.GONE);
                tvThirdAmount3.setText("");
                break;
            case R.id.layout_ccbc:
                payType = 9;
                rbCCBC.setImageResource(R.mipmap.radio_checked_hollow);
                rbWeChat.setImageResource(R.mipmap.radio_normal);
                rbAli.setImageResource(R.mipmap.radio_normal);
                tvCCBCHint.setVisibility(View.VISIBLE);
                tvWechtHint.setVisibility(View.GONE);
                tvAliHint.setVisibility(View.GONE);
                tvThirdAmount3.setText(CommonUtils.formatAmount(remainingAmount * 1.0f / 100));
                tvThirdAmount1.setText("");
                tvThirdAmount2.setText("");
                break;
            // tv_change hands over to the activity's pay-selection screen.
            case R.id.tv_change:
                activity.showSelectPayFragment();
                break;
            case R.id.iv_close:
                activity.onBackPressed();
                break;
            case R.id.btn_go_pay:
                // Tracked before any check, so every press is recorded even when payment is
                // refused.
                TrackUtils.trackEvent("", "", "", "确认付款");
                // payType 0 (nothing left to pay, or no option chosen) goes straight to
                // submitPayment without the balance checks.
                if (payType == 0) {
                    activity.submitPayment();
                } else {
                    if (payType == 1) {
                        // A visible tvNoPay or button text "余额不足" blocks payment with a toast;
                        // trackViewOnClick is called before each early return so the click is
                        // still recorded.
                        if (tvNoPay.getVisibility() == View.VISIBLE) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mGoPayButton.getText().toString().equals("余额不足")) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Options 1 and 2 go through generateOrderForPayType and option 9 through
                        // requestPayOrder; any other payType does nothing here.
                        activity.generateOrderForPayType(1);
                    } else if (payType == 2) {
                        if (tvNoPay.getVisibility() == View.VISIBLE) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mGoPayButton.getText().toString().equals("余额不足")) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        activity.generateOrderForPayType(2);
                    } else if (payType == 9) {
                        if (tvNoPay.getVisibility() == View.VISIBLE) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mGoPayButton.getText().toString().equals("余额不足")) {
                            ToastUtils.showToast("可用余额不足");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        activity.requestPayOrder(9);
                    }
                }

                break;
        }
        // Records the click through SensorsDataAutoTrackHelper on every path that reaches the end.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null once the view binding has been unbound, hence the check.
        if (payTimeCounterTextView != null) {
            payTimeCounterTextView.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume so the button reflects the host's payPwdStatus at that time.
        updateConfirmButton();
    }
}
