/*
 * Lists the balance items matched to an order, with each row showing the item name, its remaining
 * balance and the amount used. setItems stores the list and refreshes the whole adapter.
 * onBindViewHolder converts both amounts from integer hundredths to a float before formatting
 * them, and hides the check icon and arrow. PayItemViewHolder looks up the row's views once.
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
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.app.util.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewPayItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NewOrderInfo.ItemProductMatchingDTO> items;

    public NewPayItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<NewOrderInfo.ItemProductMatchingDTO> items) {
        // Null is accepted, and getItemCount then reports zero rows.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayItemViewHolder viewHolder = (PayItemViewHolder) holder;
        NewOrderInfo.ItemProductMatchingDTO dto = items.get(position);
        viewHolder.name.setText(dto.getItemName());
        // Amounts arrive in hundredths, so 1250 becomes 12.5 before CommonUtils.formatPrice;
        // casting to float before dividing keeps the fraction.
        float balance = (float) dto.getAmount() / 100;
        // The formatted balance is placed in parentheses after a fixed label.
        viewHolder.balance.setText("(余额" + CommonUtils.formatPrice(balance) + ")");
        float amount = (float) dto.getUseAmount() / 100;
        viewHolder.amount.setText(CommonUtils.formatPrice(amount));
        // Both views are hidden on every bind, so recycled rows never show a selection mark or an
        // arrow.
        viewHolder.checkIcon.setVisibility(View.GONE);
        viewHolder.arrow.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public PayItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_pay_item2, parent, false);
        return new PayItemViewHolder(view);
    }

    class PayItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView name;
        private TextView balance;
        private ImageView checkIcon;
        private RecyclerView subList;
        private ImageView arrow;
        private LinearLayout container;
        private TextView amount;

        public PayItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
            balance = itemView.findViewById(R.id.balance);
            checkIcon = itemView.findViewById(R.id.check_icon);
            subList = itemView.findViewById(R.id.sub_list);
            arrow = itemView.findViewById(R.id.arrow);
            container = itemView.findViewById(R.id.container);
            amount = itemView.findViewById(R.id.amount);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A click on this holder is only reported to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
