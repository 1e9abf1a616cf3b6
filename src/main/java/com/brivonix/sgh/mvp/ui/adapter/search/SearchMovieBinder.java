/*
 * Fills one film row in the search results from a SearchItem.Item. It loads the cover with Glide,
 * shows the version and coupon labels, and then switches the score, wish count, cast and status
 * views according to the item's released value. It also wires two click targets. The ticket icon
 * opens the ticket URL when one exists, sending users who are not logged in to LoginActivity
 * first; otherwise it opens the description page, which the top layout always opens. Each check
 * sets the views in both of its branches because the holder may be reused for another item.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ListUtils;
import com.app.util.LoginUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;

import java.util.ArrayList;
import java.util.List;

public class SearchMovieBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem.Item item) {
        ImageView cardIcon = helper.findView(R.id.iv_cover);
        TextView titleTv = helper.findView(R.id.tv_title);
        LabelsView versionLabels = helper.findView(R.id.lables);
        TextView scoreTitleTv = helper.findView(R.id.tv_score_title);
        TextView scoreTv = helper.findView(R.id.tv_score);
        TextView wishNumTv = helper.findView(R.id.tv_wish_num);
        TextView wishTitleTv = helper.findView(R.id.tv_wish_num_title);
        ImageView ticketIcon = helper.findView(R.id.iv_image_ticket);
        TextView descTv = helper.findView(R.id.tv_desc);
        TextView wishDescTv = helper.findView(R.id.tv_desc_wish);
        TextView publishStatusTv = helper.findView(R.id.tv_publish_status);
        LabelsView couponLabels = helper.findView(R.id.flow_layout);

        //加载图片
        Glide.with(fragmentActivity)
                .load(item.getMainImage())
                .placeholder(R.drawable.share_default_icon)
                .error(R.drawable.share_default_icon)
                .dontAnimate()
                .into(cardIcon);

        titleTv.setText(item.getName());
        // Only the text before the first slash is shown, so "2D/IMAX" becomes "2D". A version with
        // no slash is shown whole, and a null or empty version hides the label.
        String version = item.getVer();
        if (StringUtils.isNotEmpty(version)) {
            if (version.contains("/")) {
                int index = version.indexOf("/");
                version = version.substring(0, index);
            }
            // setLabels takes a list, so the single version is wrapped in a one-element list.
            List<String> strings = new ArrayList<>();
            strings.add(version);
            versionLabels.setVisibility(View.VISIBLE);
            versionLabels.setLabels(strings);

        } else {
            versionLabels.setVisibility(View.GONE);
        }

        List<String> couponTags = item.getCouponTags();
        if (ListUtils.hasItems(couponTags)) {
            couponLabels.setVisibility(View.VISIBLE);
            couponLabels.setLabels(couponTags);
        } else {
            couponLabels.setVisibility(View.GONE);
        }

        // released is read as a flag. 1 gives the now-showing layout: score, ticket icon, cast
        // line, and the wish count in the lower text. 0 gives the upcoming layout: a director
        // line, the wish count beside its title, and no score or ticket icon. Any other value
        // leaves these views as the holder last had them.
        if (item.getReleased() == 1) {
            descTv.setText("主演：" + item.getStars());
            // A wish count of zero or less clears the text instead of showing "0人想看", so no
            // leftover text remains in a reused row.
            if (item.getWishNum() > 0) {
                wishDescTv.setText(item.getWishNum() + "人想看");
            } else {
                wishDescTv.setText("");
            }
            wishNumTv.setVisibility(View.GONE);
            wishTitleTv.setVisibility(View.GONE);
            scoreTv.setText(item.getScore());
            scoreTitleTv.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
            descTv.setText("主演：" + item.getStars());
            publishStatusTv.setText("热映");
            publishStatusTv.setBackgroundResource(R.drawable.shape_publish_status_bg_released);
            ticketIcon.setVisibility(View.VISIBLE);
        } else if (item.getReleased() == 0) {
            // For upcoming films the wish number and its title are shown or hidden together, and
            // only when the count is above zero.
            if (item.getWishNum() > 0) {
                wishNumTv.setText(String.valueOf(item.getWishNum()));
                wishNumTv.setVisibility(View.VISIBLE);
                wishTitleTv.setVisibility(View.VISIBLE);
            } else {
                wishNumTv.setVisibility(View.GONE);
                wishTitleTv.setVisibility(View.GONE);
            }
            scoreTitleTv.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
            descTv.setText("导演：" + item.getDir());
            wishDescTv.setText("主演：" + item.getStars());
            ticketIcon.setVisibility(View.GONE);
            publishStatusTv.setText("待映");
            publishStatusTv.setBackgroundResource(R.drawable.shape_publish_status_bg);
        }

        // The listener is set on every bind whatever released is, and it reads the item's URLs and
        // the login state when tapped, not when bound.
        ticketIcon.setOnClickListener(view -> {
            if (StringUtils.isNotEmpty(item.getBuyTicketUrl())) {
                // Only the ticket path checks login; with no ticket URL the description page opens
                // without it.
                if (LoginUtils.isLoggedIn()) {
                    UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getBuyTicketUrl());
                } else {
                    UiUtils2.startActivity(fragmentActivity, LoginActivity.class);
                }
            } else {
                UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
            }
        });

        View topLayout = helper.findView(R.id.ll_top_layout);
        topLayout.setOnClickListener(view -> {
            //跳转至web页面
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });
    }

}
