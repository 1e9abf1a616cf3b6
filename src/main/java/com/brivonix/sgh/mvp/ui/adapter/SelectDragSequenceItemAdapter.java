/*
 * Displays a list of wallet entries, one row each, showing the wallet name and the same
 * drag-sequence icon for every row, with no click handling. Callers hand in the list through
 * setItems. RecyclerView then sizes the list with getItemCount and fills each row inflated from
 * item_pay_drag_sequence in onBindViewHolder.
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
import com.brivonix.sgh.mvp.bean.PaySequence;

import java.util.ArrayList;
import java.util.List;

public class SelectDragSequenceItemAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called.
     */
    private List<PaySequence.WalletListDTO> items = new ArrayList<>();

    public SelectDragSequenceItemAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(context).inflate(R.layout.item_pay_drag_sequence, parent,
                false);
        return new MyViewHolder(views);
    }

    /**
     * Keeps the caller's list by reference and does not notify RecyclerView, so the caller must
     * refresh the adapter after calling this. Passing null makes the next getItemCount throw.
     */
    public void setItems(List<PaySequence.WalletListDTO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders built by onCreateViewHolder are filled, and any other holder type is left
        // untouched.
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder)holder;
            PaySequence.WalletListDTO dto = items.get(position);
            myViewHolder.tvName.setText(dto.walletName);
            myViewHolder.ivIcon.setImageResource(R.drawable.icon_drag_sequence);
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
}
