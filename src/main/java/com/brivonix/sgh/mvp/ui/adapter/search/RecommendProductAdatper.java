/*
 * Shows recommended products as an image plus a sale price in layout_product_item. The caller
 * supplies the list through setItems. onCreateViewHolder inflates a row whose views
 * ViewHolderContaner binds through ButterKnife, and onBindViewHolder fills them from each
 * SearchItem's nested Item. A tap sends a search tracking event, opens the item's description URL
 * in WebActivity, and reports the click.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import track.TrackUtils;

public class RecommendProductAdatper extends RecyclerView.Adapter {
    /**
     * Used for Glide loads, the rounded-corner transform and starting WebActivity; set once by the
     * constructor.
     */
    Context context;

    public RecommendProductAdatper(Context context) {
        this.context = context;
    }

    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called.
     */
    List<SearchItem> items = new ArrayList<>();

    /**
     * Stores the given list reference as is; RecyclerView redraws rows only after one of the
     * adapter's notify methods is called.
     */
    public void setItems(List<SearchItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Only ViewHolderContaner holders are filled, and onCreateViewHolder creates no other
        // kind.
        if (holder instanceof ViewHolderContaner) {
            ViewHolderContaner holder1 = (ViewHolderContaner) holder;

            SearchItem.Item item = items.get(i).getItem();

            if (StringUtils.isNotEmpty(item.getSalePrice())) {
                // Uses the same hundredths conversion as elsewhere: "2500" becomes
                // formatPrice(25.0) followed by the UserSession.getAccessKey() string. A
                // non-integer string throws NumberFormatException.
                holder1.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f) + UserSession.getAccessKey());
            } else {
                holder1.tvFactPrice.setText("");
            }

            // Corners are rounded with radius 5 by RoundedCornersTransform, and icon_default1 is
            // shown while loading and on failure.
            Glide.with(context).load(item.getMainImage())
                    .transform(new RoundedCornersTransform(context, 5))
                    .placeholder(R.mipmap.icon_default1)
                    .error(R.mipmap.icon_default1)
                    .dontAnimate().into(holder1.iv_pic);

            holder1.itemView.setOnClickListener(v -> openProductDetail(item, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View parentView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_product_item, parent, false); //绑定父窗口 也就是RecyclerView
        return new ViewHolderContaner(parentView);
    }

    @SensorsDataInstrumented
    private void openProductDetail(SearchItem.Item item, View clickView) {

        String spuCode = item.getSpuNo();
        String skuCode = item.getSkuNo();
        String productName = item.getProductName();

        // The arguments are positional. The item name fills three slots, "search" and the page
        // label are fixed, and the SPU, SKU and product name identify the product, so their order
        // must match TrackUtils.trackEvent's parameter list.
        TrackUtils.trackEvent("search", "", "",
                item.getName(), "", item.getName(), "", "",
                "search", "首页搜索页面", "", "", 0, "",
                spuCode, "PRODUCT", productName, skuCode, item.getName());

        UiUtils2.startWebActivity(context, WebActivity.class, item.getDescriptionUrl());

        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    /**
     * This is an inner, non-static holder whose two fields are filled by ButterKnife.bind through
     * the matching _ViewBinding class.
     */
    class ViewHolderContaner extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_fact_price)
        TextView tvFactPrice;

        public ViewHolderContaner(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
