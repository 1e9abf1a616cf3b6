/*
 * Binds a product row in the search results: name, a sale price with a prefix text, a
 * struck-through market price, a member badge, the cover image and coupon labels. Tapping the top
 * layout opens the description page in WebActivity. Prices arrive as integer strings in hundredths
 * and are divided by 100 before CommonUtils.formatPrice formats them.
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

public class SearchProductBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem.Item item) {
        ImageView cardIcon = helper.findView(R.id.iv_card_icon);
        TextView nameTv = helper.findView(R.id.tv_name);
        TextView salePrice = helper.findView(R.id.tv_sale_price);
        TextView from = helper.findView(R.id.tv_from);
        LabelsView lables = helper.findView(R.id.lables);
        ImageView memberIcon = helper.findView(R.id.iv_member_icon);
        TextView referencePriceTagTv = helper.findView(R.id.tv_reference_price_tag);
        TextView referencePriceTv = helper.findView(R.id.tv_reference_price);
        // The from text is set on every bind, but it is hidden below whenever there is no sale
        // price.
        from.setText(UserSession.getAccessKey() + "起");
        nameTv.setText(item.getName());
        if (StringUtils.isNotEmpty(item.getSalePrice())) {
            salePrice.setVisibility(View.VISIBLE);
            from.setVisibility(View.VISIBLE);
            // A sale price of "1990" becomes 19.9 before formatting. A string that is not an
            // integer makes Integer.parseInt throw NumberFormatException, which stops the bind.
            String price = CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f);
            salePrice.setText(price);
        } else {
            salePrice.setVisibility(View.GONE);
            from.setVisibility(View.GONE);
        }

        // The member badge needs both a VIP session and a member-priced item; either one alone
        // hides it.
        if (UserSession.isVip() && item.isMemberPrice()) {
            memberIcon.setVisibility(View.VISIBLE);
        } else {
            memberIcon.setVisibility(View.GONE);
        }
        String referencePrice = item.getMarketPrice();
        // An empty market price hides the view, unlike the SKU row, which only clears its text.
        if (StringUtils.isNotEmpty(referencePrice)) {
            referencePriceTv.setVisibility(View.VISIBLE);
            referencePriceTv.setText(CommonUtils.formatPrice(Integer.parseInt(referencePrice) / 100f) + UserSession.getAccessKey());
            // setFlags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is turned back on in the next call.
            referencePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            referencePriceTv.getPaint().setAntiAlias(true);//抗锯齿

        } else {
            referencePriceTv.setVisibility(View.GONE);
        }
        //加载图片
        Glide.with(fragmentActivity)
                .load(item.getMainImage())
                .placeholder(R.drawable.share_default_icon)
                .error(R.drawable.share_default_icon)
                .dontAnimate()
                .into(cardIcon);
        //优惠券角标
        if (ListUtils.hasItems(item.getCouponTags())) {
            lables.setVisibility(View.VISIBLE);
            lables.setLabels(item.getCouponTags());
        } else {
            lables.setVisibility(View.GONE);
        }

        View topLayout = helper.findView(R.id.ll_top_layout);
        topLayout.setOnClickListener(view -> {
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });
    }

}
