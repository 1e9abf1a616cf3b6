/*
 * Shows a flat list of red-bag payment items, each with its name, its amount in parentheses and a
 * selection image. Taps are passed by position to the listener. Selection is read from each item's
 * isSelect, so the caller changes the items and then calls setItems or a notify method to refresh.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.RedBagPayInfo;
import com.app.util.CommonUtils;

import java.util.List;

public class PayRpItemAdapter extends RecyclerView.Adapter{



    private Context context;

    private List<RedBagPayInfo> mList;

    public  PayRpItemAdapter(Context context) {

        this.context = context;

    }

    /**
     * Keeps the list by reference and redraws every row. A null list makes getItemCount return 0.
     */
    public void setItems(List<RedBagPayInfo> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        RedBagPayInfo item = mList.get(position);

        viewHolder.nameText.setText(item.getRpItemName());
        // The amount is divided by 100 before formatting, so 500 is passed as 5.0 and shown in
        // parentheses.
        viewHolder.amountText.setText("(" + CommonUtils.formatPrice(item.getRpAmount()/ 100f) + ")");

        // One image resource for selected items and another for the rest. The same two resources
        // are used by the account adapters in this package.
        if ((item.isSelect())) {
            viewHolder.selectIcon.setImageResource(2131558623);
        } else {
            viewHolder.selectIcon.setImageResource(2131558626);
        }

        // The position is captured at bind time. The click does nothing while no listener is set.
        viewHolder.itemView.setOnClickListener((View v) ->{

            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2131427610, parent, false);
        return new ViewHolder(view);


    }

    /**
     * Receives only the row index. The caller looks the item up in its own list.
     */
    public interface ItemClickListener {
        void onItemClick(int childPosition);
    }

    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }



    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;

        private TextView amountText;

        private ImageView iconView;

        private ImageView selectIcon;


        /**
         * Looks up the child views once, when the holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            amountText = itemView.findViewById(R.id.tv_amount);
            iconView = itemView.findViewById(R.id.iv_icon);
            selectIcon = itemView.findViewById(R.id.iv_select);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
