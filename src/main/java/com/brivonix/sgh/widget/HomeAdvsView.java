/*
 * Shows a home-page section's advertisements in a paged banner. bindData turns the section's
 * padding into margins and a content width, then has an AdvPresenter load ads, which arrive back
 * through showAdvList. showAdvList sizes the pager from the first ad's aspect ratio, shows or
 * hides the view, and installs the adapter once after a hop through the io scheduler back to the
 * main thread. A tap tracks the ad and navigates with JumpUtils. setActivity must be called before
 * ads arrive, since binding and navigation both use that activity.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.adapter.NewHomeAdvAdapter;
import com.app.util.GsonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.UiUtils2;
import com.zhpan.bannerview.BannerViewPager;

import app.api.request.AdRequest;
import app.network.ApiClient;
import app.presenter.AdvPresenter;
import app.util.UiHelper;
import mvp.view.AdvView;

import io.reactivex.Observable;

import java.util.List;

import track.TrackUtils;

import constants.TrackConstants;

public class HomeAdvsView extends FrameLayout implements AdvView {
    BannerViewPager bannerPager;
    LinearLayout container;


    FragmentActivity activity;
    /**
     * Pager width in pixels, computed by bindData and read by showAdvList; it stays 0 if ads
     * arrive before bindData has run.
     */
    private int contentWidth;
    /**
     * Section index, passed unchanged to the tracking call when an ad is tapped.
     */
    public int position;

    public HomeAdvsView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeAdvsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeAdvsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View root = View.inflate(context, R.layout.layout_home_image, this);
        bannerPager = (BannerViewPager) root.findViewById(R.id.bannerPager);
        container = (LinearLayout) root.findViewById(R.id.container);
        // Starts with full width and a 120dp height; showAdvList replaces these once ad dimensions
        // are known.
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = UiUtils2.dp2px(120);
        bannerPager.setLayoutParams(layoutParams);
    }

    public void bindData(HomeItemV2 home) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) container.getLayoutParams();
        // Each padding value is halved with integer division before the dp conversion, so a
        // paddingLeft of 15 gives a 7dp left margin.
        layoutParams.setMargins(UiUtils2.dp2px(home.getPaddingLeft() / 2),
                UiUtils2.dp2px(home.getPaddingTop() / 2),
                UiUtils2.dp2px(home.getPaddingRight() / 2),
                UiUtils2.dp2px(home.getPaddingBottom() / 2));
        container.setLayoutParams(layoutParams);
        // Uses the same halved paddings, so a 360dp-wide screen with left and right paddings of 20
        // leaves content 340dp wide.
        contentWidth = UiUtils2.getScreenWidth() - UiUtils2.dp2px(home.getPaddingLeft() / 2 + home.getPaddingRight() / 2);

        // Each bindData call builds and attaches a new presenter, so every bind starts a fresh
        // load.
        AdvPresenter advPresenter = new AdvPresenter(new AdRequest(ApiClient.getInstance().getApi()));
        advPresenter.attachView(this);
        // The section's titleImgUrl is parsed as a JSON list of Integers and sent along with its
        // row and column counts.
        advPresenter.loadAdvList(GsonUtils.parseList(home.getTitleImgUrl(), Integer.class), home.getRowNum(), home.getColNum());
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onMessage(String message) {

    }

    @Override
    public void showAdvList(List<Adv> advs) {
        // A null or empty result hides the whole view instead of showing an empty pager.
        if (ListUtils.isNotEmpty(advs)) {
            ViewGroup.LayoutParams layoutParams1 = bannerPager.getLayoutParams();
            layoutParams1.width = contentWidth;
            if (advs.get(0).getHeight() > 0) {
                // Height follows the first ad's ratio: with contentWidth 1000 and an ad of 600 by
                // 300, the height becomes 1000 × 0.5 = 500. A non-positive ad height keeps the
                // previous height.
                layoutParams1.height = (int) (layoutParams1.width * ((float) advs.get(0).getHeight() / advs.get(0).getWidth()));
            }

            bannerPager.setLayoutParams(layoutParams1);
            bannerPager.requestLayout();

            // passThrough returns the list unchanged, so this chain only defers bindAdapter to a
            // later main-thread pass; errors are printed and otherwise dropped.
            Observable.fromCallable(() -> passThrough(advs))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            list -> {
                                bindAdapter(list);
                            }
                            , Throwable::printStackTrace);
            // The view becomes visible right away, before the deferred adapter binding has run.
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

    }

    /**
     * 点击后跳转
     */
    private void onAdvClick(Adv adv) {
        // Copies the ad's link, jump type and id lists into a HomeItemDat so JumpUtils can route
        // it like any other home item.
        HomeItemDat navigation = new HomeItemDat();
        navigation.setHrefUrl(adv.getUrl());
        navigation.setJumpType(String.valueOf(adv.getUrlType()));
        navigation.setWhiteIds(adv.getWhiteIds());
        navigation.setBlackIds(adv.getBlackIds());
        if (adv.getMerchantBanner() != null) {
            navigation.setMerchantBanner(adv.getMerchantBanner());
        }
        //如果是店铺的
        if (adv.getUrlType() == 3) {
            // For this url type the url field holds JSON, which is parsed into the ShopSet.
            HomeItemDat.ShopSet shopSet = GsonUtils.fromJson(adv.getUrl(), HomeItemDat.ShopSet.class);
            navigation.setShopSet(shopSet);
        }
        String viewPosition = String.valueOf(position);
        /* 埋点 */
        TrackUtils.trackAdvertise("advertiseRandom","",adv.getUrl(),adv.getAdName()
                , "", adv.getAdName(),"",
                TrackConstants.pageName,TrackConstants.pageTitle, TrackConstants.pageType, "advertiseRandom",
                "广告图(随机)", position, "","",
                "","","","");
        /* 埋点 end */
        JumpUtils.navigate(activity, navigation);
    }

    private void bindAdapter(List<Adv> advs) throws Exception {
        // The adapter is installed only once, so later ad lists for this view are not rebound
        // while an adapter exists.
        if (bannerPager.getAdapter() == null) {
            NewHomeAdvAdapter adapter = new NewHomeAdvAdapter();
            adapter.setOnItemClickListener(this::onAdvClick);
            int marginEnd = UiUtils2.dp2px(10);
            int size = UiUtils2.dp2px(4);
            bannerPager
                    .L(4)
                    .J(UiHelper.dpToPx(4.0f))
                    .H(4)
                    .F(UiUtils2.dp2px(4))
                    .I(activity.getResources().getColor(R.color.white_33), activity.getResources().getColor(R.color.transparent))
                    .K( size,marginEnd)
                    .A(adapter)
                    .e(advs);
        }
    }

    @Override
    public void showAdv(Adv adv) {

    }

    @Override
    public void hideAdv() {

    }

    public void onError(String msg) {

    }

    public void onFinish() {

    }

    /**
     * Returns its argument as is; it exists only as the callable for the deferred chain in
     * showAdvList.
     */
    private static List passThrough(List data) throws Exception {
        return data;
    }
}
