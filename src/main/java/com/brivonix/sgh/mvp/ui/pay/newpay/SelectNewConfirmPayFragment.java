/*
 * Lets the user choose which coupons pay for an order before payment is confirmed, then hands the
 * edited order back to the hosting NewOrderPayActivity. initView reads the order from the
 * arguments and builds the general-coupon list from item infos of type 1. It then calls
 * bindOrderInfo, which totals what product-set coupons already cover and applies general coupons
 * until nothing remains to pay. Toggling a product-set coupon posts a RefreshSelectPayItemEvent.
 * Its subscriber sends the unselected coupon ids to the presenter, and the recalculated order
 * comes back through showNewOrder and is bound again with the user's general picks kept. General
 * coupons are toggled locally, and the buttons either commit the edited order or restore the
 * original general selection.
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
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.event.RefreshSelectPayItemEvent;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.SelectQuestPayItem;
import com.brivonix.sgh.mvp.ui.adapter.NewPayItemAdapterForSelect;
import com.brivonix.sgh.mvp.ui.adapter.NewPayItemAdapterForSelectGeneral;
import com.brivonix.sgh.mvp.ui.adapter.NewPayItemParentAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.pay.ProductSetCodeSorter;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.ConfigManager;
import com.app.util.DateUtils;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.PayTimeCounterTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import constants.TrackConstants;

import mvp.view.NewPayView;

import app.presenter.PayPresenter2;

/**
 * As NewPayView, the presenter reports a recalculated order or a failure here; showNewOrder and
 * onPayFailed act on them, while onPayStart and showNewPayInfo do nothing.
 */
public class SelectNewConfirmPayFragment extends BaseFragment implements View.OnClickListener, NewPayView {
    private String title = "确认付款";

    @BindView(R.id.itemRecycle)
    RecyclerView itemRecycle;
    @BindView(R.id.tvTimeOut)
    TextView tvTimeOut;
    @BindView(R.id.layout_we_chat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_we_chat)
    ImageView rbWeChat;
    @BindView(R.id.layoutUniPay)
    LinearLayout layoutUniPay;
    @BindView(R.id.payTimeCounterTextView)
    PayTimeCounterTextView payTimeCounterTextView;
    @BindView(R.id.layoutTimeOut)
    LinearLayout layoutTimeOut;
    @BindView(R.id.tvThirdAmount1)
    TextView tvThirdAmount1;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvNoPay)
    TextView tvNoPay;
    @BindView(R.id.llSetionGeneral)
    LinearLayout llSetionGeneral; // 通用优惠券选择部分
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.itemRecycleRedBag)
    RecyclerView itemRecycleRedBag;
    @BindView(R.id.llSetionOther)
    LinearLayout llSetionOther;
    @BindView(R.id.tvUse)
    TextView tvUse;

    // 原始订单信息
    private NewOrderInfo originalOrder;

    @Inject
    PayPresenter2 newPayPresenter;

    /**
     * Set in initView by casting the host activity, so this fragment must be hosted by a
     * NewOrderPayActivity; its orderInfo field receives the result on confirm or cancel.
     */
    private NewOrderPayActivity orderActivity;
    /**
     * Order currently shown; it starts as the same object as originalOrder and is replaced by each
     * order that showNewOrder receives.
     */
    private NewOrderInfo orderInfo;

    List<NewOrderInfo.ProductSetCodeDTO> productSetCodes;
    List<NewOrderInfo.ItemProductMatchingDTO> selectedGeneralMatchings;// 已选通用券核券列表
    /**
     * Built once in initView from item infos of type 1; these objects carry the select flag and
     * useAmount that the general list toggles, and they survive each rebind.
     */
    List<NewOrderInfo.ItemProductMatchingDTO> generalMatchings;// 可选通用券核券列表
    List<NewOrderInfo.ItemInfosDTO> itemInfos;
    /**
     * Field-by-field copies, so that later clearing of selectedGeneralMatchings or flipping of
     * select flags on the live objects does not change what cancel restores.
     */
    List<NewOrderInfo.ItemProductMatchingDTO> originalGeneralMatchings;// 原始选中通用券

    private ImageView ivBack;
    private TextView tvDescription;
    private TextView tvAmount;
    private LinearLayout layoutClose;

    private int payType = 0;
    /**
     * Order amount minus product-set coupon use minus selected general coupon use, in the integer
     * units of the order amount (the UI shows it divided by 100); zero or less means coupons cover
     * the whole order.
     */
    public int remainAmount; // 剩余金额
    int usedAmount = 0;// 已使用的金额
    /**
     * Stores the order as a Serializable under "param1", the key initView reads it back from.
     */
    public static SelectNewConfirmPayFragment newInstance(NewOrderInfo orderInfo) {
        Bundle args = new Bundle();
        args.putSerializable("param1", orderInfo);
        SelectNewConfirmPayFragment fragment = new SelectNewConfirmPayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onPayStart() {

    }


    /**
     * Created in initView; requestSelectPayItems does nothing while this is still null.
     */
    NewPayItemParentAdapter parentAdapter;
    NewPayItemAdapterForSelectGeneral generalAdapter;

    /**
     * Builds an exclusion request keyed by the order's serial number: for each product set, the
     * ids of its coupons that are not selected, so the presenter can recalculate which coupons
     * apply. The loading dialog shown here is closed by showNewOrder or onPayFailed.
     */
    private void requestSelectPayItems() {
        if (parentAdapter != null) {
            List<NewOrderInfo.ProductSetCodeDTO> list = parentAdapter.getProductSets();
            SelectQuestPayItem item = new SelectQuestPayItem();
            List<SelectQuestPayItem.ProductSetCodeExcludeDTO> codeDTOS = new ArrayList<>();
            for (NewOrderInfo.ProductSetCodeDTO productSetCodeDTO : list) {
                SelectQuestPayItem.ProductSetCodeExcludeDTO dto = new SelectQuestPayItem.ProductSetCodeExcludeDTO();
                List<NewOrderInfo.ItemProductMatchingDTO> coupons = productSetCodeDTO.getItemCoupons();
                if (coupons != null) {
                    List<Integer> integers = new ArrayList<>();
                    for (NewOrderInfo.ItemProductMatchingDTO coupon : coupons) {
                        if (!coupon.isSelect()) {
                            integers.add(coupon.getItemId());
                        }
                    }
                    dto.setProductSetCode(productSetCodeDTO.getProductSetCode());
                    dto.setItemId(integers);
                }
                // A product set whose coupon list is null is still sent, but with neither code nor
                // ids set.
                codeDTOS.add(dto);
            }
            item.setSerialNumber(orderInfo.getSerialNumber());
            item.setProductSetCodeExclude(codeDTOS);
            showLoading("请稍后...");
            newPayPresenter.createOrder(item);
        }
    }

    private void showShopPicList(NewOrderInfo.ProductSetCodeDTO productSetCodeDTO) {
        ShopPicListFragment fragment = ShopPicListFragment.newInstance(productSetCodeDTO);
        fragment.show(orderActivity.getSupportFragmentManager(), "ShopPicListFragment");
    }

    /**
     * Called from the OrderTimeOut subscription; the declared Exception lets the RxJava consumer
     * lambda call it directly.
     */
    private void onOrderTimeOut(OrderTimeOut orderTimeOut) throws Exception {
        payTimeCounterTextView.stopTimer();
    }

    /**
     * Runs on the main thread after a product-set coupon is toggled, so each toggle triggers one
     * recalculation request.
     */
    private void onRefreshSelectPayItem(RefreshSelectPayItemEvent event) throws Exception {
        requestSelectPayItems();
    }

    /**
     * Toggles one general coupon and recomputes remainAmount from scratch. Selecting is refused
     * once nothing remains; a newly selected coupon uses min(remaining, its amount). Example:
     * order 10000, usedAmount 3000, coupon A selected at 5000 leaves 2000; tapping coupon B worth
     * 4000 gives it useAmount 2000 and remainAmount becomes 0.
     */
    private void onGeneralItemClick(int position) {
        NewOrderInfo.ItemProductMatchingDTO coupon = generalMatchings.get(position);
        if (!coupon.isSelect() && remainAmount <= 0) {
            ToastUtils.show("已选金额充足，请取消后重试");
            return;
        }
        coupon.setSelect(!coupon.isSelect());
        if (coupon.isSelect()) {
            coupon.setUseAmount(Math.min(remainAmount, coupon.getAmount()));
        }
        generalAdapter.notifyDataSetChanged();
        int selectedAmount = 0;
        // 重新计算
        if (selectedGeneralMatchings != null) {
            // bindOrderInfo assigns this list in both branches before it attaches this click
            // listener, so the add below always finds a list.
            selectedGeneralMatchings.clear();
        }
        // Only selected coupons are summed, so a deselected coupon's leftover useAmount has no
        // effect on the remainder.
        for (NewOrderInfo.ItemProductMatchingDTO matching : generalMatchings) {
            if (matching.isSelect()) {
                selectedGeneralMatchings.add(matching);
                selectedAmount += matching.getUseAmount();
            }
        }
        remainAmount = orderInfo.getAmount() - usedAmount - selectedAmount;
        updateThirdPayAmount();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_pay_confirm;
    }


    @Override
    public BasePresenter2 createPresenter() {
        return newPayPresenter;
    }

    /**
     * Fills newPayPresenter, which createPresenter returns and requestSelectPayItems calls.
     */
    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }


    /**
     * generalMatchings is iterated without a null check, so initView builds it, and the general
     * adapter, before the first call.
     */
    private void bindOrderInfo() {

        ProductSetCodeSorter.sortProductSetCodes(orderInfo.getProductSetCode());

        productSetCodes = orderInfo.getProductSetCode();
        this.parentAdapter.setOrderInfo(this.orderInfo);
        if (CollectionUtils.isNotEmpty(productSetCodes)) {
            parentAdapter.setProductSets(productSetCodes);
        }
        List<NewOrderInfo.ItemProductMatchingDTO> list = orderInfo.getItemProductMatching();
        // usedAmount is reset, then summed from the product-set matchings; each matching also
        // takes its amount and name from the item info with the same itemId.
        usedAmount = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                NewOrderInfo.ItemProductMatchingDTO matching = list.get(i);
                usedAmount += matching.getUseAmount();
                for (int x = 0; x < itemInfos.size(); x++) {
                    if (matching.getItemId() == itemInfos.get(x).getItemId()) {
                        matching.setAmount(orderInfo.getItemInfos().get(x).getAmount());
                        matching.setItemName(orderInfo.getItemInfos().get(x).getItemName());
                        break;
                    }
                }

            }
        }
        remainAmount = orderInfo.getAmount() - usedAmount;
        // 设置通用优惠券
        if (orderInfo.getGeneralProductMatching() != null) {
            selectedGeneralMatchings = orderInfo.getGeneralProductMatching();
        } else {
            selectedGeneralMatchings = new ArrayList<>();

            if (CollectionUtils.isNotEmpty(generalMatchings)) {
                for (NewOrderInfo.ItemProductMatchingDTO matching : generalMatchings) {

                    if (remainAmount > 0) {
                        matching.setUseAmount(Math.min(remainAmount, matching.getAmount()));
                        matching.setSelect(true);
                        selectedGeneralMatchings.add(matching);
                        remainAmount = remainAmount - matching.getUseAmount();
                    }
                }
            }
        }
        // The remainder is reset and recomputed for each general coupon that appears selected in
        // selectedGeneralMatchings, matched by itemId, capping each useAmount to what is left.
        // Example: amount 10000, usedAmount 3000, selected coupons worth 5000 and 4000 get 5000
        // and 2000, leaving 0.
        remainAmount = orderInfo.getAmount() - usedAmount;
        for (NewOrderInfo.ItemProductMatchingDTO matching : generalMatchings) {
            for (NewOrderInfo.ItemProductMatchingDTO matching2 : selectedGeneralMatchings) {
                if (matching2.getItemId() == matching.getItemId() && matching2.isSelect()) {
                    matching.setUseAmount(Math.min(remainAmount, matching.getAmount()));
                    matching.setSelect(true);
                    remainAmount = remainAmount - matching.getUseAmount();
                    break;
                }
            }

        }

        // The general section is hidden when the order has no type-1 items; the click listener is
        // only attached when there are coupons to tap.
        if (CollectionUtils.isNotEmpty(generalMatchings)) {
            llSetionGeneral.setVisibility(View.VISIBLE);
            generalAdapter.setMatchingList(generalMatchings);
            generalAdapter.setOnItemClickListener(position -> onGeneralItemClick(position));
        } else {
            llSetionGeneral.setVisibility(View.GONE);
        }
        updateThirdPayAmount();
    }


    /**
     * A positive remainder selects WeChat and shows remainAmount divided by 100; otherwise the
     * check icon is cleared and "0.00" shown. Both branches keep the other-payment section
     * visible.
     */
    private void updateThirdPayAmount() {
        if (this.remainAmount > 0) {
            payType = 1; // 微信支付
            llSetionOther.setVisibility(View.VISIBLE);
            layoutWeChat.setVisibility(View.VISIBLE);
            rbWeChat.setImageResource(R.drawable.select_on);
            tvThirdAmount1.setText(CommonUtils.formatAmount(this.remainAmount / 100f));
        } else {
            llSetionOther.setVisibility(View.VISIBLE);
            layoutWeChat.setVisibility(View.VISIBLE);
            rbWeChat.setImageDrawable(null);
            tvThirdAmount1.setText("0.00");
            llSetionOther.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives the order recalculated after a product-set coupon change. The current general
     * selections are written into the new order first, so bindOrderInfo keeps them instead of
     * auto-selecting again. A null order only closes the loading dialog.
     */
    @Override
    public void showNewOrder(NewOrderInfo order) {
        hideLoading();
        if (order == null) {
            return;
        }
        this.orderInfo = order;
        if (selectedGeneralMatchings != null) {
            selectedGeneralMatchings.clear();
            for (NewOrderInfo.ItemProductMatchingDTO matching : generalMatchings) {
                if (matching.isSelect()) {
                    selectedGeneralMatchings.add(matching);
                }
            }

            this.orderInfo.setGeneralProductMatching(selectedGeneralMatchings);
        }
        bindOrderInfo();
    }

    @Override
    public void showNewPayInfo(NewPayInfo payInfo) {

    }

    /**
     * Reports a failed recalculation and closes the loading dialog opened by
     * requestSelectPayItems.
     */
    @Override
    public void onPayFailed(String error) {
        showToast(error);
        hideLoading();
    }

    /**
     * Reads the order, wires clicks, starts the countdown, builds both coupon lists and binds
     * them, then subscribes to the timeout and refresh events.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        orderActivity = (NewOrderPayActivity) getActivity();
        if (bundle != null) {
            originalOrder = (NewOrderInfo) bundle.getSerializable("param1");
            List<NewOrderInfo.ItemProductMatchingDTO> originalMatchings = new ArrayList<>();
            // 保存原始选中的通用券
            if (originalOrder.getGeneralProductMatching() != null){
                for (NewOrderInfo.ItemProductMatchingDTO matching : originalOrder.getGeneralProductMatching()){
                    NewOrderInfo.ItemProductMatchingDTO oMatching = new NewOrderInfo.ItemProductMatchingDTO();
                    oMatching.setAmount(matching.getAmount());
                    oMatching.setProductSetCode(matching.getProductSetCode());
                    oMatching.setUseAmount(matching.getUseAmount());
                    oMatching.setSelect(matching.isSelect());
                    oMatching.setItemType(matching.getItemType());
                    oMatching.setItemId(matching.getItemId());
                    oMatching.setItemName(matching.getItemName());
                    originalMatchings.add(oMatching);
                }
            }
            originalGeneralMatchings = originalMatchings;
            orderInfo = originalOrder;
        }

        ivBack = view.findViewById(R.id.iv_back);
        tvDescription = view.findViewById(R.id.tv_description);
        tvAmount = view.findViewById(R.id.tv_amount);
        layoutClose = view.findViewById(R.id.layout_close);

        btnCommit = view.findViewById(R.id.btnCommit);
        btnCancel = view.findViewById(R.id.btnCancel);
        layoutClose.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        // The description is followed by the first order number, or by nothing when the list is
        // empty.
        String orderNo = CollectionUtils.isNotEmpty(orderInfo.getOrderNumber()) ? orderInfo.getOrderNumber().get(0) : "";
        tvDescription.setText(orderInfo.getDescription() + orderNo);

        tvAmount.setText(CommonUtils.formatAmount(orderInfo.getAmount() / 100f));
        tvUnit.setText(ConfigManager.getInstance().getString(TrackConstants.KEY_UNIT));

        // An expiration time of 0 hides the countdown; otherwise the timer starts from the time
        // left until expiration.
        if (orderInfo.getExpirationTime() == 0) {
            layoutTimeOut.setVisibility(View.GONE);
        } else {
            long time = DateUtils.getRemainTime(orderInfo.getExpirationTime());
            payTimeCounterTextView.setTime(time);
            payTimeCounterTextView.startTimer();
            layoutTimeOut.setVisibility(View.VISIBLE);
            payTimeCounterTextView.setShowListener(new PayTimeCounterTextView.OnShowListener() {
                @Override
                public void onShow() {
                }
            });
        }




        parentAdapter = new NewPayItemParentAdapter(getActivity());
        itemRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycle.setAdapter(parentAdapter);
        parentAdapter.setOnPicItemClickListener(this::showShopPicList);
        // Selecting a product-set coupon is refused when that set's selected coupons already reach
        // its amount, or when nothing remains to pay; deselecting is never blocked. useAmount is
        // not set here: the posted event triggers requestSelectPayItems, and the returned order
        // carries the new amounts.
        parentAdapter.setOnItemClickListener(new NewPayItemParentAdapter.ParentItemClickListener() {
            @Override
            public void onItemClick(NewPayItemAdapterForSelect childAdapter, int parentPosition, int childPosition) {
                NewOrderInfo.ItemProductMatchingDTO matching = parentAdapter.getProductSets().get(parentPosition).getItemCoupons().get(childPosition);
                int amount = parentAdapter.getProductSets().get(parentPosition).getAmount();
                int current = 0;
                for (NewOrderInfo.ItemProductMatchingDTO matchingDTO : childAdapter.getProductMatchingList()) {
                    if (matchingDTO.isSelect()) {
                        current = current + matchingDTO.getUseAmount();
                    }
                }
                if (!matching.isSelect()) {
                    if (current >= amount) {
                        ToastUtils.show("已选金额充足，请取消后重试");
                        return;
                    }
                    // 通用金额
                    if (remainAmount <= 0) {
                        ToastUtils.show("已选金额充足，请取消后重试");
                        return;
                    }
                }
                matching.setSelect(!matching.isSelect());
                childAdapter.notifyDataSetChanged();
                RxBus.getInstance().post(new RefreshSelectPayItemEvent());
            }
        });


        // 通用优惠券，也就是通用券
        itemInfos = orderInfo.getItemInfos();
        // Each general coupon starts unselected with useAmount 0; bindOrderInfo then decides which
        // are used.
        generalMatchings = new ArrayList<>();
        if (itemInfos != null) {
            for (NewOrderInfo.ItemInfosDTO dto : itemInfos) {
                if (dto.getItemType() == 1) { // 通用券
                    NewOrderInfo.ItemProductMatchingDTO matchingDTO = new NewOrderInfo.ItemProductMatchingDTO();
                    matchingDTO.setAmount(dto.getAmount());
                    matchingDTO.setItemId(dto.getItemId());
                    matchingDTO.setItemName(dto.getItemName());
                    matchingDTO.setItemType(dto.getItemType());
                    matchingDTO.setUseAmount(0);
                    matchingDTO.setSelect(false);
                    generalMatchings.add(matchingDTO);

                }

            }

        }
        // The general adapter must exist before bindOrderInfo, which hands it the list and the
        // click listener.
        generalAdapter = new NewPayItemAdapterForSelectGeneral(getActivity());
        itemRecycleRedBag.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycleRedBag.setAdapter(generalAdapter);
        bindOrderInfo();


        // 订单过期监听
        Disposable dispose = RxBus.getInstance().toObservable(OrderTimeOut.class).observeOn(AndroidSchedulers.mainThread()).subscribe(orderTimeOut -> {
            onOrderTimeOut(orderTimeOut);
        });
        disposables.add(dispose);

        Disposable updateQuest = RxBus.getInstance().toObservable(RefreshSelectPayItemEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(orderTimeOut -> {
            onRefreshSelectPayItem(orderTimeOut);
        });
        disposables.add(updateQuest);
    }

    /**
     * Confirm writes the currently selected general coupons into orderInfo and hands it to the
     * activity. Back, close and cancel hand over originalOrder with the general selection saved in
     * initView. Either way the activity shows its confirm-pay fragment, and every click is passed
     * to the analytics helper afterwards.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:

                if (selectedGeneralMatchings != null) {
                    selectedGeneralMatchings.clear();
                }
                for (NewOrderInfo.ItemProductMatchingDTO matching : generalMatchings) {
                    if (matching.isSelect()) {
                        selectedGeneralMatchings.add(matching);
                    }
                }
                orderInfo.setGeneralProductMatching(selectedGeneralMatchings);
                orderActivity.orderInfo = orderInfo;
                orderActivity.showConfirmPayFragment();
                break;

            case R.id.iv_back:
            case R.id.layout_close:
            case R.id.btnCancel:
                originalOrder.setGeneralProductMatching(originalGeneralMatchings);
                orderActivity.orderInfo = originalOrder;
                orderActivity.showConfirmPayFragment();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The null check covers a destroy after the bound countdown view has been cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payTimeCounterTextView != null) {
            payTimeCounterTextView.stopTimer();
        }
    }

}
