/*
 * Shows the detail page for one shop, passed in as a serialized ShopVO under the "bean" intent
 * extra. initData reads the intent, asks the injected presenter to load the detail for that shop
 * id and its item ids, and wires the click listeners and the description WebView. showShopDetail
 * then fills the banner, hours, notice, address, item and service labels, coupon labels and brand
 * count, mixing fields from the returned ShopDetail with fields from shopVO, and builds the
 * map-choice dialog last. The click handlers read the fields these two methods set (shopDetail,
 * notice, albums, slideshow, coordinates, address, thirdMaps, dialog) and open other screens or
 * apps.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ThirdMap;
import com.brivonix.sgh.mvp.ui.adapter.ImageBannerAdapter;
import com.brivonix.sgh.mvp.ui.adapter.SelectSingleDialogAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.CustomerServiceHelper;
import com.app.util.GsonUtils;
import com.app.util.LoginChecker;
import com.app.util.MapNavigator;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.FigureIndicatorView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.ShopDetailView;

import app.presenter.ShopDetailPresenter;

/**
 * Until showShopDetail first receives a non-null detail, shopDetail is null, and the feedback,
 * call and pay handlers only record the click and return.
 */
public class StoreDetailActivity extends BaseActivity implements ShopDetailView {

    @Inject
    ShopDetailPresenter presenter;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.rl_allCount)
    RelativeLayout rlAllCount;
    @BindView(R.id.tv_allCount)
    TextView tvAllCount;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.labelsView1)
    LabelsView labelsView1;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_nonPay)
    RelativeLayout rlNonPay;
    @BindView(R.id.content_view)
    WebView contentView;
    @BindView(R.id.layout_reading)
    LinearLayout layoutReading;
    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bannerViewPager)
    BannerViewPager bannerViewPager;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.tv_capita)
    TextView tvCapita;

    /**
     * Item names taken from shopVO and rebuilt on each showShopDetail; the whole list goes to
     * StoreToastActivity when any item label is tapped, and it stays null if the shop has no
     * items.
     */
    private ArrayList<String> labelList;
    /**
     * Copy of the detail's service strings, set only when that list is non-empty.
     */
    private ArrayList<String> serviceList;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.labelsView3)
    LabelsView couponView;

    @BindView(R.id.rl_items)
    RelativeLayout rlItems;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Set from the detail; the photos entry is shown only when this is non-empty, and
     * onPhotosClick checks it again before opening the gallery.
     */
    private List<String> albums;
    /**
     * Banner image urls; once showShopDetail has run it holds at least one entry, and previewImage
     * passes the banner position as an index into it.
     */
    private List<String> slideshow;
    private ShopVO shopVO;
    /**
     * Taken from shopVO in initData and reused by refreshItems for the same request.
     */
    private int shopId;

    /**
     * Ids of shopVO's items in list order; left null when the shop has no items, and that null is
     * what loadShopDetail then receives.
     */
    private ArrayList<Integer> itemIds;
    private int blackWhiteId;
    private List<Integer> blackWhiteIdList;
    /**
     * Raw JSON string from the intent, forwarded unchanged to BrandStoreListActivity together with
     * blackIds and blackWhiteId.
     */
    String blackWhiteIds;
    String blackIds;

    /**
     * Replaced on each showShopDetail; an open DiscountDetailDialogFragment is told to rebind
     * after it changes.
     */
    public ShopDetail.MarketingInfo marketingInfo;

    /**
     * Created in showMapDialog, so it is null before the first detail arrives; onNavClick reaches
     * it only when thirdMaps is non-empty, which is filled in the same call.
     */
    private Dialog dialog;
    private SelectSingleDialogAdapter dialogAdapter;
    /**
     * Start from App.defaultLocation and are overwritten with the detail's parsed coordinates;
     * navigateToMap uses them as the route destination.
     */
    private double latitude = App.defaultLocation.latitude;
    private double longitude = App.defaultLocation.longitude;
    String notice;
    /**
     * Starts as the default location's address and is replaced by the detail's address, which is
     * passed to the map app as the destination name.
     */
    String address = App.defaultLocation.address;

    /**
     * scanType 2 opens the code screen with key "codePayEfun"; every other value, including 0 or
     * an unknown type, uses "codePay".
     */
    private void openPayCode(int scanType) {
        Intent intent = new Intent(this, CreateCodeAcitivity.class);
        if (scanType == 2) {
            intent.putExtra("key", "codePayEfun");
        } else {
            intent.putExtra("key", "codePay");
        }

        startActivity(intent);
    }

    /**
     * Called at the end of each showShopDetail, so the list and dialog are rebuilt on every load
     * and reflect the map apps installed at that moment.
     */
    private void showMapDialog() {
        // Clearing first keeps repeated loads from adding the same app twice.
        thirdMaps.clear();
        if (MapNavigator.isAmapInstalled()) {
            ThirdMap thirdMap = new ThirdMap();
            thirdMap.setName("高德地图");
            // Type codes 1, 2 and 3 are what navigateToMap switches on, so they must match its
            // cases.
            thirdMap.setType(1);
            thirdMaps.add(thirdMap);
        }
        if (MapNavigator.isBaiduMapInstalled()) {
            ThirdMap thirdMap = new ThirdMap();
            thirdMap.setName("百度地图");
            thirdMap.setType(2);
            thirdMaps.add(thirdMap);
        }

        if (MapNavigator.isTencentMapInstalled()) {
            ThirdMap thirdMap = new ThirdMap();
            thirdMap.setName("腾讯地图");
            thirdMap.setType(3);
            thirdMaps.add(thirdMap);
        }

        dialog = new Dialog(StoreDetailActivity.this, R.style.DialogTheme);
        View dialogView = View.inflate(StoreDetailActivity.this, R.layout.dialog_select_maps, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog a sheet along the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        dialogAdapter = new SelectSingleDialogAdapter(R.layout.dialog_select_single_item, thirdMaps);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dialogAdapter);
        // Tapping an entry launches that map app and then dismisses the dialog inside
        // navigateToMap.
        dialogAdapter.setOnItemClickerListener((item) -> navigateToMap(item));
    }



    /**
     * The url argument is not needed: the preview gets the whole slideshow list and opens at
     * position.
     */
    private void previewImage(String url, int position) {
        ImagePreviewActivity.start(this, slideshow, position);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Dependency injection of the @Inject fields
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail_v2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If there is no intent, nothing is loaded, but the listeners and WebView below are still
        // set up.
        Intent intent = getIntent();
        if (intent != null) {
            blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
            blackIds = getIntent().getStringExtra("blackIds");
            // The JSON list is parsed only when the string is non-empty, so blackWhiteIdList stays
            // null otherwise.
            if (StringUtils.isNotEmpty(blackWhiteIds)) {
                blackWhiteIdList = GsonUtils.fromJsonList(blackWhiteIds, Integer.class);
            }
            blackWhiteId = getIntent().getIntExtra("blackWhiteId", 0);

            // The "bean" extra is required: getShopId is called on it directly, so a missing extra
            // throws here.
            shopVO = (ShopVO) intent.getSerializableExtra("bean");
            shopId = shopVO.getShopId();

            // For example items with ids 4 and 9 give itemIds [4, 9]; an empty or null item list
            // leaves itemIds unset.
            if (CollectionUtils.isNotEmpty(shopVO.getItems())) {
                ArrayList<Integer> ids = new ArrayList<>();
                for (FilterItemEntity itemEntity : shopVO.getItems()) {
                    ids.add(itemEntity.getId());
                }
                itemIds = ids;
            }

            presenter.loadShopDetail(shopId, itemIds);
        }
        llPhotos.setOnClickListener((v) -> onPhotosClick(v));
        tvFeedBack.setOnClickListener((v) -> onFeedbackClick(v));
        ivCall.setOnClickListener((v) -> onCallClick(v));
        ivNav.setOnClickListener((v) -> onNavClick(v));
        tvAllCount.setOnClickListener((v) -> onAllCountClick(v));
        rlNonPay.setOnClickListener((v) -> onPayClick(v));
        tvKf.setOnClickListener((v) -> onServiceClick(v));

        // Tapping any item label ignores which one was tapped and shows the full list in
        // StoreToastActivity with type 1.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView tv, Object o, int i) {
                Intent intent = new Intent(StoreDetailActivity.this, StoreToastActivity.class);
                intent.putExtra("list", labelList);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        labelsView1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView tv, Object o, int i) {

            }
        });


        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setUseWideViewPort(true);
        contentView.getSettings().setLoadWithOverviewMode(true);
        // Text is drawn at 250 percent of normal size, and user zoom is turned off.
        contentView.getSettings().setTextZoom(250);
        contentView.getSettings().setSupportZoom(false);

        contentView.setWebChromeClient(new WebChromeClient());
        contentView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.indexOf("tel:") == 0) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url.replace("/", "")));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(StoreDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                // Returning true stops the embedded view from navigating, so it keeps showing the
                // shop description.
                return true;
            }
        });
    }


    @Override
    public void showShopDetail(ShopDetail shopDetail) {
        // A null result leaves every view and field as it was.
        if (shopDetail == null) {
            return;
        }

        this.shopDetail = shopDetail;
        // The detail must carry numeric latitude and longitude strings; Double.parseDouble throws
        // on null or non-numeric text.
        this.latitude = Double.parseDouble(shopDetail.getLatitude());
        this.longitude = Double.parseDouble(this.shopDetail.getLongitude());
        tvStoreName.setText(this.shopDetail.getMerchantName());
        albums = this.shopDetail.getAlbums();
        slideshow = this.shopDetail.getSlideshow();
        if (CollectionUtils.isNotEmpty(albums)) {
            llPhotos.setVisibility(View.VISIBLE);
        } else {
            llPhotos.setVisibility(View.GONE);
        }

        // With no slideshow from the detail, the shop cover is used, else the brand logo; only one
        // of them is added.
        if (CollectionUtils.isEmpty(slideshow)) {
            slideshow = new ArrayList<>();
            if (StringUtils.isNotEmpty(shopVO.getShopCoverUrl())) {
                slideshow.add(shopVO.getShopCoverUrl());
            } else if (StringUtils.isNotEmpty(shopVO.getBrandLogo())) {
                slideshow.add(shopVO.getBrandLogo());
            }
        }

        // If neither image exists, this single entry ensures the banner list is never empty.
        if (CollectionUtils.isEmpty(slideshow)) {
            slideshow = new ArrayList<>();
            slideshow.add("http://empty");
        }

        bannerViewPager.setVisibility(View.VISIBLE);
        bannerViewPager.Q(UiUtils2.dp2px(10));
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter();
        bannerAdapter.setOnItemClickListener((url, position) -> this.previewImage(url, position));
        bannerViewPager.f(true);
        bannerViewPager
                .A(bannerAdapter)
                .C(true)
                .B(true)
                .M(createIndicator())
                .H(0)
                .N(0)
                .E(4)
                .G(0, 0, UiUtils2.dp2px(20), UiUtils2.dp2px(50))
                .e(slideshow);

        // Distance comes from shopVO, not the detail, and is shown only when positive.
        if (shopVO.getDistance() > 0) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText("距您" + CommonUtils.formatDistance(shopVO.getDistance()));
        }
        tvType.setText(this.shopDetail.getTypeName());
        if (StringUtils.isNotEmpty(this.shopDetail.getTypeLogo())) {
            ivLogo.setVisibility(View.VISIBLE);
            Glide.with(StoreDetailActivity.this)
                    .load(this.shopDetail.getTypeLogo())
                    .into(ivLogo);
        }

        if (StringUtils.isNotEmpty(this.shopDetail.getReading())) {
            layoutReading.setVisibility(View.VISIBLE);
            tvReading.setText(this.shopDetail.getReading());
        } else {
            layoutReading.setVisibility(View.GONE);
        }

        // Four cases: hours and a positive capita fill both views; hours with capita 0 show hours
        // only; no hours with a positive capita put the capita text into the hours view; anything
        // else, such as a negative capita, shows neither. A capita of 35.8 is cut to 35 by the int
        // cast.
        if (StringUtils.isNotEmpty(this.shopDetail.getBusinessTime()) && this.shopDetail.getCapita() > 0) {
            tvBusinessTime.setVisibility(View.VISIBLE);
            tvBusinessTime.setText(this.shopDetail.getBusinessTime());

            tvCapita.setVisibility(View.VISIBLE);
            tvCapita.setText("人均消费¥" + (int) this.shopDetail.getCapita() + "/人");
        } else if (StringUtils.isNotEmpty(this.shopDetail.getBusinessTime()) && this.shopDetail.getCapita() == 0) {
            tvBusinessTime.setVisibility(View.VISIBLE);
            tvBusinessTime.setText(this.shopDetail.getBusinessTime());
        } else if (StringUtils.isEmpty(this.shopDetail.getBusinessTime()) && this.shopDetail.getCapita() > 0) {
            tvBusinessTime.setVisibility(View.VISIBLE);
            tvBusinessTime.setText("人均消费¥" + (int) this.shopDetail.getCapita() + "/人");
        }


        // The shop's own notice wins; the brand notice is used only when the shop's is empty and
        // brand info exists.
        notice = this.shopDetail.getNotice();
        if (StringUtils.isEmpty(notice)) {
            if (this.shopDetail.getBrandInfo() != null) {
                notice = this.shopDetail.getBrandInfo().getBrandNotice();
            }
        }
        // The notice row and its click handler are set only when some notice text exists, so
        // onNoticeClick always has text to pass.
        if (StringUtils.isNotEmpty(notice)) {
            rlLayout.setVisibility(View.VISIBLE);
            tvNotice.setText(notice);
            tvNotice.setOnClickListener((v) -> onNoticeClick(v));
        }

        address = this.shopDetail.getAddress();
        tvAddress.setText(address);

        // Item labels come from shopVO, the object passed in, not from the loaded detail.
        List<FilterItemEntity> items = shopVO.getItems();

        if (CollectionUtils.isNotEmpty(items)) {
            rlItems.setVisibility(View.VISIBLE);

            labelList = new ArrayList<>();
            List<String> listName = new ArrayList<>();
            for (FilterItemEntity entity : items) {
                listName.add(entity.getItemName());
                labelList.add(entity.getItemName());
            }
            labelsView.setLabels(labelList);
        }

        if (CollectionUtils.isNotEmpty(this.shopDetail.getService())) {
            rlService.setVisibility(View.VISIBLE);
            serviceList = new ArrayList<>();
            for (String s : this.shopDetail.getService()) {
                serviceList.add(s);
            }
            labelsView1.setLabels(serviceList);
        }

        tvPay.setText(this.shopDetail.getPayTex());

        ShopDetail.BrandInfo brandInfo = this.shopDetail.getBrandInfo();
        // The brand row appears only when brand info exists and reports at least one store, e.g.
        // 12 gives "12家".
        if (brandInfo != null && brandInfo.getMerchantCount() > 0) {
            line.setVisibility(View.VISIBLE);
            rlAllCount.setVisibility(View.VISIBLE);
            tvAllCount.setText(brandInfo.getMerchantCount() + "家");
        }

        String content = this.shopDetail.getMerchantDesc();
        if (StringUtils.isNotEmpty(content)) {
            JSHookAop.loadDataWithBaseURL(contentView, null, content, "text/html", "utf-8", null);
            contentView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            llDesc.setVisibility(View.VISIBLE);
        }

        // Labels are collected in a fixed order: deduplicated user coupons, then all labels of
        // each canRp entry, then one label when a general red packet applies.
        this.marketingInfo = this.shopDetail.getMarketingInfo();
        if (this.marketingInfo != null) {
            List<String> labels = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(this.marketingInfo.getUserCouponList())) {
                Set<String> seenReductionKeys = new HashSet<>();
                Set<String> seenDiscounts = new HashSet<>();
                for (ShopDetail.MarketingInfo.MarketCoupon item : this.marketingInfo.getUserCouponList()) {
                    // Each coupon must have a non-null consumption type; types other than
                    // "reduction" and "discount" add no label.
                    if (item.getConsumptionType().equals("reduction")) {
                        // Reductions are deduplicated on amount plus threshold: threshold 5000 and
                        // amount 500 give key "500_5000", and the label is built from 50.0 and 5.0
                        // after dividing by 100, so a second coupon with the same pair is skipped.
                        String reductionKey = item.getAmount() + "_" + item.getConsumptionThreshold();
                        if (!seenReductionKeys.contains(reductionKey)) {
                            seenReductionKeys.add(reductionKey);
                            labels.add("满" + CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(item.getConsumptionThreshold() / 100f)) + "减" +
                                    CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(item.getAmount() / 100f)));
                        }
                    } else if (item.getConsumptionType().equals("discount")) {
                        // Discounts are deduplicated on the discount value alone, so two coupons
                        // with the same discount yield one label.
                        String discountKey = String.valueOf(item.getDiscount());
                        if (!seenDiscounts.contains(discountKey)) {
                            seenDiscounts.add(discountKey);
                            labels.add(item.getDiscount() + "折");
                        }
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(this.marketingInfo.getCanRpList())) {
                for (ShopDetail.MarketingInfo.MarketCoupon item : this.marketingInfo.getCanRpList()) {
                    // These labels are appended as given, without deduplication.
                    labels.addAll(item.getLabels());
                }
            }

            if (this.marketingInfo.isHaveGeneralRp()) {
                labels.add("红包抵扣");
            }

            if (CollectionUtils.isNotEmpty(labels)) {
                rlCoupon.setVisibility(View.VISIBLE);
                couponView.setLabels(labels);
                // Both the whole row and any single label open the same discount dialog; only the
                // row click is recorded by the tracking helper.
                rlCoupon.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        DiscountDetailDialogFragment.newInstance().show(getSupportFragmentManager(), "DiscountDetailDialogFragment");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                couponView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView textView, Object o, int i) {
                        DiscountDetailDialogFragment dialogFragment = DiscountDetailDialogFragment.newInstance();
                        dialogFragment.show(getSupportFragmentManager(), "DiscountDetailDialogFragment");
                    }
                });
            } else {
                rlCoupon.setVisibility(View.GONE);
            }

            // A discount dialog left open under this tag is asked to rebind after marketingInfo
            // has been replaced, so it does not keep the previous coupons.
            Fragment oldFrgment = getSupportFragmentManager().findFragmentByTag("DiscountDetailDialogFragment");
            if (oldFrgment != null && oldFrgment instanceof DiscountDetailDialogFragment) {
                ((DiscountDetailDialogFragment) oldFrgment).bindCoupons();
            }
        }

        // Built last so the map list and dialog exist whenever a detail has been shown.
        showMapDialog();
    }

    @SensorsDataInstrumented
    private void onNoticeClick(View view) {
        Intent intent = new Intent(StoreDetailActivity.this, StoreToastActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("text", notice);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Installation is checked again because the app may have been removed after the list was
     * built; the route target is the shop's coordinates and address.
     */
    private void navigateToMap(ThirdMap item) {
        switch (item.getType()) {
            case 1:
                if (MapNavigator.isAmapInstalled()) {
                    MapNavigator.openAmapRoute(this, 0d, 0d, null, this.latitude, this.longitude, address);
                } else {
                    ToastUtils.showToast("尚未安装高德地图");
                }
                break;

            case 2:
                if (MapNavigator.isBaiduMapInstalled()) {
                    MapNavigator.openBaiduMapRoute(this, 0d, 0d, null, this.latitude, this.longitude, address);
                } else {
                    ToastUtils.showToast("尚未安装百度地图");
                }
                break;

            case 3:
                if (MapNavigator.isTencentMapInstalled()) {
                    MapNavigator.openTencentMapRoute(this, 0d, 0d, null, this.latitude, this.longitude, address);
                } else {
                    ToastUtils.showToast("尚未安装腾讯地图");
                }
                break;
        }

        // The dialog is dismissed in every case, including after the not-installed toast or an
        // unknown type.
        dialog.dismiss();
    }

    @SensorsDataInstrumented
    private void onPhotosClick(View view) {
        if (CollectionUtils.isNotEmpty(albums)) {
            Intent intent = new Intent(this, StorePhotosActivity.class);
            // The cast assumes albums is an ArrayList, which putStringArrayListExtra requires.
            intent.putStringArrayListExtra("imgList", (ArrayList) albums);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View view) {
        if (shopDetail == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intent intent = new Intent(this, StoreFeedbackActivity.class);
        intent.putExtra("id", shopDetail.getMerchantId());
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCallClick(View view) {
        if (shopDetail == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as-is; the dialer opens with it filled in rather than placing the
        // call.
        intent.setData(Uri.parse("tel:" + shopDetail.getTelephone()));
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNavClick(View view) {
        // An empty list means either no supported map app is installed or no detail has loaded
        // yet; in both cases dialog is not touched.
        if (CollectionUtils.isEmpty(thirdMaps)) {
            ToastUtils.showToast("尚未安装任何第三方地图");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAllCountClick(View view) {
        // Reads shopDetail without a null check; its row is made visible only in showShopDetail
        // when brand info reports stores.
        Intent intent = new Intent(this, BrandStoreListActivity.class);
        intent.putExtra("brand", shopDetail.getBrandInfo());
        intent.putExtra("blackWhiteId", blackWhiteId);
        intent.putExtra("blackWhiteIds", blackWhiteIds);
        intent.putExtra("blackIds", blackIds);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPayClick(View view) {
        if (shopDetail == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Signed-out users are sent to LoginActivity instead, and the pay code is not opened.
        if (LoginChecker.isLoggedIn()) {
            openPayCode(shopDetail.getScanType());
        } else {
            UiUtils2.startActivity(this, LoginActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onServiceClick(View view) {
        // The chat title is the kf_title string, then "-商户详情-", then the shop name from shopVO or
        // nothing when that name is empty.
        CustomerServiceHelper.getInstance().openServiceChat(StoreDetailActivity.this,
                getString(R.string.kf_title) + "-商户详情-" + (StringUtils.isNotEmpty(shopVO.getShopName()) ? shopVO.getShopName() : ""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Builds the banner's page-number indicator with a 16dp radius, 10sp text and a
     * semi-transparent black background.
     */
    private IIndicator createIndicator() {
        FigureIndicatorView figureIndicatorView = new FigureIndicatorView(this);
        figureIndicatorView.setRadius(UiUtils2.dp2px(16));
        figureIndicatorView.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_10sp));
        figureIndicatorView.setBackgroundColor(Color.parseColor("#80000000"));

        return figureIndicatorView;
    }

    /**
     * Sends the same request as initData, using the stored shopId and itemIds.
     */
    public void refreshItems() {
        presenter.loadShopDetail(shopId, itemIds);
    }

    ShopDetail shopDetail;
    List<ThirdMap> thirdMaps = new ArrayList<>();
}
