/*
 * Shows the detail of one bill. initData takes the order number from the launching intent and asks
 * the injected BillPresenter to load it. The presenter answers through showBillDetail from the
 * BillView interface. showBillDetail first moves the items with ids -2, -3 and -4 to the front of
 * the item list, then fills the header, amount, time and serial number. Finally it uses the sign
 * returned by TradeTypeHelper and the transaction type code to choose which rows are visible and
 * which of two adapters renders the items on the single RecyclerView.
 */
package com.brivonix.sgh.mvp.ui.user;

import injector.ActivityInjector;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.brivonix.sgh.mvp.ui.adapter.BillDetailItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.BillDetailItemAdapterV1;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;
import mvp.view.BillView;
import app.presenter.BillPresenter;

public class BillDetailActivity extends BaseActivity implements BillView {
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvAmount)
    AmountUnitView tvAmount;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPayFlag)
    TextView tvPayFlag;
    @BindView(R.id.layoutPay)
    RelativeLayout layoutPay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvMerchantNo)
    TextView tvMerchantNo;
    @BindView(R.id.rlMerchantNo)
    RelativeLayout rlMerchantNo;

    //交易流水号
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.rlThirdPay)
    RelativeLayout rlThirdPay;
    @BindView(R.id.tvThirdNo)
    TextView tvThirdNo;

    @Inject
    BillPresenter billPresenter;
    /**
     * Adapter for every type except PRF and DAD. It is created in initData, and showBillDetail
     * sets it on recyclerView only when it is the one chosen.
     */
    BillDetailItemAdapter adapter;
    /**
     * Adapter used only for PRF and DAD. Those two types also show the signed order amount in the
     * pay row instead of the pay name.
     */
    BillDetailItemAdapterV1 adapterV1;
    /**
     * Order number read from the "orderN" intent extra and passed unchanged to loadBillDetail. A
     * missing extra arrives as null.
     */
    String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Returns the field filled by ActivityInjector.inject in initViews, so it is null until
        // that injection has run.
        return billPresenter;
    }

    @Override
    public void showBillDetail(BillDetail billDetail) {
        adapter.setType(billDetail.getTransType());
        BillDetail.ItemsDTO items0 = null;
        BillDetail.ItemsDTO items1 = null;
        BillDetail.ItemsDTO items2 = null;
        List<BillDetail.ItemsDTO> itemList = billDetail.getItems();
        if (ListUtils.isNotEmpty(itemList)) {
            // An explicit iterator lets matching items be removed during the walk without a
            // ConcurrentModificationException. If two items share one of these ids, both are
            // removed but only the last is kept, so the earlier one leaves the list.
            Iterator<BillDetail.ItemsDTO> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                BillDetail.ItemsDTO item = iterator.next();
                if (item.getItemId() == -2) {
                    items0 = item;
                    iterator.remove(); // 删除该元素
                } else if (item.getItemId() == -3) {
                    items1 = item;
                    iterator.remove(); // 删除该元素
                } else if (item.getItemId() == -4) {
                    iterator.remove(); // 删除该元素;
                    items2 = item;
                }
            }
        }
        // Each found item is inserted at index 0 in reverse order, so the list ends as -2, -3, -4,
        // then the rest in their old order. Example: ids [5, -4, -2] become [5] after the walk,
        // then [-4, 5], then [-2, -4, 5]. An id that was not found is skipped.
        if (items2 != null) {
            billDetail.getItems().add(0, items2);
        }
        if (items1 != null) {
            billDetail.getItems().add(0, items1);
        }
        if (items0 != null) {
            billDetail.getItems().add(0, items0);
        }

        ivLogo.setImageResource(TradeTypeHelper.getIconRes(billDetail.getTransType()));
        String sign = TradeTypeHelper.getSign(billDetail.getTransType());


        // The header is the type label, plus "-" and the description only when the description is
        // not empty. An empty description gives just the label.
        tvOrderNumber.setText(TradeTypeHelper.getText(billDetail.getTransType()) + (billDetail.getTransDesc().isEmpty() ? "" : "-") + billDetail.getTransDesc());
        tvState.setText("交易成功");
        // The success text is set for every type, then hidden for TAG, PRF and CPD. The CAC and
        // CAD branches below hide it as well.
        if (billDetail.getTransType().equals("TAG") || billDetail.getTransType().equals("PRF") || billDetail.getTransType().equals("CPD")) {
            tvState.setVisibility(View.GONE);
        }
        // The amount is taken as whole hundredths: intValue drops any fraction, then division by
        // 100f turns 12345 into 123.45 before formatting. The sign is added in front.
        tvAmount.setAmount(sign + CommonUtils.formatPrice(billDetail.getAmount().intValue() / 100f), UserSession.getAccessKey());
        tvTime.setText(DateUtils2.formatDateSeconds(billDetail.getTxTime()));

        tvOrderNo.setText(billDetail.getSerialNumber());

        // Only "+" and "-" are handled. For any other sign, the pay row, merchant row and item
        // list keep their layout defaults and no adapter is attached.
        if (sign.equals("+")) {
            // The pay row starts hidden for every "+" type. The CAD and PRF branches below turn it
            // back on.
            layoutPay.setVisibility(View.GONE);
            if (billDetail.getTransType().equals("PRF") || billDetail.getTransType().equals("CPD")) {
                if (StringUtils.isNotEmpty(billDetail.getMerchantNumber())) {
                    rlMerchantNo.setVisibility(View.VISIBLE);
                    tvMerchantNo.setText(billDetail.getOrderNumber());
                }
            } else if (billDetail.getTransType().equals("CAC")) {
                rlMerchantNo.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
            } else if (billDetail.getTransType().equals("CAD")) {
                rlMerchantNo.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                rlThirdPay.setVisibility(View.VISIBLE);
                tvThirdNo.setText(billDetail.getOtherSerialNumber());
                layoutPay.setVisibility(View.VISIBLE);
                tvPayType.setText(billDetail.getPayName());
                // After the reordering above, index 0 is the -2 item when one exists. Its show
                // name then replaces the description in the header.
                if(ListUtils.isNotEmpty(billDetail.getItems())){
                    String showName = billDetail.getItems().get(0).getItemName();
                    showName = billDetail.getItems().get(0).getShowName();
                    tvOrderNumber.setText(TradeTypeHelper.getText(billDetail.getTransType()) + (showName.isEmpty() ? "" : "-") + showName);
                }
            }
            // This runs after the type branches, so for PRF it wins. The pay row and merchant row
            // are forced visible, and adapterV1 is attached even when the item list is empty.
            if (billDetail.getTransType().equals("PRF")) {
                layoutPay.setVisibility(View.VISIBLE);
                tvPayFlag.setText("订单金额");
                tvPayType.setText(TradeTypeHelper.getSign(billDetail.getTransType()) + CommonUtils.formatPrice(billDetail.getAmount().intValue() / 100f));
                adapterV1.setType(billDetail.getTransType());
                recyclerView.setAdapter(adapterV1);
                adapterV1.setItems(billDetail.getItems());
                adapterV1.notifyDataSetChanged();
                rlMerchantNo.setVisibility(View.VISIBLE);
                tvMerchantNo.setText(billDetail.getOrderNumber());
            } else {
                // Other "+" types get the default adapter only when there are items. The pay name
                // is handed over as extra after the refresh call.
                if (ListUtils.isNotEmpty(billDetail.getItems())) {
                    recyclerView.setAdapter(adapter);
                    adapter.setItems(billDetail.getItems());
                    adapter.notifyDataSetChanged();
                    adapter.setExtra(billDetail.getPayName());
                }
            }
        } else if (sign.equals("-")) {
            // DAD shows the signed order amount in the pay row and hides the divider. Other "-"
            // types show the pay name with the divider visible.
            if (billDetail.getTransType().equals("DAD")) {
                tvPayFlag.setText("订单金额");
                tvPayType.setText(TradeTypeHelper.getSign(billDetail.getTransType()) + CommonUtils.formatPrice(billDetail.getAmount().intValue() / 100f));
                layoutPay.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
            } else {
                tvPayType.setText(billDetail.getPayName());
                layoutPay.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            // "-" amounts are drawn grey. "+" amounts keep the view's own colour.
            tvAmount.setTextColor(getResources().getColor(R.color.color_A0A0A0));
            // TAH and TAR never show the merchant row, even when a merchant number is present.
            if (StringUtils.isNotEmpty(billDetail.getMerchantNumber()) && !billDetail.getTransType().equals("TAH") && !billDetail.getTransType().equals("TAR")) {
                rlMerchantNo.setVisibility(View.VISIBLE);
                tvMerchantNo.setText(billDetail.getOrderNumber());
            } else {
                rlMerchantNo.setVisibility(View.GONE);
            }
            // DAD attaches adapterV1, and other "-" types the default adapter, in both cases only
            // when there are items.
            if (billDetail.getTransType().equals("DAD")) {
                if (ListUtils.isNotEmpty(billDetail.getItems())) {
                    adapterV1.setType(billDetail.getTransType());
                    recyclerView.setAdapter(adapterV1);
                    adapterV1.setItems(billDetail.getItems());
                    adapterV1.notifyDataSetChanged();
                 }
            }else if (ListUtils.isNotEmpty(billDetail.getItems())) {
                recyclerView.setAdapter(adapter);
                adapter.setItems(billDetail.getItems());
                adapter.notifyDataSetChanged();
                adapter.setExtra(billDetail.getPayName());
            }

            // This comes last so that, for TAR and TAH, it overrides the pay row made visible
            // above.
            if (billDetail.getTransType().equals("TAR") || billDetail.getTransType().equals("TAH")) {
                layoutPay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load is requested before the layout manager and both adapters exist. showBillDetail
        // uses both adapters, so it relies on the result arriving after initData returns.
        orderNo = getIntent().getStringExtra("orderN");
        billPresenter.loadBillDetail(orderNo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillDetailItemAdapter(this);
        adapterV1 = new BillDetailItemAdapterV1(this);
    }

    @Override
    public void showRecordInfo(RecordInfoBean info) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
