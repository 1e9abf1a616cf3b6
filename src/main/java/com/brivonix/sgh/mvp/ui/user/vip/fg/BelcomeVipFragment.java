/*
 * Builds the page that offers users a VIP membership. initView hosts a HomeFragmentScoller child,
 * fills a default savings header, starts a swinging floating badge and asks DecorationVipPresenter
 * for pricing and header decoration. That data returns through showDecorateVipResult and is kept
 * in vipDecorateResult. Tapping flOpen, or a BelcomeVip event on the RxBus, creates an order
 * through VipPayPresenter, and showHeXinPayOrder passes the order to OrderPayActivity. Tapping the
 * badge shows the stored price details in a dialog. The header's text, colors and background
 * depend on UserSession.isVip() at the moment the result arrives.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;
import com.brivonix.sgh.mvp.bean.event.BelcomeVip;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BelcomeVipAmountAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.DecorationVipView;
import mvp.view.PayOrderView;

import app.presenter.DecorationVipPresenter;
import app.presenter.VipPayPresenter;

public class BelcomeVipFragment extends BaseFragment implements PayOrderView, DecorationVipView {


    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    /**
     * Bound to fl_fragment, the container into which initView adds the HomeFragmentScoller child.
     */
    @BindView(R.id.fl_fragment)
    FrameLayout recyView;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.amount_view)
    AmountUnitView amountUnitView;

    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_price)
    AmountUnitView tvPrice;

    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;

    @BindView(R.id.tv_date_unit)
    TextView tvDateUnit;

    @BindView(R.id.fl_open)
    FrameLayout flOpen;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.ll_vip_amount)
    LinearLayout llVipAmount;
    @BindView(R.id.layout_vi_header)
    ImageView layoutViHeader;

    @BindView(R.id.tv_date7)
    TextView tvDate7;


    /**
     * Floating badge that animator rotates without end; tapping it opens the price details dialog.
     */
    @BindView(R.id.view_fb)
    View viewFb;

    @Inject
    VipPayPresenter mPresenter;

    @Inject
    DecorationVipPresenter decorationVipPresenter;

    /**
     * Re-read from UserSession before each order, so it reflects the session at the time of the
     * click, not at view creation.
     */
    UserVip userVip;
    HomeFragmentScoller homeScroller;

    private boolean hasLoaded = false;

    /**
     * Kept so onDestroyView can cancel the infinite rotation.
     */
    private ObjectAnimator animator;

    @Override
    public BasePresenter2 createPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_belcome_vip_layout;
    }

    @Override
    public void initData() {
        // Fills mPresenter and decorationVipPresenter. Both stay null until this runs, and
        // createPresenter and initView read them.
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View contentView) {
        // Attached by hand because createPresenter returns only mPresenter; without this call the
        // decoration result has no view to reach.
        decorationVipPresenter.attachView(this);

        userVip = UserSession.getUserVip();
        // Page id passed to the child fragment is the session's openPageId when it is positive,
        // otherwise "745". For example, openPageId 12 gives "12", while 0 or a missing UserVip
        // keeps "745".
        String hotType = "745";
        if (userVip != null) {
            if (userVip.getOpenPageId() > 0) {
                hotType = String.valueOf(userVip.getOpenPageId());
            }
        }

        homeScroller = HomeFragmentScoller.newInstance(hotType);
        getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, homeScroller).commit();
        // Defaults are set before loadDecorationVip below, so they stay on screen until a
        // decoration result overwrites them.
        setupHeader();

        flOpen.setOnClickListener(v -> {
            createOrder(v);
        });
        viewFb.setOnClickListener(v -> {
            showAmountDialog(v);
        });

        decorationVipPresenter.loadDecorationVip();

        tvProtocol.setOnClickListener(v -> {
            openProtocol(v);
        });

        // 浮标循环摆动
        animator = ObjectAnimator.ofFloat(viewFb, "rotation", 0, 10, -10, 6, -6, 3, -3, 0);
        // The keyframes start and end at 0 degrees, so each 1500 ms cycle restarts without a jump;
        // INFINITE keeps it running until onDestroyView cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1500);
        animator.start();

        // Both subscriptions go into the shared disposables and deliver on the main thread, since
        // their handlers touch views and the loading indicator.
        disposables.add(RxBus.getInstance().toObservable(OpenVIp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((openVIp -> {
                    handleOpenVip(openVIp);
                })));

        disposables.add(RxBus.getInstance().toObservable(BelcomeVip.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((belcome -> {
                    onBelcomeVip(belcome);
                })));
    }


    /**
     * Last non-null decoration result; showAmountDialog does nothing until this is set.
     */
    DecorateVipResult vipDecorateResult;

    @Override
    public void showDecorateVipResult(DecorateVipResult decorateVipResult) {
        // A null result changes nothing and leaves the previous header and vipDecorateResult in
        // place.
        if (decorateVipResult == null) {
            return;
        }

        vipDecorateResult = decorateVipResult;

        String dateUnit = "";
        // Maps dateType 1–5 to a period unit (day, month, quarter, half year, year). Any other
        // value, including 7, leaves dateUnit empty, so the "/unit" suffix further down is
        // skipped.
        switch (decorateVipResult.dateType) {
            case 1:
                dateUnit = "天";
                break;
            case 2:
                dateUnit = "月";
                break;
            case 3:
                dateUnit = "季";
                break;
            case 4:
                dateUnit = "半年";
                break;
            case 5:
                dateUnit = "年";
                break;
            default:
                break;
        }
        // 更新现价
        tvPrice.setAmount(CommonUtils.formatPrice(decorateVipResult.price / 100f), UserSession.getAccessKey());

        // 更新原价
        if (decorateVipResult.dateType == 7) {
            // For dateType 7 the page shows the validity end date instead of a period, and the
            // original price has no "/unit". crossPrice, like price, is in hundredths, so 9900 is
            // formatted from 99.0.
            tvDate7.setVisibility(View.VISIBLE);
            tvDate7.setText("本次会员开通后有效期为" + DateUtils2.formatDotDate(decorateVipResult.endTime));
            if(decorateVipResult.crossPrice > 0){
                tvOriginPrice.setText("原价" + CommonUtils.formatPrice(decorateVipResult.crossPrice / 100f) + UserSession.getAccessKey());
            }
        } else {
            // The original price is written only when crossPrice is positive; otherwise
            // tvOriginPrice keeps its previous text.
            if (decorateVipResult.crossPrice > 0) {
                tvOriginPrice.setText("原价" + CommonUtils.formatPrice(decorateVipResult.crossPrice / 100f) + UserSession.getAccessKey() + "/" + dateUnit);
            }

        }
        // setFlags replaces every paint flag with strike-through alone, which drops anti-aliasing,
        // so the next line turns it back on.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿

        // 更新周期单位
        if (StringUtils.isNotEmpty(dateUnit)) {
            tvDateUnit.setText("/" + dateUnit);
        }

        // Members read header settings from vipCenter, with the "累计已省" fallback label and
        // banner_vip. Others read equityCenter, with "全年预计最高可省" and banner_open, and may also
        // receive a savings amount.
        if (UserSession.isVip()) {
            List<DecorateVipItem> vipList = decorateVipResult.vipCenter;
            DecorateVipItem vipConfig = null;
            if (ListUtils.isNotEmpty(vipList)) {
                // The loop does not stop at a match, so when several items have id "config_header"
                // the last one wins.
                for (DecorateVipItem vipItem : vipList) {
                    if (vipItem.getId().equals("config_header")) {
                        vipConfig = vipItem;
                    }
                }
            }

            if (vipConfig != null) {
                DecorateVipItem.Config config = vipConfig.getConfig();
                if (config != null) {
                    tvFlag.setText((config.getDesc() != null && StringUtils.isNotEmpty(config.getDesc().getData())) ? config.getDesc().getData() : "累计已省");
                    if (config.getBgUrl() == null || !StringUtils.isNotEmpty(config.getBgUrl().getData())) {
                        layoutViHeader.setImageResource(R.mipmap.banner_vip);
                    } else {
                        Glide.with(this).load(config.getBgUrl().getData()).into(layoutViHeader);
                    }
                    if (config.getTextColor() != null && StringUtils.isNotEmpty(config.getTextColor().getData())) {
                        // Each call parses the color before setting it, so an unparseable color
                        // throws on the first parse and all three text colors stay as they were.
                        try {
                            tvFlag.setTextColor(Color.parseColor(config.getTextColor().getData()));
                            amountUnitView.setTextColor(Color.parseColor(config.getTextColor().getData()));
                            tvVipDate.setTextColor(Color.parseColor(config.getTextColor().getData()));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
            }

        } else {
            List<DecorateVipItem> vipList = decorateVipResult.equityCenter;
            DecorateVipItem vipConfig = null;
            if (ListUtils.isNotEmpty(vipList)) {
                for (DecorateVipItem vipItem : vipList) {
                    if (vipItem.getId().equals("config_header")) {
                        vipConfig = vipItem;
                    }
                }
            }

            if (vipConfig != null) {
                DecorateVipItem.Config config = vipConfig.getConfig();
                if (config != null) {
                    tvFlag.setText((config.getDesc() != null && StringUtils.isNotEmpty(config.getDesc().getData())) ? config.getDesc().getData() : "全年预计最高可省");
                    if (config.getBgUrl() == null || !StringUtils.isNotEmpty(config.getBgUrl().getData())) {
                        layoutViHeader.setImageResource(R.mipmap.banner_open);
                    } else {
                        Glide.with(this).load(config.getBgUrl().getData()).into(layoutViHeader);
                    }
                    if (config.getTextColor() != null && StringUtils.isNotEmpty(config.getTextColor().getData())) {
                        try {
                            tvFlag.setTextColor(Color.parseColor(config.getTextColor().getData()));
                            amountUnitView.setTextColor(Color.parseColor(config.getTextColor().getData()));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }

                    // Replaces the "1200" default from setupHeader when the config carries a
                    // savings value.
                    if (config.getSavePrice() != null && StringUtils.isNotEmpty(config.getSavePrice().getData())) {
                        amountUnitView.setAmount(config.getSavePrice().getData(), UserSession.getAccessKey());
                    }
                }
            }

        }
    }


    /**
     * Default header for the not-yet-opened state: the arrow is hidden and the bottom bar is
     * shown.
     */
    private void setupHeader() {
        ivArrow.setVisibility(View.GONE);
        amountUnitView.setAmount("1200", UserSession.getAccessKey());
        tvFlag.setText("全年预计最高可省");
        llBottom.setVisibility(View.VISIBLE);
        layoutViHeader.setImageResource(R.mipmap.banner_open);
    }

    /**
     * Every return path reports the click to the analytics helper, so aborted taps are tracked
     * too.
     */
    @SensorsDataInstrumented
    private void createOrder(View v) {
        userVip = UserSession.getUserVip();
        // Without a UserVip in the session no order is created; the user only sees the "未开通"
        // toast.
        if (userVip == null) {
            ToastUtils.showToast("未开通");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The loading indicator is cleared later by showHeXinPayOrder or showToast.
        showLoading("生成订单...");
        mPresenter.createVipOrder(userVip.getPlatformVipId(), userVip.getCompanyId());

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showAmountDialog(View v) {
        // There is nothing to show until a decoration result has been stored.
        if (vipDecorateResult == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        BelcomeVipAmountAlertFragment.newInstance(vipDecorateResult.dateType,vipDecorateResult.crossPrice, vipDecorateResult.price, vipDecorateResult.textMsg, vipDecorateResult.endTime).show(getChildFragmentManager(), "BelcomeVipAmountAlertFragment");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showToast(String msg) {
        // Also hides loading, so any message that arrives while an order is pending clears the
        // indicator.
        super.showToast(msg);
        hideLoading();
    }

    @Override
    public void showHeXinPayOrder(HeXinPayOrder heXinPayOrder) {
        hideLoading();
        Intent intent = new Intent(getActivity(), OrderPayActivity.class);
        intent.putExtra("orderToPay", heXinPayOrder);
        intent.putExtra("whereFrom", 2001);
        // Started from the host activity, so request code 10011 comes back to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 10011);
    }


    @SensorsDataInstrumented
    private void openProtocol(View v) {
        String url = "https://cdn.example/html/20240722/7caecde3cdeaa97dfbe3e41bb32c38f6.html";
        UiUtils2.startWebActivity(getActivity(), WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the infinite animation, which would otherwise keep running against
        // viewFb after the view is gone.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDestroyView();
    }

    private static void handleOpenVip(OpenVIp openVIp) throws Exception {

    }


    /**
     * Same order flow as createOrder, but triggered by a BelcomeVip event and without click
     * tracking.
     */
    private void onBelcomeVip(BelcomeVip belcomeVip) throws Exception {
        userVip = UserSession.getUserVip();
        if (userVip == null) {
            ToastUtils.showToast("未开通");
            return;
        }

        showLoading("生成订单...");
        mPresenter.createVipOrder(userVip.getPlatformVipId(), userVip.getCompanyId());
    }

}
