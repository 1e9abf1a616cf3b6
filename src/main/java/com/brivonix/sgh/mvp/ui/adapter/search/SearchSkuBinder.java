/*
 * Binds a SKU row in the search results and records the tap. The row shows the name with an
 * optional supplier tag, sale and struck-through reference prices, a member badge, a reference
 * price tag, the cover and coupon labels. The position and search term passed to bind are captured
 * by the click listener and handed to onSkuClick. onSkuClick sends a search-click event through
 * TrackUtils and then opens the description URL in WebActivity. Prices are integer strings in
 * hundredths, divided by 100 before formatting.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.graphics.Paint;
import android.view.LayoutInflater;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.view.text.view.TagTextView;

import java.util.List;

import track.TrackUtils;

public class SearchSkuBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem.Item item, int position, String searchTerm) {
        ImageView cardIcon = helper.findView(R.id.iv_card_icon);
        TagTextView nameTv = helper.findView(R.id.tv_name);
        TextView salePriceTv = helper.findView(R.id.tv_sale_price);
        TextView referencePriceTv = helper.findView(R.id.tv_reference_price);
        TextView referenceTagTv = helper.findView(R.id.tv_reference_price_tag);
        ImageView memberIconTv = helper.findView(R.id.iv_member_icon);
        TextView supplierTv = helper.findView(R.id.tv_from);
        LabelsView lables = helper.findView(R.id.lables);

        if (UserSession.isVip() && item.isMemberPrice()) {
            memberIconTv.setVisibility(View.VISIBLE);
        } else {
            memberIconTv.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getReferencePriceTag())) {
            referenceTagTv.setVisibility(View.VISIBLE);
            referenceTagTv.setText(item.getReferencePriceTag());
        } else {
            referenceTagTv.setVisibility(View.GONE);
        }
        nameTv.setText(item.getName());

        // The supplier tag view is inflated and passed to nameTv.a only when a supplier tag is
        // present; setText on the name runs first on every bind.
        if (StringUtils.isNotEmpty(item.getSupplierTag())) {
            TextView tag = (TextView) LayoutInflater.from(fragmentActivity).inflate(R.layout.item_search_supplier_tag_layout, null);
            tag.setText(item.getSupplierTag());
            nameTv.a(tag);
        }

        supplierTv.setText(UserSession.getAccessKey());
        // An empty reference or sale price clears the text instead of hiding the view, so the
        // layout keeps its space. A non-integer string makes Integer.parseInt throw
        // NumberFormatException.
        if (StringUtils.isNotEmpty(item.getReferencePrice())) {
            referencePriceTv.setText(CommonUtils.formatPrice(Integer.parseInt(item.getReferencePrice()) / 100f) + UserSession.getAccessKey());
        } else {
            referencePriceTv.setText("");
        }

        if (StringUtils.isNotEmpty(item.getSalePrice())) {
            String price = CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f);
            salePriceTv.setText(price);
        } else {
            salePriceTv.setText("");
        }

        // Strike-through is applied even when the reference text is empty. setFlags replaces every
        // paint flag, so anti-aliasing is set again right after.
        referencePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        referencePriceTv.getPaint().setAntiAlias(true);//抗锯齿

        //加载图片
        Glide.with(fragmentActivity)
                .load(item.getMainImage())
                .placeholder(R.drawable.img_product_list_default)
                .error(R.drawable.img_product_list_default)
                .dontAnimate()
                .into(cardIcon);
        //优惠券角标
        List<String> couponTags = item.getCouponTags();
        if (ListUtils.hasItems(couponTags)) {
            lables.setVisibility(View.VISIBLE);
            lables.setLabels(couponTags);
        } else {
            lables.setVisibility(View.GONE);
        }

        View topLayout = helper.findView(R.id.ll_top_layout);
        topLayout.setOnClickListener(view -> {
            onSkuClick(item, searchTerm, position, fragmentActivity, view);
        });
    }

    /**
     * Annotated for the Sensors Data analytics SDK, and runs once for each tap on the top layout.
     */
    @SensorsDataInstrumented
    private static void onSkuClick(SearchItem.Item item, String searchTerm, int position, FragmentActivity fragmentActivity, View view) {
        //埋点搜索SKU商品
        String spuNo = item.getSpuNo();
        String skuNo = item.getSkuNo();
        String productName = item.getProductName();
        // The event uses the item name as both content and product title. It carries the row
        // position from bind, names the search result page as the source, and sends the SPU and
        // SKU numbers with the type PRODUCT; the remaining fields are sent empty.
        TrackUtils.trackSearchClick(
                "", "", "",
                item.getName(),
                "",
                item.getName(),
                searchTerm,
                "",
                "searchResult",
                "首页搜索结果页面",

                "",
                "",

                position,
                "",
                spuNo,
                "PRODUCT",
                productName,
                skuNo,
                item.getName());
        // The web page is opened only after the tracking call returns, so the event is sent first.
        UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
    }

}
