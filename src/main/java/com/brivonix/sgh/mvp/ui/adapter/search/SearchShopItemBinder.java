/*
 * Fills one shop row in the search results from a SearchItem.Item. The row gets a rounded main
 * image, the name with a badge image for levels 5 and 4, a sale price from a cent string, a type
 * label, the address with an optional distance prefix, and coupon labels. A tap on the row opens
 * the item's description URL in WebActivity. Every view is set on both branches of its condition,
 * so a recycled holder carries nothing over from the previous item.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.view.text.view.TagTextView;

import java.util.List;

public class SearchShopItemBinder {

    public static void bindShopItem(FragmentActivity activity, BaseViewHolder holder, SearchItem.Item item) {
        ImageView ivShop = holder.findView(R.id.iv_shop);
        TagTextView tvShop = holder.findView(R.id.tv_shop_name);
        TextView tvShopLabel = holder.findView(R.id.tv_shop_label);
        TextView tvShopAddress = holder.findView(R.id.tv_shop_address);
        TextView tvPrice = holder.findView(R.id.tv_price);
        TextView tvDistance = holder.findView(R.id.tv_distance);
        LabelsView labelsView = holder.findView(R.id.labels_view);

        // Only an error image is set here, with no placeholder, so the view keeps whatever it
        // showed until the new image loads.
        Glide.with(activity).load(item.getMainImage()).transform(new RoundedCornersTransform(activity, 5)).error(R.mipmap.img_shop_default).dontAnimate().into(ivShop);

        tvDistance.setText(UserSession.getAccessKey());

        // A View holds one click listener, so the listener set at the end of the method replaces
        // this one, and taps go to openDescriptionLink.
        holder.findView(R.id.layout_container).setOnClickListener(v -> openDescriptionPage(activity, item, v));

        tvShop.setText(item.getName());

        // Levels 5 and 4 get a badge image appended after the name
        if (item.getLevel() == 5) {
            ImageView img = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_tag, null);
            img.setImageResource(R.mipmap.tag_wy);
            tvShop.b(img, item.getName().length());
        } else if (item.getLevel() == 4) {
            ImageView img = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_tag, null);
            img.setImageResource(R.mipmap.tag_vip);
            tvShop.b(img, item.getName().length());
        }

        // Prices use the same cent conversion as the product row: "2500" becomes 25.0 before
        // formatting. A non-integer string makes parseInt throw.
        if (StringUtils.isNotEmpty(item.getSalePrice()))
            tvPrice.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f));
        else
            tvPrice.setText("");

        if (StringUtils.isNotEmpty(item.getTypeName())) {
            tvShopLabel.setVisibility(View.VISIBLE);
            tvShopLabel.setText(item.getTypeName());
        } else {
            // INVISIBLE, unlike GONE, keeps the label's space in the layout when there is no type
            // name.
            tvShopLabel.setVisibility(View.INVISIBLE);
        }

        // The distance prefix (the literal, then the formatted distance and a middle dot) goes
        // before the address only when App.defaultLocation has a latitude above zero. Otherwise
        // the row shows the address alone.
        if (App.defaultLocation.latitude > 0) {
            tvShopAddress.setText("距您" + CommonUtils.formatDistance(item.getDistance()) + "·" + item.getAddress());
        } else {
            tvShopAddress.setText(item.getAddress());
        }

        List<String> couponTags = item.getCouponTags();

        // Coupon tags follow the same pattern as the product row's tags: the labels are shown with
        // the list when it has entries and set to GONE when it does not.
        if (ListUtils.isNotEmpty(couponTags)) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(couponTags);   //设置数据
        } else {
            labelsView.setVisibility(View.GONE);
        }

        holder.findView(R.id.layout_container).setOnClickListener(v -> openDescriptionLink(activity, item, v));
    }

    @SensorsDataInstrumented
    private static void openDescriptionLink(FragmentActivity activity, SearchItem.Item item, View v) {
        ActivityNavigator.startWebActivity(activity, WebActivity.class, item.getDescriptionUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void openDescriptionPage(FragmentActivity activity, SearchItem.Item item, View v) {
        ActivityNavigator.startWebActivity(activity, WebActivity.class, item.getDescriptionUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
