/*
 * Binds the child lines of a record, each showing an item name and its amount divided by 100
 * through formatPrice.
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
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.app.util.CommonUtils;

import java.util.List;

public class RecordChildItemAdapter extends RecyclerView.Adapter{


    private Context context;

    /**
     * getItemCount treats a null list as zero rows.
     */
    private List<RecordInfoBean.ListBean.MlistBean> items;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        RecordInfoBean.ListBean.MlistBean item = items.get(position);

        viewHolder.nameText.setText(item.getItemName());

        // The amount is stored in hundredths, so 1999 is passed to formatPrice as 19.99.
        viewHolder.amountText.setText(CommonUtils.formatPrice(item.getAmount() / 100f));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2131427755, parent, false);
        return new ViewHolder(view);


    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;

        private TextView amountText;

        /**
         * Looks up the name and amount views once, when the holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(2131232189);
            amountText = itemView.findViewById(R.id.tv_cost_amount);

        }

        @Override
        public void onClick(View v) {

        }
    }

}
