/*
 * Fills one product row of the search results held by a BaseViewHolder: image, name, sale price,
 * struck-through market price, tag and coupon labels, and a member badge. bindProductItem is
 * called by the owning adapter for each bind and sets a click listener. On a tap, openProductWeb
 * opens the item's description URL in WebActivity and then reports the click to the analytics
 * helper.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProductItemBinder {
    public static void bindProductItem(FragmentActivity activity, BaseViewHolder holder, SearchItem.Item item) {
        ImageView imageView = (ImageView) holder.findView(R.id.image_view);
        TextView nameTv = (TextView) holder.findView(R.id.tv_name);
        TextView salePriceTv = (TextView) holder.findView(R.id.tv_fact_price);
        TextView marketTv = (TextView) holder.findView(R.id.market_price_tv);
        ImageView imageViewVip = (ImageView) holder.findView(R.id.image_view_vip2);
        LabelsView labelsView = (LabelsView) holder.findView(R.id.label_view);
        LabelsView labelsCoupon = (LabelsView) holder.findView(R.id.label_view_coupon);
        TextView tong_tv1 = (TextView) holder.findView(R.id.tong_tv1);
        TextView tong_tv2 = (TextView) holder.findView(R.id.tong_tv2);

        // The badge shows only when the session is VIP and the item has a member price; if either
        // is false it is set to GONE, so it takes no space.
        if (UserSession.isVip() && item.isMemberPrice()) {
            imageViewVip.setVisibility(View.VISIBLE);
        } else {
            imageViewVip.setVisibility(View.GONE);
        }
        List<String> tags = item.getTagsList();
        // With no tags the labels are reset to an empty list rather than left alone, because the
        // holder is reused and would otherwise show the previous item's tags.
        if (ListUtils.isNotEmpty(tags)) {
            labelsView.setLabels(tags);
        } else {
            labelsView.setLabels(new ArrayList<String>());
        }

        if (ListUtils.isNotEmpty(item.getCouponTags())) {
            labelsCoupon.setVisibility(View.VISIBLE);
            labelsCoupon.setLabels(item.getCouponTags());
        } else {
            labelsCoupon.setVisibility(View.GONE);
        }

        nameTv.setText(item.getName());
        // Prices arrive as integer strings in hundredths: "1999" parses to 1999, and dividing by
        // 100f gives 19.99 before formatPrice. An empty value clears the text, and a non-integer
        // string makes parseInt throw NumberFormatException. Only the market price gets the
        // UserSession.getAccessKey() string appended; for the sale price that string is shown
        // separately in tong_tv1.
        if (StringUtils.isNotEmpty(item.getMarketPrice())) {
            marketTv.setText(CommonUtils.formatPrice(Integer.parseInt(item.getMarketPrice()) / 100f) + UserSession.getAccessKey());
        } else {
            marketTv.setText("");
        }
        if (StringUtils.isNotEmpty(item.getSalePrice())) {
            salePriceTv.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f));
        } else {
            salePriceTv.setText("");
        }
        tong_tv1.setText(UserSession.getAccessKey());

        // setFlags replaces every paint flag with strike-through, which also clears anti-aliasing,
        // so the next line turns anti-aliasing back on.
        marketTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        marketTv.getPaint().setAntiAlias(true);

        // The same default image serves as placeholder and error image, and dontAnimate shows the
        // result without a fade-in.
        Glide.with(activity).load(item.getMainImage())
                .placeholder(R.mipmap.product_default)
                .error(R.mipmap.product_default)
                .dontAnimate().into(imageView);

        // The lambda captures the item from this bind, and rebinding a recycled row replaces the
        // listener, so a tap always opens the row's current item.
        holder.findView(R.id.item_root).setOnClickListener(v -> openProductWeb(activity, item, v));

    }

    /**
     * Opens the item's description URL first, then hands the tapped view to trackViewOnClick; the
     * annotation marks the method for the analytics SDK's click instrumentation.
     */
    @SensorsDataInstrumented
    private static void openProductWeb(FragmentActivity activity, SearchItem.Item item, View v) {

        UiUtils2.startWebActivity(activity, WebActivity.class, item.getDescriptionUrl());


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
