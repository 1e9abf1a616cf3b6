/*
 * Fills one product row in the search results from a SearchItem.Item. It chooses the
 * struck-through price, shows or hides the tag labels, formats both prices from cent strings,
 * loads the image with Glide, and makes a tap on the row open the item's description URL in
 * WebActivity. Every view is set on both branches of its condition, so a recycled holder keeps
 * nothing from the item it showed before.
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
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchProductItemBinder  {

    public static void bindProductItem(FragmentActivity activity, BaseViewHolder holder, SearchItem.Item item) {
        ImageView ivShop = holder.findView(R.id.iv_goods);
        TextView tvShop = holder.findView(R.id.tv_shop_name);
        TextView tvPrice = holder.findView(R.id.tv_sale_price);
        TextView tvMarketPrice = holder.findView(R.id.tv_market_price);
        ImageView vipLogo = holder.findView(R.id.vip_logo);
        LabelsView labelsView = holder.findView(R.id.labels_view);

        // This starts as the market price. The VIP branch below replaces it only with a non-empty
        // reference price, so an empty reference price leaves the market price in place.
        String marketPrice = item.getMarketPrice();

        // VIP members see the reference price as the struck-through price
        if (UserSession.isVip() && item.isMemberPrice()) {
            vipLogo.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(item.getReferencePrice()))
                marketPrice = item.getReferencePrice();
        } else {
            vipLogo.setVisibility(View.GONE);
        }

        List<String> tagsList = item.getTagsList();
        if (ListUtils.isNotEmpty(tagsList)) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(tagsList); //设置数据
        } else {
            labelsView.setVisibility(View.GONE);
        }
        tvShop.setText(item.getName());

        // Prices arrive as integer strings in cents: "1999" parses to 1999, and dividing by 100f
        // gives 19.99 before formatting. A string that is not a whole integer, such as "19.99",
        // makes parseInt throw NumberFormatException.
        if (StringUtils.isNotEmpty(marketPrice)) {
            tvMarketPrice.setText(CommonUtils.formatPrice(Integer.parseInt(marketPrice) / 100f));
        } else {
            tvMarketPrice.setText("");
        }

        if (StringUtils.isNotEmpty(item.getSalePrice()))
            tvPrice.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f));
        else
            tvPrice.setText("");

        // setFlags replaces every paint flag with strike-through alone, which drops anti-aliasing,
        // so the next line turns it back on.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMarketPrice.getPaint().setAntiAlias(true);

        // The default shop image serves as both the placeholder and the error image. dontAnimate
        // stops the crossfade when recycled rows swap images.
        Glide.with(activity).load(item.getMainImage()).placeholder(R.mipmap.img_shop_default).error(R.mipmap.img_shop_default).dontAnimate().into(ivShop);
        holder.findView(R.id.layout_container).setOnClickListener(v ->
                openProductDescription(activity, item, v));
    }

    @SensorsDataInstrumented
    private static void openProductDescription(FragmentActivity activity, SearchItem.Item item, View v) {
        ActivityNavigator.startWebActivity(activity, WebActivity.class, item.getDescriptionUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
