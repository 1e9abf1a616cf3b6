/*
 * Shows one goods zone on the home page as a horizontal strip of product cards. loadItem reads the
 * first nav tab of a HomeItemV2 and asks a HomePresenter for goods from one of two endpoints. The
 * presenter calls back showHomeGoodTemp, which sets up the countdown and passes the records to
 * setData. setData applies margins, fills the ItemAdapter and shortly after paints the rounded
 * background. Card clicks need privacy consent; they record tracking events and open the product
 * page in WebActivity. setActivity must be called before cards bind or are clicked, because Glide
 * and the web launches use activity.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.ClickDisAgree;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.BitmapUtils2;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import mvp.view.HomeView;

import app.api.request.HomeApi;

import app.presenter.HomePresenter;

import app.network.ApiClient;

import track.TrackUtils;

import constants.TrackConstants;

import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;

public class HomeZoneView extends FrameLayout implements HomeView {
    private TextView titleView;
    private RecyclerView recyclerView;
    private ImageView backgroundImage;

    private RelativeLayout container;
    private ItemAdapter itemAdapter;
    View rootView;
    FragmentActivity activity;
    private ConstraintLayout contentLayout;
    String layoutType;
    private HomeTimeCounterView timeCounter;
    private TextView moreButton;
    String name;
    String subTitle;
    /**
     * The zone's position on the page. It is reported in click tracking, alone and combined with
     * the card index.
     */
    public int zoneIndex;
    private HomeItemV2 item;
    private boolean loaded = false;
    /**
     * A corner radius in pixels, used by whichever background loadBackground applies; it stays 0
     * unless the item supplies one.
     */
    float cornerRadius = 0;

    public HomeZoneView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        rootView = View.inflate(context, R.layout.home_zone_item, this);
        container = rootView.findViewById(R.id.rl_root);
        titleView = rootView.findViewById(R.id.tv_title);
        recyclerView = rootView.findViewById(R.id.recycler_view_list);
        backgroundImage = rootView.findViewById(R.id.iv_background);
        timeCounter = rootView.findViewById(R.id.time_counter);
        moreButton = rootView.findViewById(R.id.tv_to_more);
        contentLayout = rootView.findViewById(R.id.background);
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void showHomeData(HomeDataV2 homeItem) {

    }

    /**
     * loadItem must have run first, because layoutType is dereferenced here.
     */
    @Override
    public void showHomeGoodTemp(HomeGoodTemp records) {

        if (layoutType.equals("1")) {
            long seconds = records.getRemainingSeconds();
            // When the server reports zero, a fallback is computed from DateUtils; the counter is
            // shown and started only if the resulting seconds are positive.
            if (seconds == 0) {
                int todayZeroSeconds = DateUtils.getTomorrowMidnightSeconds();
                seconds = DateUtils.secondsUntil(todayZeroSeconds);
            }
            if (seconds > 0) {
                timeCounter.setVisibility(VISIBLE);
                timeCounter.setTime(seconds);
                timeCounter.startCountdown();
            } else {
                timeCounter.setVisibility(GONE);
            }
        } else {
            timeCounter.setVisibility(GONE);
        }
        setData(records.getRecords());

    }
    @Override
    public void showError(String msg) {

    }

    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null list hides the whole zone. An empty list still shows it, with no cards.
     */
    private void setData(List<HomeGood> records) {
        if (records != null) {
            ViewGroup.MarginLayoutParams layoutPara = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
            // Each margin is half of the item's padding value, converted with dp2px. For example,
            // a paddingTop of 20 gives dp2px(10).
            layoutPara.setMargins(UiUtils2.dp2px(item.getPaddingLeft() / 2), UiUtils2.dp2px(item.getPaddingTop() / 2), UiUtils2.dp2px(item.getPaddingRight() / 2), UiUtils2.dp2px(item.getPaddingBottom() / 2));
            contentLayout.setLayoutParams(layoutPara);
            setVisibility(VISIBLE);
            itemAdapter.goods.clear();
            // The adapter now holds the presenter's list itself rather than a copy.
            itemAdapter.goods = records;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            itemAdapter.notifyDataSetChanged();
            // the corner radius is carried in the titleImgUrl field
            if (StringUtils.isNotEmpty(item.getTitleImgUrl())) {
                // The value must be an integer string, or parseInt throws. Halving uses integer
                // division, so "15" gives dp2px(7).
                cornerRadius = UiUtils2.dp2px(Integer.parseInt(item.getTitleImgUrl()) / 2);
            }
            // loadBackground runs 200 ms later, after cornerRadius has been set above.
            backgroundImage.postDelayed(() -> {
                loadBackground();
            }, 200);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Backgrounds are tried in order: an image loaded from getBgColorOpacity and drawn with
     * rounded corners, then a parsed background color on a rounded rectangle, then the
     * bg_white_trans resource color.
     */
    private void loadBackground() {
        if (StringUtils.isNotEmpty(item.getBgColorOpacity())) {
            Glide.with(backgroundImage.getContext())
                    .load(item.getBgColorOpacity())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = BitmapUtils2.drawableToBitmap(resource);
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            roundedBitmapDrawable.setCornerRadius(cornerRadius);
                            contentLayout.setBackground(roundedBitmapDrawable);
                        }
                    });
        } else if (StringUtils.isNotEmpty(item.getBackgroundColor())) {
            if (StringUtils.isNotEmpty(item.getBackgroundColor())) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
                // it throws IllegalArgumentException.
                gradientDrawable.setColor(Color.parseColor(item.getBackgroundColor()));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(cornerRadius);
                contentLayout.setBackground(gradientDrawable);
            }
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.bg_white_trans));
        }
    }

    /**
     * The item must have at least one nav tab; only the first one drives this zone. Each call
     * builds and attaches a new presenter whose results arrive through showHomeGoodTemp.
     */
    public void loadItem(HomeItemV2 item) {
        loaded = true;
        this.item = item;
        HomeItemTab homeItemTab = item.getNavTabsList().get(0);
        this.layoutType = homeItemTab.getLayout();
        if (homeItemTab.getRow() == 1) {
            moreButton.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout when row is not 1.
            moreButton.setVisibility(INVISIBLE);
        }
        moreButton.setOnClickListener((View view) -> {
            openTab(homeItemTab, view);
        });
        // A col of 0 is replaced by 10 on the tab object itself before it is passed as the
        // presenter's second argument.
        if (homeItemTab.getCol() == 0) {
            homeItemTab.setCol(10);
        }
        this.name = homeItemTab.getName();
        this.subTitle = homeItemTab.getSubTitle();
        HomePresenter presenter = new HomePresenter(new HomeApi(ApiClient.getInstance().getApi()));
        presenter.attachView(this);
        // name must be non-null. Only the SERVER/CAKE pair uses the cake list with the default
        // city; every other tab searches products by zone id.
        if (name.equals("SERVER") && StringUtils.isNotEmpty(subTitle) && subTitle.equals("CAKE")) {
            String locationCity = App.defaultLocation.cityName;
            presenter.loadHomeGoods(1, homeItemTab.getCol(), "/platform/cake/h5/benefit/selection/cake/list", locationCity, homeItemTab.getSelectionCode());
        } else {
            presenter.loadHomeGoodsPage(1, homeItemTab.getCol(), "/platform/product/h5/v3/product/search/smart", homeItemTab.getZoneId(), homeItemTab.getSelectionCode());
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public HomeZoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeZoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Binds HomeGood records to product cards. goods is swapped wholesale by setData, and its size
     * drives the item count.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        OnItemClickListener itemClickListener;
        List<HomeGood> goods = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_category_item, parent, false);
            return new ViewHolderContaner(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolderContaner) {
                ViewHolderContaner viewHolderContaner = ((ViewHolderContaner) holder);
                HomeGood homeGood = goods.get(position);
                String url = homeGood.getMainImage();
                // A URL without an http prefix, such as a scheme-relative one, gets "http:"
                // prepended.
                if (!url.startsWith("http")) {
                    url = "http:" + homeGood.getMainImage();
                }
                Glide.with(activity)
                        .load(url)
                        .transform(new RoundedCornersTransform(activity, 5))//圆角
                        .placeholder(R.drawable.icon_default)//加载中占位图
                        .error(R.drawable.icon_default)//加载失败占位图
                        .dontAnimate()
                        .into(viewHolderContaner.iv_pic);
                if (StringUtils.isNotEmpty(homeGood.getSalePrice())) {
                    // Prices arrive as integer strings in hundredths. For example, "1999" becomes
                    // 19.99 before formatPrice.
                    viewHolderContaner.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(homeGood.getSalePrice()) / 100f));
                }
                viewHolderContaner.tvUnit.setText(UserSession.getAccessKey());
                viewHolderContaner.tv_title.setText(homeGood.getName());
                // The member tag shows only when both the user is a VIP and the good has a member
                // price.
                if (UserSession.isVip() && homeGood.isMemberPrice()) {
                    viewHolderContaner.ivTagVip.setVisibility(VISIBLE);
                } else {
                    viewHolderContaner.ivTagVip.setVisibility(GONE);
                }
                if (StringUtils.isNotEmpty(homeGood.getReferencePriceTag())) {
                    viewHolderContaner.tvSales.setVisibility(VISIBLE);
                    viewHolderContaner.tvSales.setText(homeGood.getReferencePriceTag());
                } else {
                    viewHolderContaner.tvSales.setVisibility(GONE);
                }
                String cakeMarketPrice;
                // Cake goods show the market price as the struck-through original price, and other
                // goods show the reference price. Both use the same divide-by-100 scaling.
                if (name.equals("SERVER") && "CAKE".equals(subTitle)) {
                    cakeMarketPrice = homeGood.getMarketPrice();
                } else {
                    cakeMarketPrice = homeGood.getReferencePrice();
                }
                if (StringUtils.isNotEmpty(cakeMarketPrice)) {
                    viewHolderContaner.tvOriginPrice.setText(CommonUtils.formatPrice(Integer.parseInt(cakeMarketPrice) / 100f) + UserSession.getAccessKey());
                }
                //中间加一根横线
                viewHolderContaner.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //抗锯齿
                viewHolderContaner.tvOriginPrice.getPaint().setAntiAlias(true);
                if (ListUtils.isNotEmpty(homeGood.getCouponTags())) {
                    viewHolderContaner.labelsViewCoupon.setVisibility(VISIBLE);
                    viewHolderContaner.labelsViewCoupon.setLabels(homeGood.getCouponTags());
                } else {
                    viewHolderContaner.labelsViewCoupon.setVisibility(GONE);
                }
                // The listener captures this bind's good and position, so a rebind replaces it
                // with current values.
                viewHolderContaner.itemView.setOnClickListener((View view) -> {
                    onGoodClick(homeGood, position, view);
                });
            }
        }

        /**
         * Without privacy consent, the click only posts ClickDisAgree on RxBus and is reported to
         * Sensors Data; no tracking event or page opens. The view click is reported on both paths.
         */
        @SensorsDataInstrumented
        private void onGoodClick(HomeGood good, int index, View view) {
            if (!HomePrivacyToastActivity.isPrivacyAgreed()) {
                RxBus.getInstance().post(new ClickDisAgree());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String spuNo = good.getSpuNo();



            String spuName = good.getProductName();
            String skuNo = good.getSkuNo();
            // The zone and card positions are joined with a comma. For example, zone 2 and card 3
            // give "2,3".
            String zoneAndIndex = String.valueOf(zoneIndex) + "," + String.valueOf(index);
            TrackUtils.trackZoneClick("goodsZone", "", good.getDescriptionUrl(), good.getName(), "", good.getName(),"", TrackConstants.currentPageId,TrackConstants.currentPageName,TrackConstants.currentPageType,
                    "goodsZone","商品专区",zoneIndex,zoneAndIndex,spuNo,"PRODUCT",spuName,skuNo,good.getName());
            TrackUtils.trackGoodsClick("goodsZone", "","",good.getName(),spuNo);
            UiUtils2.startWebActivity(activity, WebActivity.class, good.getDescriptionUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }
    }


    static class ViewHolderContaner extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_fact_price)
        TextView tvFactPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.iv_tag_vip)
        ImageView ivTagVip;
        @BindView(R.id.labels_view_coupon)
        LabelsView labelsViewCoupon;

        public ViewHolderContaner(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The tab's H5 URL wins when present. Otherwise a search URL is built from the SaaS H5 search
     * base with selectionCodes and zoneCodes query parameters; for example, codes A1 and Z9 give
     * "?selectionCodes=A1&zoneCodes=Z9".
     */
    @SensorsDataInstrumented
    private void openTab(HomeItemTab item, View view) {
        String url = item.getH5Url();
        if (StringUtils.isNotEmpty(url)) {
            UiUtils2.startWebActivity(activity, WebActivity.class, url);
        } else {
            url = UserSession.getSaasUrl().getH5Search() + "?selectionCodes=" + item.getSelectionCode() + "&zoneCodes=" + item.getZoneId();
            UiUtils2.startWebActivity(activity, WebActivity.class, url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
