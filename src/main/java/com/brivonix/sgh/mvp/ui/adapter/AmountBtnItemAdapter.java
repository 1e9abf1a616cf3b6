/*
 * Shows a set of amount choices, colours the selected one and reports taps by position. The caller
 * sets the items and the selected amount and registers an ItemClickListener. Neither setter
 * notifies the adapter, so changes appear only after it is refreshed elsewhere. Amounts are stored
 * in hundredths, and -1 marks an entry shown with a fixed label instead of a price.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.MyFgitem;
import com.app.util.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AmountBtnItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until setOnItemClickListener is called; taps are then only tracked.
     */
    ItemClickListener listener;
    /**
     * Compared with each item's amount on bind; it is 0 until set.
     */
    private int selectedAmount;
    /**
     * Starts as an empty list, so getItemCount works before setItems; setItems keeps the given
     * list by reference.
     */
    private List<MyFgitem> items = new ArrayList<>();
    private Context context;

    public AmountBtnItemAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_of_amount_btns, parent, false);
        return new MyViewHolder(view);
    }

    public void setSelectedAmount(int amount) {
        this.selectedAmount = amount;
    }

    public void setItems(List<MyFgitem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MyFgitem item = items.get(position);

            // A plain equality check, e.g. selectedAmount 5000 draws the item of amount 5000 in
            // the danger colour; the -1 entry can be selected the same way.
            if (selectedAmount == item.getAmount()) {
                myViewHolder.label.setTextColor(context.getResources().getColor(R.color.danger));
            } else {
                myViewHolder.label.setTextColor(context.getResources().getColor(R.color.font_color));
            }
            // -1 gets the fixed label "关闭"; any other amount, e.g. 5000, becomes 50.0f for
            // formatPrice.
            if(item.getAmount()==-1){
                myViewHolder.label.setText("关闭");
            }else{
                myViewHolder.label.setText(CommonUtils.formatPrice(item.getAmount()/100f) + "");
            }
            // The position is captured at bind time, so the listener receives the position from
            // this row's latest bind.
            holder.itemView.setOnClickListener(v -> onItemClick(position,v));
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(int position,View v) {
        if (listener != null) {
            // Only the position is passed, not the item or its amount.
            listener.onItemSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // define callback interface
    public interface ItemClickListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView label;


        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            label = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }
}
