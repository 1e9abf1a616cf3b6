/*
 * Lists the items of a PaySaasInfo payment, showing each item's name and its amount in brackets in
 * a pay_item_layout row. The caller passes the list in through setItems, which refreshes the whole
 * list; until then, or with a null list, nothing is shown.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.PaySaasInfo;
import com.app.util.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SaasPayItemAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as the caller passed it; stays null until setItems is called.
     */
    private List<PaySaasInfo.Items> items;
    private Context context;


    public SaasPayItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PaySaasInfo.Items> items) {
        this.items = items;
        // Triggers a full rebind, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SaasPayItemViewHolder.
        SaasPayItemViewHolder h = (SaasPayItemViewHolder) holder;
        PaySaasInfo.Items item = items.get(position);

        h.titleView.setText(item.getItemName());

        // The amount is in cents and is shown in brackets after a yuan sign, so 2500 goes into
        // formatPrice as 25.0f.
        h.amountView.setText("(" + "￥" + CommonUtils.formatPrice(item.getAmount() / 100.0F) + ")");
        // The trailing icon is hidden on every bind.
        h.trailingIcon.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pay_item_layout, parent, false);
        return new SaasPayItemViewHolder(itemView);
    }

    /**
     * Looks up each view of the row once; onClick only reports the tap to analytics.
     */
    class SaasPayItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private TextView amountView;
        private ImageView checkIcon;

        private ImageView arrowIcon;

        private RecyclerView subList;

        private ImageView trailingIcon;

        private LinearLayout container;

        public SaasPayItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            amountView = (TextView) itemView.findViewById(R.id.tv_money);
            checkIcon = (ImageView) itemView.findViewById(R.id.icon);
            arrowIcon = (ImageView) itemView.findViewById(R.id.arrow_icon);
            subList = (RecyclerView) itemView.findViewById(R.id.sub_list);
            trailingIcon = (ImageView) itemView.findViewById(R.id.trailing_icon);
            container = (LinearLayout) itemView.findViewById(R.id.container);

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
