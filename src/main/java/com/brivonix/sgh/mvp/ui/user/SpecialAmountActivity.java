/*
 * Shows one account balance, passed in as the serializable "bean" extra, with its formatted
 * amount, background image and list of detail rows. initData fills the views, then shows each of
 * four action links only when the matching account field is non-empty, and a divider line whenever
 * at least one is shown. Click handlers, all registered in initData after the null check, read the
 * same userAccount to open a web page, the store list filtered by this item, a ContainHomeActivity
 * or a bottom sheet, and each reports its click to the analytics helper.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.shop.FilterItemListTemp;
import com.brivonix.sgh.mvp.ui.adapter.SpecialItemAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BottomSpecialItemDescFragment;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.ActivityNavigator;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import base.BasePresenter2;

/**
 * 扩展余额属性
 */
public class SpecialAmountActivity extends BaseActivity {


    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;
    @BindView(R.id.tv_special_1)
    TextView tvSpecial1;
    @BindView(R.id.tv_special_2)
    TextView tvSpecial2;
    @BindView(R.id.tv_special_3)
    TextView tvSpecial3;
    @BindView(R.id.rv_special)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_special_info_show)
    LinearLayout llShow;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv_bg)
    ImageView ivBackground;

    @BindView(R.id.tv_special_4)
    TextView tvSpecial4;

    /**
     * Set once from the intent in initData; every click handler dereferences it, which holds only
     * because the listeners are attached after the null check.
     */
    AccountFundingTypes.UserAccount userAccount;
    SpecialItemAdapter itemAdapter;

    @Override
    public int getLayoutId() {
        return 2131427402;
    }

    @Override
    public void initViews() {
    }

    /**
     * Both the icon and the text beside it open the same bottom sheet, with an empty fragment tag.
     */
    @SensorsDataInstrumented
    private void onDetailIconClicked(View view) {
        BottomSpecialItemDescFragment.newInstance().show(getSupportFragmentManager(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDetailTextClicked(View view) {
        BottomSpecialItemDescFragment.newInstance().show(getSupportFragmentManager(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The guide link is shown only for a non-empty URL, and the check is repeated here before
     * opening it in WebActivity.
     */
    @SensorsDataInstrumented
    private void onGuideUrlClicked(View view) {
        if (!TextUtils.isEmpty(userAccount.getGuidTextUrl())) {
            ActivityNavigator.startWebActivity(this, WebActivity.class, userAccount.getGuidTextUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOfflineMerchantClicked(View view) {
        // Filters the store list by this account's item alone: an item id of 42 becomes the
        // one-element list ["42"] passed as the "itemIds" extra.
        FilterItemListTemp itemListTemp = new FilterItemListTemp();
        List<String> strings = new ArrayList<>();
        strings.add(String.valueOf(userAccount.getItemId()));
        itemListTemp.setItemIds(strings);
        Intent intent = new Intent(SpecialAmountActivity.this, StoreListActivity.class);
        intent.putExtra("itemIds", itemListTemp);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShopUrlClicked(View view) {
        if (!TextUtils.isEmpty(userAccount.getShopUrl())) {
            ActivityNavigator.startWebActivity(this, WebActivity.class, userAccount.getShopUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCardExchangeClicked(View view){
        if(StringUtils.isNotEmpty(userAccount.getCardExchangeUrl())){
            // Any value starting with "http", which includes "https", opens in WebActivity;
            // anything else is taken whole as an id for ContainHomeActivity, so "17" opens it with
            // extra id "17".
            if(userAccount.getCardExchangeUrl().startsWith("http")){
                ActivityNavigator.startWebActivity(this, WebActivity.class, userAccount.getCardExchangeUrl());
            }else {
                String containId = userAccount.getCardExchangeUrl();
                if(StringUtils.isEmpty(containId)){
                    ToastUtils.showToast("未识别到正确的配置id");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(this, ContainHomeActivity.class);
                intent.putExtra("id",containId);
                startActivity(intent);
            }
        }
        // Reached by every branch except the toast return, which reports the click itself, so each
        // tap is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no "bean" extra the cast yields null and the method returns at once, leaving the
        // views unfilled and no click listener set.
        userAccount = (AccountFundingTypes.UserAccount) getIntent().getSerializableExtra("bean");
        if(userAccount==null){
            return;
        }
        itemAdapter = new SpecialItemAdapter(this);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvName.setText(userAccount.getItemName());
        // The amount is divided by 100f before formatting, so a stored 1250 becomes 12.5 passed to
        // CommonUtils.formatPrice.
        tvAmount.setAmount(CommonUtils.formatPrice(userAccount.getAmount() / 100f), UserSession.getAccessKey());

        AtomicBoolean isShow = new AtomicBoolean(false);
        List<AccountFundingTypes.UserAccount.DetailsDTO> details= userAccount.getDetails();
        // The details list is handed to the adapter and notifyDataSetChanged below makes the
        // RecyclerView draw it; the info panel starts hidden.
        itemAdapter.setDetails(details);
        recyclerView.setAdapter(itemAdapter);
        llShow.setVisibility(View.GONE);
        itemAdapter.notifyDataSetChanged();

        Glide.with(this).load(userAccount.getImg()).into(ivBackground);

        ivDetail.setOnClickListener(this::onDetailIconClicked);
        tvDetail.setOnClickListener(this::onDetailTextClicked);

        // Set when any of the four links below is shown, and then decides whether the divider line
        // is visible.
        boolean hasButton = false;
        if(StringUtils.isNotEmpty(userAccount.getGuidTextUrl())){//接入指南
            tvSpecial1.setVisibility(View.VISIBLE);
            hasButton=true;
        }else {
            tvSpecial1.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(userAccount.getCardExchangeUrl())){//卡券兑换
            tvSpecial4.setVisibility(View.VISIBLE);
            hasButton=true;
        }else {
            tvSpecial4.setVisibility(View.GONE);
        }

        // Visibility follows getOfflineMerchantUrl, though the click handler for this link uses
        // the item id instead of that URL.
        if(StringUtils.isNotEmpty(userAccount.getOfflineMerchantUrl())){//线下商家
            tvSpecial2.setVisibility(View.VISIBLE);
            hasButton=true;
        }else {
            tvSpecial2.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(userAccount.getShopUrl())){//商城
            tvSpecial3.setVisibility(View.VISIBLE);
            hasButton=true;
        }else {
            tvSpecial3.setVisibility(View.GONE);
        }

        if(hasButton){
            line.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.GONE);
        }

        // Listeners are set on all four links even when hidden; a GONE view receives no taps, so
        // only visible links act.
        tvSpecial1.setOnClickListener(this::onGuideUrlClicked);

        tvSpecial2.setOnClickListener(this::onOfflineMerchantClicked);

        tvSpecial3.setOnClickListener(this::onShopUrlClicked);

        tvSpecial4.setOnClickListener(this::onCardExchangeClicked);

    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
