/*
 * Binds a search row with a rounded cover image, a title that may carry a score tag, an address
 * line prefixed by a distance when a location is known, and coupon labels. Tapping the top layout
 * opens the description URL in WebActivity. The cover has an error drawable but no placeholder
 * while it loads.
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
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.view.text.view.TagTextView;

import java.util.List;

public class SearchTagBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem.Item item) {
        ImageView coverIv = helper.findView(R.id.iv_cover);
        TagTextView titleTv = helper.findView(R.id.tv_title);
        TextView addressTv = helper.findView(R.id.tv_address);
        LabelsView couponLabels = helper.findView(R.id.lables);
        //加载图片
        Glide.with(fragmentActivity)
                .load(item.getMainImage())
                .transform(new RoundedCornersTransform(fragmentActivity, 5))
                .error(R.drawable.share_default_icon)
                .dontAnimate()
                .into(coverIv);
        View topLayout = helper.findView(R.id.ll_top_layout);
        topLayout.setOnClickListener(view -> {
            //跳转至web页面
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });

        titleTv.setText(item.getName());
        String score = item.getScore();
        // A score of "0.0" is treated like a missing score, so no tag is added. Any other
        // non-empty score is inflated into a tag view and passed to titleTv.b together with the
        // name's length.
        if (StringUtils.isNotEmpty(score) && !score.equals("0.0")) {
            TextView tag = (TextView) LayoutInflater.from(fragmentActivity).inflate(R.layout.item_search_movie_tag_layout, null);
            tag.setText(item.getScore());
            titleTv.b(tag, item.getName().length());
        }
        // With a latitude above zero, the line reads "距您" followed by the formatted distance, a
        // dot and the address, and the distance is formatted even when it is zero. Otherwise only
        // the address is shown.
        if (App.defaultLocation.latitude > 0) {
            addressTv.setText("距您" + CommonUtils.formatDistance(item.getDistance()) + "·" + item.getAddress());
        } else {
            addressTv.setText(item.getAddress());
        }
        List<String> couponTags = item.getCouponTags();
        // Null or empty coupon tags hide the label view, so a reused row drops its old labels.
        if (ListUtils.hasItems(couponTags)) {
            couponLabels.setVisibility(View.VISIBLE);
            couponLabels.setLabels(couponTags);
        } else {
            couponLabels.setVisibility(View.GONE);
        }
        helper.findView(R.id.ll_top_layout).setOnClickListener(view -> {
            //跳转至web页面
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });

    }

}
