/*
 * Renders a flat list of item matchings, each with a done or undone icon. The amount used is shown
 * only when the row is selected and uses more than zero. Rows come from setMatchingList. A tap
 * goes to GeneralItemClickListener with the row position and is then recorded with the Sensors
 * tracker.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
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

public class NewPayItemAdapterForSelectGeneral extends RecyclerView.Adapter {

    private Context context;
    /**
     * Rows to render; a null value means zero rows.
     */
    private List<NewOrderInfo.ItemProductMatchingDTO> matchingList;

    public NewPayItemAdapterForSelectGeneral(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws every row, so later changes to that list
     * appear on the next bind.
     */
    public void setMatchingList(List<NewOrderInfo.ItemProductMatchingDTO> matchingList) {
        this.matchingList = matchingList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matchingList == null ? 0 : matchingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GeneralItemViewHolder itemHolder = (GeneralItemViewHolder) holder;
        NewOrderInfo.ItemProductMatchingDTO productMatchingDTO = matchingList.get(position);
        itemHolder.nameView.setText(productMatchingDTO.getItemName());
        itemHolder.amountView.setText("(" + CommonUtils.formatPrice(productMatchingDTO.getAmount() / 100f) + ")");
        // The used amount text is set on every row, even when hidden below, after dividing by 100,
        // so 300 is passed as 3.0.
        itemHolder.useAmountView.setText(CommonUtils.formatPrice(productMatchingDTO.getUseAmount() / 100f));

        if (productMatchingDTO.isSelect()){
            itemHolder.checkView.setImageResource(R.drawable.ic_done);
            // A selected row shows the used amount and its label only when that amount is above
            // zero; a selection that uses nothing shows just the done icon.
            if (productMatchingDTO.getUseAmount() > 0){
                itemHolder.useAmountView.setVisibility(View.VISIBLE);
                itemHolder.useAmountHint.setVisibility(View.VISIBLE);
            }else {
                itemHolder.useAmountView.setVisibility(View.GONE);
                itemHolder.useAmountHint.setVisibility(View.GONE);
            }
        }else {
            // Unselected rows hide both used-amount views, whatever use amount is stored.
            itemHolder.checkView.setImageResource(R.drawable.ic_undone);
            itemHolder.useAmountView.setVisibility(View.GONE);
            itemHolder.useAmountHint.setVisibility(View.GONE);
        }

        // The lambda keeps this bind's position, and setMatchingList rebinds every row, so the
        // listener gets a current index after a full reset.
        itemHolder.itemView.setOnClickListener(v -> notifyItemClick(position,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout
                .new_list_item_select_parent_general,parent,false);
        return new GeneralItemViewHolder(view);
    }

    GeneralItemClickListener itemClickListener;
    public void setOnItemClickListener(GeneralItemClickListener listener){
        this.itemClickListener = listener;
    }
    @SensorsDataInstrumented
    private void notifyItemClick(int position, View view){
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public interface GeneralItemClickListener{
        void onItemClick(int position);
    }

    class GeneralItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView nameView;
        private TextView amountView;
        private ImageView iconView;
        private ImageView checkView;
        private RecyclerView detailList;
        private ImageView arrowView;
        private LinearLayout container;
        private ImageView badgeIcon;
        private TextView useAmountView;
        private TextView useAmountHint;

        /**
         * Caches the row views once per inflated row; the used-amount label comes from
         * tv_using_amount_label in this layout.
         */
        public GeneralItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            amountView = itemView.findViewById(R.id.tv_all_amount);
            iconView = itemView.findViewById(R.id.iv_icon);
            checkView = itemView.findViewById(R.id.iv_check);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            detailList = itemView.findViewById(R.id.rv_detail);
            container = itemView.findViewById(R.id.ll_container);
            badgeIcon = itemView.findViewById(R.id.iv_badge_icon);
            useAmountView = itemView.findViewById(R.id.tv_using_amount);
            useAmountHint = itemView.findViewById(R.id.tv_using_amount_label);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


}
