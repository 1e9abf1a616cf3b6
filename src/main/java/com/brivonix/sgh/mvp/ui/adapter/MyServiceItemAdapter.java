/*
 * Shows user-center service entries as icon-and-title tiles and turns a tap into navigation.
 * setData supplies UserCenter.Data items. onBindViewHolder loads each icon through Glide, falling
 * back to the app logo on error, and hides the badge. On a click, handleItemClick converts the
 * item's link into a HomeItemDat, records jump and function-click tracking events, and hands the
 * result to JumpUtils.navigate with the stored activity. Items without a link only get the
 * analytics view report.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.decoration.UserCenter;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.app.util.JumpUtils;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import track.TrackUtils;
import constants.TrackConstants;

public class MyServiceItemAdapter extends RecyclerView.Adapter {

    private List<UserCenter.Data> data = new ArrayList<>();
    private FragmentActivity activity;
    OnItemClickListener listener;

    public MyServiceItemAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the same row layout as MyFgItemAdapter, so MyViewHolder looks up the same ids.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_fg_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Swaps the list reference without notifying the adapter, so the caller must trigger a
     * refresh.
     */
    public void setData(List<UserCenter.Data> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            UserCenter.Data d = data.get(position);

            // Using the application context means the image request is not tied to this activity's
            // lifecycle.
            Glide.with(App.getAppContext())
                    .load(d.getIcon())
                    .error(R.mipmap.ic_qpv2_logo)
                    .into(holder.icon);
            holder.title.setText(d.getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(d, v);
                }
            });
            // This adapter never shows the badge; hiding it on every bind keeps a recycled view
            // from displaying one.
            holder.badge.setVisibility(View.GONE);

        }
    }

    @SensorsDataInstrumented
    private void handleItemClick(UserCenter.Data d, View v) {
        // With no link there is no destination, so only the analytics report runs.
        if (d.getLink() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        HomeItemDat itemDat = new HomeItemDat();
        // The URL and type are read up front. String.valueOf turns the type into text, so a type
        // of 3 becomes "3".
        String targetUrl = d.getLink().getUrl();
        String jumpType = String.valueOf(d.getLink().getType());
        // When the link carries an app target, it is wrapped as AggregateLink content so the
        // navigator finds it inside the HomeItemDat.
        if (d.getLink() != null && d.getLink().getApp() != null) {
            d.getLink().getApp();
            HomeItemDat.AggregateLink an = new HomeItemDat.AggregateLink();
            HomeItemDat.AggregateLink.AggregateLinkItem af = new HomeItemDat.AggregateLink.AggregateLinkItem();
            af.setApp(d.getLink().getApp());
            an.setContent(af);
            itemDat.setAggregateLink(an);
        }
        //我的页面功能点击跳转
        String name = d.getName();
        String pageType = "other";
        TrackUtils.trackJump(pageType, String.valueOf(d.getLink().getType()), d.getLink().getUrl(), d.getName());
        //统计 - 我的页面功能点击跳转
        TrackUtils.trackFunctionClick(name, "custom", TrackConstants.pageName);

        itemDat.setHrefUrl(targetUrl);
        // If the URL is empty, the link's value, converted with String.valueOf, becomes the target
        // instead.
        if (StringUtils.isEmpty(targetUrl)) {
            itemDat.setHrefUrl(String.valueOf(d.getLink().getValue()));
        }
        itemDat.setJumpType(jumpType);
        // Navigation runs after both tracking calls, so the events are already recorded when the
        // jump starts.
        JumpUtils.navigate(activity, itemDat);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView icon;
        private TextView title;
        private TextView badge;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.title);
            badge = (TextView) itemView.findViewById(R.id.badge);
        }
    }

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(MyServiceItemAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
