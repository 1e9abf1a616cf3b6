/*
 * Feeds home-page banner items to a banner view and records a resource-click event for each tap.
 * bindData loads an item's image into the banner_image view of item_banner2 and wires up the
 * click. handleClick builds the event from the item, the public pageId and pageType fields and the
 * tapped position, then notifies the OnBannerClickListener and reports the view to analytics.
 * pageType must be set before any click, because handleClick calls equals on it.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import track.TrackUtils;
import constants.TrackConstants;

public class NewHomeBannerAdapter extends BaseBannerAdapter<HomeItemDat> {

    OnBannerClickListener listener;

    /**
     * pageId and pageType are set by the caller and describe where the banner sits, for tracking.
     */
    public int pageId;
    public String pageType;

    @SensorsDataInstrumented
    private void handleClick(int position, HomeItemDat data, View view) {
        // Joins page and slot into one value, so pageId 12 tapped at position 2 gives "12,2".
        String srcLocationOrder = pageId + "," + position;
        // A pageType of "banner" labels the event as the plain carousel; any other value labels it
        // as the advertising carousel variant.
        TrackUtils.trackResourceClick(pageType, data.getJumpType(), data.getHrefUrl(), data.getName(), "", data.getName(), "", TrackConstants.sourcePageName, TrackConstants.sourcePageTitle, TrackConstants.pageName, pageType, pageType.equals("banner") ? "轮播图" : "轮播图(广告)", pageId, srcLocationOrder, "", "", "", "", "");
        if (listener != null) {
            listener.onBannerClick(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void bindData(BaseViewHolder<HomeItemDat> holder, HomeItemDat data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.a(R.id.banner_image);
        Glide.with(App.getAppContext())
                .load(data.getImgUrl())
                .error(R.mipmap.ncg_p_nodata)
                .placeholder(R.mipmap.ncg_p_nodata)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed to bindData is captured for this page and used in the
                // location string.
                handleClick(position, data, v);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner2;
    }


    public interface OnBannerClickListener {
        void onBannerClick(HomeItemDat data);
    }

    public void setOnItemClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
