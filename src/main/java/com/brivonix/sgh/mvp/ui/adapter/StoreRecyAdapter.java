/*
 * Binds shop entries (ShopVO) into store rows, overriding bindItem and createItemHolder of
 * CustomRecyclerAdapter, whose dataList holds the shops. Each bind fills the name, type, area, tag
 * labels, cover and type-logo images, and an optional distance from App.defaultLocation. It also
 * fills an optional usage-notice line and a set of coupon labels, showing or hiding each block so
 * recycled rows keep no old state. Row taps go to a StoreItemClickListener with the position and
 * shop. A notice too long for one line is detected after layout by setupExpandableHint and then
 * opens a bottom dialog with the full text.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BottomTextDialogFragment;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.brivonix.sgh.widget.MyTextView;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreRecyAdapter extends CustomRecyclerAdapter<ShopVO> {
    /**
     * Used for image loading, inflation, and the fragment manager that shows the notice dialog.
     */
    private FragmentActivity activity;

    public StoreRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * May be null, in which case row taps are only tracked.
     */
    StoreItemClickListener listener;

    public void setOnItemClickListener(StoreItemClickListener listener) {
        this.listener = listener;
    }

    public interface StoreItemClickListener {
        void onItemClick(int position, ShopVO shopVO);
    }

    /**
     * Runs the overflow check on this holder's notice text and arrow.
     */
    private void bindHint(final ItemHolder itemHolder, final String hint) {
        setupExpandableHint(itemHolder.tvHint, itemHolder.ivArrow, hint);
    }

    @Override
    protected void bindItem(final int position, RecyclerView.ViewHolder recyHolder) {
        // position must index dataList, because the item is fetched before the holder type is
        // checked.
        final ShopVO item = dataList.get(position);
        if (recyHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) recyHolder;

            // Tag names feed the LabelsView field named recyclerView, and an empty or missing tag
            // list hides it.
            List<FilterItemEntity> list = item.getItems();
            if (ListUtils.isNotEmpty(list)) {
                List<String> labels = new ArrayList<>();
                for (FilterItemEntity tag : list) {
                    labels.add(tag.getItemName());
                }
                itemHolder.recyclerView.setVisibility(View.VISIBLE);
                itemHolder.recyclerView.setLabels(labels);
            } else {
                itemHolder.recyclerView.setVisibility(View.GONE);
            }

            // Uses the cover URL when present and otherwise the brand logo. Both are rounded with
            // radius 5 and fall back to icon_default on failure.
            if (StringUtils.isNotEmpty(item.getShopCoverUrl())) {
                Glide.with(activity)
                        .load(item.getShopCoverUrl())
                        .transform(new RoundedCornersTransform(activity, 5))
                        .error(R.drawable.icon_default)
                        .into(itemHolder.ivShop);
            } else {
                Glide.with(activity)
                        .load(item.getBrandLogo())
                        .error(R.drawable.icon_default)
                        .transform(new RoundedCornersTransform(activity, 5))
                        .into(itemHolder.ivShop);
            }
            // The type badge shows only when a URL exists, and dontAnimate makes it appear without
            // a transition when rows are rebound.
            if (StringUtils.isNotEmpty(item.getTypeLogo())) {
                itemHolder.ivLogo.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(item.getTypeLogo())
                        .dontAnimate()
                        .into(itemHolder.ivLogo);
            } else {
                itemHolder.ivLogo.setVisibility(View.GONE);
            }
            // Distance shows only when both shop coordinates and the default latitude are above
            // zero, so zero or negative values hide it. calculateLineDistance gives a
            // straight-line distance in metres, and the cast truncates it, e.g. 1234.7 becomes
            // 1234 before formatting.
            if (item.getLongitude() > 0.0 && item.getLatitude() > 0.0 && App.defaultLocation.latitude > 0.0) {
                itemHolder.tvShopDistance.setVisibility(View.VISIBLE);
                LatLng currentPoint = new LatLng(App.defaultLocation.latitude, App.defaultLocation.longitude);
                LatLng shopPoint = new LatLng(item.getLatitude(), item.getLongitude());
                float distance = AMapUtils.calculateLineDistance(currentPoint, shopPoint);
                itemHolder.tvShopDistance.setText(CommonUtils.formatDistance((int) distance));
            } else {
                itemHolder.tvShopDistance.setVisibility(View.GONE);
            }

            itemHolder.tvShopType.setText(item.getTypeName());
            // The listener captures the position and item of this bind, not values looked up at
            // tap time.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemHolder.tvShopName.setText(item.getShopName());
            itemHolder.tvShopAddress.setText(item.getAreaName());
            // The notice gets the 消费须知 prefix. The overflow check is posted so it runs after the
            // new text is set and queued for layout.
            final String hint = item.getReading();
            if (StringUtils.isNotEmpty(hint)) {
                itemHolder.rlHint.setVisibility(View.VISIBLE);
                itemHolder.tvHint.setText("消费须知：" + hint);
                itemHolder.tvHint.post(() -> bindHint(itemHolder, hint));
            } else {
                itemHolder.rlHint.setVisibility(View.GONE);
            }
            // Hides the divider only on the last row, and only when there are at least three rows.
            // With two rows the last position is 1, which fails position > 1, so its divider
            // stays.
            if (position > 1 && position == getItemCount() - 1) {
                itemHolder.line.setVisibility(View.GONE);
            } else {
                itemHolder.line.setVisibility(View.VISIBLE);
            }

            // Without marketing info the coupon labels are hidden.
            ShopDetail.MarketingInfo marketingInfo = item.getMarketingInfo();
            if (marketingInfo != null) {
                List<String> couponModels = new ArrayList<>();

                // Builds labels from user coupons, deduplicated per type: reductions by amount and
                // threshold together, discounts by discount value. Coupons of any other
                // consumption type add nothing.
                if (ListUtils.isNotEmpty(marketingInfo.getUserCouponList())) {
                    Set<String> reduction = new HashSet<>();
                    Set<String> discount = new HashSet<>();
                    String condition;
                    for (ShopDetail.MarketingInfo.MarketCoupon model : marketingInfo.getUserCouponList()) {
                        if (model.getConsumptionType().equals("reduction")) {//满减
                            // The key joins amount and threshold, e.g. 1500_10000. The label shows
                            // the threshold and then the amount, each divided by 100 first, so
                            // threshold 10000 and amount 1500 become 100 and 15 before formatPrice
                            // and trimTrailingZeros.
                            condition = model.getAmount() + "_" + model.getConsumptionThreshold();
                            if (!reduction.contains(condition)) {
                                reduction.add(condition);
                                couponModels.add("满" + CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(model.getConsumptionThreshold() / 100f)) + "减" + CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(model.getAmount() / 100f)));
                            }
                        } else if (model.getConsumptionType().equals("discount")) {//打几折
                            // A discount label is the raw discount value followed by 折.
                            condition = String.valueOf(model.getDiscount());
                            if (!discount.contains(condition)) {
                                discount.add(condition);
                                couponModels.add(model.getDiscount() + "折");
                            }

                        }
                    }

                }

                // Labels of every canRpList entry are appended in list order with no
                // deduplication, after the user-coupon labels.
                if (ListUtils.isNotEmpty(marketingInfo.getCanRpList())) {

                    for (ShopDetail.MarketingInfo.MarketCoupon coupon : marketingInfo.getCanRpList()) {
                        couponModels.addAll(coupon.getLabels());
                    }
                }
                // The general flag adds the fixed label 红包抵扣 last.
                if (marketingInfo.isHaveGeneralRp()) {
                    couponModels.add("红包抵扣");
                }

                // The coupon row stays hidden when no label was produced.
                if (ListUtils.isNotEmpty(couponModels)) {
                    itemHolder.labelsViewCoupon.setVisibility(View.VISIBLE);
                    itemHolder.labelsViewCoupon.setLabels(couponModels);
                } else {
                    itemHolder.labelsViewCoupon.setVisibility(View.GONE);
                }

            } else {
                itemHolder.labelsViewCoupon.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_store, parent, false);
        return new ItemHolder(itemView);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.recyclerView)
        LabelsView recyclerView;
        @BindView(R.id.tv_shop_type)
        TextView tvShopType;
        @BindView(R.id.tv_shop_address)
        TextView tvShopAddress;
        @BindView(R.id.tv_shop_distance)
        TextView tvShopDistance;
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rl_hint)
        RelativeLayout rlHint;
        @BindView(R.id.tv_hint)
        MyTextView tvHint;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.labels_view_coupon)
        LabelsView labelsViewCoupon;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Waits for the next layout, then decides whether the hint overflows its text view. It shows
     * the arrow and a tap-to-open dialog only in that case. The listener and arrow visibility are
     * reset in both branches for recycled rows.
     */
    public void setupExpandableHint(final TextView textView, final ImageView ivArrow,
                                    final String hint) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback, so the check runs once per call instead
                        // of on every layout pass.
                        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        int viewHeight = textView.getHeight();
                        double width = textView.getWidth();

                        TextPaint textPaint = textView.getPaint();
                        // Measures the whole text, prefix included, as one line against the view
                        // width. Text wider than the view counts as overflowing even when the view
                        // wraps it.
                        float textLength = textPaint.measureText(textView.getText().toString());

                        // Show the arrow and open the full text on click only when the hint overflows
                        if (textLength > width) {
                            ivArrow.setVisibility(View.VISIBLE);

                            textView.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    showHintDialog(hint, v);
                                }
                            });
                        } else {
                            ivArrow.setVisibility(View.GONE);
                            // Clearing the listener and clickability stops a recycled row from
                            // opening the dialog of an earlier shop.
                            textView.setOnClickListener(null);
                            textView.setClickable(false);
                        }

                    }

                    @SensorsDataInstrumented
                    private void showHintDialog(String hint, View v) {
                        BottomTextDialogFragment.newInstance("消费须知", hint).show(
                                activity.getSupportFragmentManager(),
                                BottomTextDialogFragment.class.getSimpleName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

}
