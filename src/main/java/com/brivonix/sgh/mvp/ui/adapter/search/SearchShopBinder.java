/*
 * Binds a shop row in the search results with its name, optional price, address, distance and tag
 * chips, and opens the item's description URL in WebActivity when the top layout is tapped. The
 * tags are drawn through FlowTagAdapter, which gives each chip a text color and a background
 * chosen by its position.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.flowlayout.FlowLayout;
import com.brivonix.sgh.widget.flowlayout.TagAdapter;

import java.util.List;

public class SearchShopBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem.Item item) {
        TextView nameTv = helper.findView(R.id.tv_title);
        TextView priceTv = helper.findView(R.id.tv_price);
        TextView locationTv = helper.findView(R.id.tv_address);
        TextView distanceTv = helper.findView(R.id.tv_distance);
        LinearLayout priceLayout = helper.findView(R.id.ll_price_layout);
        FlowLayout flowLayout = helper.findView(R.id.flow_layout);
        View topLayout = helper.findView(R.id.ll_top_layout);
        topLayout.setOnClickListener(view -> {
            //跳转至web页面
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });
        nameTv.setText(item.getName());
        // The whole price layout is hidden when there is no sale price, not just the text. The
        // price is in hundredths, so "2500" becomes 25.0 before formatting.
        if (StringUtils.isNotEmpty(item.getSalePrice())) {
            priceLayout.setVisibility(View.VISIBLE);
            priceTv.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f));
        } else {
            priceLayout.setVisibility(View.GONE);
        }

        locationTv.setText(item.getAddress());
        // Distance is shown only when the app's default location has a latitude above zero and the
        // item's distance is positive. Otherwise the text is cleared so a reused row shows no
        // distance.
        if (App.defaultLocation.latitude > 0 && item.getDistance() > 0) {
            distanceTv.setText(CommonUtils.formatDistance(item.getDistance()));
        } else {
            distanceTv.setText("");
        }
        List<String> tags = item.getTagsList();
        if (ListUtils.hasItems(tags)) {
            // A new adapter is made on each bind, so the chips always match the current item's
            // tags.
            flowLayout.setAdapter(new FlowTagAdapter(tags));
            flowLayout.setVisibility(View.VISIBLE);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        helper.findView(R.id.ll_top_layout).setOnClickListener(view -> {
            UiUtils2.startWebActivity(fragmentActivity, WebActivity.class, item.getDescriptionUrl());
        });

    }

    /**
     * Supplies FlowLayout with one inflated chip view per tag and styles each chip by its index.
     */
    static class FlowTagAdapter extends TagAdapter {
        private List<String> tags;
        int[] textColors = {R.color.color_ff3869, R.color.color_333333, R.color.color_333333, R.color.color_1b1b1b};
        int[] tagBackgrounds = {R.drawable.shape_tag_bg_1, R.drawable.shape_tag_bg_2, R.drawable.shape_tag_bg_2, R.drawable.shape_tag_bg_5};

        private int selectedIndex = -1;

        public FlowTagAdapter(List<String> tags) {
            this.tags = tags;
        }

        @Override
        protected View createTagView(Context context, FlowLayout parent, int index) {
            View tagView = View.inflate(context, R.layout.item_tag_view_layout, null);
            TextView tvContent = tagView.findViewById(R.id.tv_title);
            tvContent.setText(tags.get(index));
            // Colors and backgrounds repeat every four chips. Index 5 gives 5 % 4 = 1, so that
            // chip gets color_333333 and shape_tag_bg_2, while indexes 0, 4 and 8 get color_ff3869
            // and shape_tag_bg_1.
            tvContent.setTextColor(context.getColor(textColors[index % textColors.length]));
            tvContent.setBackgroundResource(tagBackgrounds[index % tagBackgrounds.length]);
            return tagView;
        }

        @Override
        public int getCount() {
            // A null tag list counts as zero chips.
            return tags == null ? 0 : tags.size();
        }


    }


}
