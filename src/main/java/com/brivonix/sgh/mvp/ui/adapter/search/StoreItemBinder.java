/*
 * Fills one store row of the search results: name, address, first tag, image, distance and coupon
 * labels, plus a tap that opens StoreDetailActivity. bindStoreItem is called by the list adapter
 * for each bind. On a tap, openStoreDetail builds a ShopVO from the item's SPU number, starts the
 * detail screen and reports the click.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.content.Intent;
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
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StoreItemBinder {
    //item店铺
    public static void bindStoreItem(FragmentActivity activity, BaseViewHolder holder, SearchItem.Item dataBean) {

        TextView tvName = holder.findView(R.id.tvName);
        LabelsView labelsView = holder.findView(R.id.label_view);
        TextView tvTag = holder.findView(R.id.tv_tag);
        TextView tv_address = holder.findView(R.id.tv_address);
        TextView tv_km = holder.findView(R.id.tv_km);
        ImageView imageView = holder.findView(R.id.img);
        LabelsView labelsCoupon = holder.findView(R.id.label_view_coupon);

        List<String> tags = dataBean.getTags();
        if (ListUtils.isNotEmpty(tags)) {
            // Only the first tag is shown; an empty or null list clears the text.
            tvTag.setText(tags.get(0));
        } else {
            tvTag.setText("");
        }

        // Glide is called only when the image URL is non-empty; if the load fails, product_default
        // is shown, and no placeholder is set.
        if (StringUtils.isNotEmpty(dataBean.getMainImage())) {
            Glide.with(activity).load(dataBean.getMainImage())
                    .transform(new RoundedCornersTransform(activity, 5))
                    .error(R.mipmap.product_default)
                    .dontAnimate().into(imageView);
        }

        // The distance appears only when App.defaultLocation's latitude and the item's distance
        // are both above zero; zero or a negative value for either hides it.
        if (App.defaultLocation.latitude > 0 && dataBean.getDistance() > 0) {
            tv_km.setVisibility(View.VISIBLE);
            tv_km.setText(CommonUtils.formatDistance(dataBean.getDistance()));
        } else {
            tv_km.setVisibility(View.GONE);
        }

        holder.findView(R.id.item_root).setOnClickListener(v -> openStoreDetail(dataBean, activity, v));

        tvName.setText(dataBean.getName());

        tv_address.setText(dataBean.getAddress());

        if (ListUtils.isNotEmpty(dataBean.getCouponTags())) {
            labelsCoupon.setVisibility(View.VISIBLE);
            labelsCoupon.setLabels(dataBean.getCouponTags());
        } else {
            labelsCoupon.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private static void openStoreDetail(SearchItem.Item item, FragmentActivity activity, View v) {

        ShopVO shopVO = new ShopVO();
        // The SPU number is parsed as the integer shop id, and an empty value gives 0. A
        // non-integer string makes parseInt throw NumberFormatException.
        shopVO.setShopId(StringUtils.isNotEmpty(item.getSpuNo()) ? Integer.parseInt(item.getSpuNo()) : 0);

        Intent intent1 = new Intent(activity, StoreDetailActivity.class);
        // Passing an object through putExtra requires ShopVO to be Serializable or Parcelable, and
        // it travels under the key "bean".
        intent1.putExtra("bean", shopVO);
        activity.startActivity(intent1);


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
