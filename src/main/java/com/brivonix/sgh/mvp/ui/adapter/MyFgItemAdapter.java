/*
 * Renders MyFgitem entries as tiles with an icon, a title and an optional count badge, and
 * forwards clicks to an OnItemClickListener. The caller supplies the list through setItems and the
 * listener through setOnItemClickListener. onCreateViewHolder inflates item_fg_item, and
 * MyViewHolder looks up the child views once, so onBindViewHolder only sets values. A click passes
 * the bound position and its item to the listener, then reports the view to analytics.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.MyFgitem;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MyFgItemAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount works before setItems is called.
     */
    private List<MyFgitem> items = new ArrayList<>();
    private Context context;
    OnItemClickListener listener;

    public MyFgItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fg_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh; a null list would make getItemCount throw.
     */
    public void setItems(List<MyFgitem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            MyFgitem item = items.get(position);
            viewHolder.icon.setImageResource(item.resId);
            viewHolder.title.setText(item.name);
            // The check is against the exact string, so a count of "5" shows the badge with 5 and
            // a count of "0" hides it.
            if (StringUtils.isNotEmpty(item.count) && !item.count.equals("0")) {
                viewHolder.badge.setVisibility(View.VISIBLE);
                viewHolder.badge.setText(item.count);
            } else {
                viewHolder.badge.setVisibility(View.GONE);
            }
            // position is captured at bind time, so the listener receives the index as of the last
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(position, v);
                }
            });

        }
    }

    @SensorsDataInstrumented
    private void handleItemClick(int position, View v) {
        // Without a listener the click is still sent to analytics.
        if (listener != null) {
            listener.onItemClick(position, items.get(position));
        }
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
        void onItemClick(int position, MyFgitem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
