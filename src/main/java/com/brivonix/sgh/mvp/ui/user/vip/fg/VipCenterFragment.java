/*
 * Shows the VIP center. Members get a header with total savings, expiry date and server-supplied
 * decoration, plus a list of decoration items from the vipCenter section; non-members get the
 * empty state and no header click handlers. initView sets up the list and header, then asks
 * DecorationVipPresenter for data, which arrives in showDecorateVipResult. Tapping the savings row
 * posts a member-rights request and opens the returned URL in WebActivity, and tapping the expiry
 * date opens the order record screen.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.HomeItemQuestParam;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;
import com.brivonix.sgh.mvp.ui.adapter.VipDecorateItemRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.CallbackObserver;
import rx.RxSchedulers;
import rx.ResponseMapper;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import app.presenter.DecorationVipPresenter;
import app.presenter.VipPayPresenter;

import base.BasePresenter2;

import mvp.view.DecorationVipView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import callback.HttpCallback;

public class VipCenterFragment extends BaseFragment implements  DecorationVipView {


    @BindView(R.id.recy_home)
    CustomRecyclerView recyView;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.amount_view)
    AmountUnitView amountUnitView;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.ll_vip_amount)
    LinearLayout llVipAmount;
    @BindView(R.id.layout_vi_header)
    ImageView layoutViHeader;

    private boolean loaded = false;

    @Inject
    VipPayPresenter mPresenter;

    @Inject
    DecorationVipPresenter decorationPresenter;

    private VipDecorateItemRecyAdapter adapter;


    @Override
    public BasePresenter2 createPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_vip_center_layout;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View contentView) {
        // Attached by hand since createPresenter returns only mPresenter, so the decoration result
        // can reach this view.
        decorationPresenter.attachView(this);
        // The list is filled once per decoration result, so paging and pull-to-refresh are turned
        // off.
        recyView.setLoadMoreEnable(false);
        recyView.setRefreshEable(false);
        // Nested scrolling is disabled on the inner RecyclerView so it does not dispatch nested
        // scroll to its parents.
        recyView.getmRecycler().setNestedScrollingEnabled(false);
        adapter = new VipDecorateItemRecyAdapter(getActivity());

        recyView.setAdapter(adapter);

        // The header is filled from the session before the request; for members the result later
        // overrides its text, color and background.
        setupVipHeader();
        decorationPresenter.loadDecorationVip();

    }


    @Override
    public void showDecorateVipResult(DecorateVipResult decorateVipResult) {
        // A null result returns before finishLoading, so the list's loading state is left as it
        // is.
        if (decorateVipResult == null) {
            return;
        }

        recyView.finishLoading();
        List<DecorateVipItem> vipList = null;
        // vipList stays null for non-members, which sends them to the empty state below.
        boolean isVip = UserSession.isVip();
        // 非会员不展示列表
        if (isVip) {
            vipList = decorateVipResult.vipCenter;

            DecorateVipItem vipConfig = null;
            if (ListUtils.isNotEmpty(vipList)) {
                // The loop keeps going after a match, so with several "config_header" items the
                // last one supplies the header.
                for (DecorateVipItem vipItem : vipList) {
                    if (vipItem.getId().equals("config_header")) {
                        vipConfig = vipItem;
                    }
                }
            }

            if (vipConfig != null) {
                DecorateVipItem.Config config = vipConfig.getConfig();
                if (config != null) {
                    tvFlag.setText((config.getDesc() != null && StringUtils.isNotEmpty(config.getDesc().getData()))?config.getDesc().getData():"累计已省");
                    if(config.getBgUrl() == null || !StringUtils.isNotEmpty(config.getBgUrl().getData())){
                        layoutViHeader.setImageResource(R.mipmap.banner_vip);
                    }else{
                        Glide.with(getActivity()).load(config.getBgUrl().getData()).into(layoutViHeader);
                    }
                    if (config.getTextColor() != null && StringUtils.isNotEmpty(config.getTextColor().getData())) {
                        // Parsing happens before each setter, so a bad color throws on the first
                        // parse and neither view's color changes.
                        try {
                            tvFlag.setTextColor(Color.parseColor(config.getTextColor().getData()));
                            amountUnitView.setTextColor(Color.parseColor(config.getTextColor().getData()));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
            }
        }


        if (ListUtils.isEmpty(vipList)) {
            recyView.showEmpty("暂无数据", getResources().getDrawable(R.mipmap.icon_empty));
        } else {
            // The whole vipCenter list goes to the adapter, including the config_header item
            // already used for the header.
            adapter.setData(vipList);
            adapter.notifyDataSetChanged();
        }
    }


    private void setupVipHeader() {
        // Non-members skip everything here, so the header keeps its layout defaults and its rows
        // get no click handlers.
        if (UserSession.isVip()) {
            tvFlag.setText("累计已省");
            UserVip userVip = UserSession.getUserVip();
            // Savings are stored in hundredths, so 12345 becomes 123.45 before formatting. This
            // line expects a UserVip whenever isVip() is true.
            amountUnitView.setAmount(CommonUtils.formatPrice(userVip.getTotalAmountSaved() / 100f), UserSession.getAccessKey());

            // The expiry text is set only when both start and end are non-zero; otherwise
            // tvVipDate keeps its layout text.
            if (userVip.getExpiryStart() != 0 && userVip.getExpiryEnd() != 0) {
                tvVipDate.setText(DateUtils2.formatDotDate(userVip.getExpiryEnd()) + "到期");
            }
            ivArrow.setVisibility(View.VISIBLE);
            layoutViHeader.setImageResource(R.mipmap.banner_vip);
            llVipAmount.setOnClickListener(v -> {
                onMemberRightsClick(v);
            });
            tvVipDate.setOnClickListener(v -> {
                onOrderRecordClick(v);
            });
        }
    }


    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        hideLoading();
    }

    @SensorsDataInstrumented
    private void onMemberRightsClick(View v) {
        // Tracking runs right after the request is sent, without waiting for the response.
        requestMemberRights();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOrderRecordClick(View v) {
        UiUtils2.startActivity(getActivity(), VipOrderRecordActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void requestMemberRights() {

        HomeItemQuestParam param = new HomeItemQuestParam();
        // The request carries redirect type "memberRights", page tag "memberBill" and an avatar
        // parameter from the stored photoUrl. RequestBuilder2 builds these into a JSON body.
        param.setRedirectType("memberRights");
        HomeItemQuestParam.MemberRightsPageDTO memberRightsPageDTO = new HomeItemQuestParam.MemberRightsPageDTO();
        memberRightsPageDTO.setTag("memberBill");
        param.setParams("avatar=" + PreferenceHelper.getInstance().getString("photoUrl"));
        param.setMemberRightsPageDTO(memberRightsPageDTO);
        String json = RequestBuilder2.buildRequest(405, param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        // The response is mapped to a String on the schedulers from applySchedulers. A non-empty
        // result is used as the URL for WebActivity; an empty result or an error opens nothing.
        ApiClient.getInstance().getApi().postJson(requestBody).map(new ResponseMapper<String>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<String>(new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (StringUtils.isNotEmpty(result)) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", result);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription to disposables groups it with the fragment's other
                // subscriptions.
                disposables.add(d);
            }
        }));
    }
}
