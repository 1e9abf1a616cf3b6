/*
 * Feeds advertisement images to a banner view, one Adv per page. Each image is loaded through
 * Glide into the banner_image view of item_banner2, with a shared placeholder and error image.
 * Tapping a page passes its Adv to the registered OnAdvClickListener and reports the view to
 * analytics.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class NewHomeAdvAdapter extends BaseBannerAdapter<Adv> {

    OnAdvClickListener listener;

    @SensorsDataInstrumented
    private void handleClick(Adv adv, View view) {
        // Clicks still reach analytics when no listener has been set.
        if (listener != null) {
            listener.onAdvClick(adv);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void bindData(BaseViewHolder<Adv> holder, Adv data, int position, int pageSize) {
        // The banner_image view in item_banner2 must be an ImageView, or the cast throws.
        ImageView imageView = (ImageView) holder.a(R.id.banner_image);
        Glide.with(App.getAppContext())
                .load(data.getImg())
                .error(R.mipmap.ncg_p_nodata)
                .placeholder(R.mipmap.ncg_p_nodata)
                .into(imageView);
        // The listener is reattached on every bind, so a reused page view always reports the Adv
        // it currently shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(data, v);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner2;
    }

    public interface OnAdvClickListener {
        void onAdvClick(Adv adv);
    }

    public void setOnItemClickListener(OnAdvClickListener listener) {
        this.listener = listener;
    }
}
