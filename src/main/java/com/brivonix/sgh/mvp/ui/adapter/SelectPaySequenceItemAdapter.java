/*
 * Shows a list of named items and reports taps back by row index. Each row draws a selected or
 * unselected background from its item's isSelect flag. Callers set the list with setItems and a
 * PaySequenceItemClickListener with setOnItemClickListener. Each bind installs a fresh click
 * handler that forwards the row index and then records the click with the Sensors Data tracker.
 * The adapter never changes isSelect itself, so moving the selection means the listener owner
 * updates the items and refreshes the list.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectPaySequenceItemAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Empty until setItems is called, so the list shows zero rows instead of failing.
     */
    private List<MyFgitem> items = new ArrayList<>();

    public SelectPaySequenceItemAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(context).inflate(R.layout.item_pay_sequence, parent,
                false);
        return new MyViewHolder(views);
    }

    /**
     * Stores the list by reference without notifying RecyclerView, so the caller refreshes the
     * adapter afterwards.
     */
    public void setItems(List<MyFgitem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder)holder;
            MyFgitem item = items.get(position);
            myViewHolder.tvName.setText(item.name);
            // Both branches set a background, so a recycled row never keeps the previous item's
            // selection look.
            if (item.isSelect) {
                myViewHolder.ivIcon.setBackgroundResource(R.drawable.icon_mine_shop_select_icon);
            }else{
                myViewHolder.ivIcon.setBackgroundResource(R.drawable.icon_un_select_mine_shop);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if(listener != null){
                        // Passes the position captured when this row was bound, not one looked up
                        // at click time.
                        listener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView ivIcon;
        private TextView tvName;
        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ivIcon = rootView.findViewById(R.id.iv_icon);
            tvName = rootView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Package-private and may be null, in which case clicks are only tracked.
     */
    PaySequenceItemClickListener listener;

    public void setOnItemClickListener(PaySequenceItemClickListener listener) {
        this.listener = listener;
    }
    public interface PaySequenceItemClickListener {
        void onItemClick(int position);
    }

}
