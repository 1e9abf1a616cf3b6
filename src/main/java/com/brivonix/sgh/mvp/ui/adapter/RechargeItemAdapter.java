/*
 * Shows one group's user accounts, each with its name, a balance line, a selection image, and an
 * image picked from the medium and account-item types. Taps go to the listener by position, and
 * the selection itself is handled by whoever listens.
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
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CommonUtils;

import java.util.List;

public class RechargeItemAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<AccountFundingTypes.UserAccount> items;

    public RechargeItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setItems(List<AccountFundingTypes.UserAccount> mAccounts) {
        this.items = mAccounts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AccountFundingTypes.UserAccount userAccount = items.get(position);

        viewHolder.nameText.setText(userAccount.getItemName());
        // The balance label comes before the amount divided by 100, so 2050 is passed to
        // formatPrice as 20.5.
        viewHolder.amountText.setText("余额" + CommonUtils.formatPrice(userAccount.getAmount() / 100f));

        // The selection image follows the bean's isSelect flag, which RechargeItemParentAdapter
        // sets before it notifies.
        if(userAccount.isSelect()){
            viewHolder.selectIcon.setImageResource(2131558623);

        }else{
            viewHolder.selectIcon.setImageResource(2131558626);
        }

        //根据项目介质类型和账户项目类型显示图标
        if(userAccount.getItemMediumType() == 1){

            // For medium type 1, accountItemType 1 picks one image and any other value picks a
            // second. Medium type 2 picks a third. Any other medium type leaves mediumIcon as it
            // was, including an image from an earlier bind.
            if(userAccount.getAccountItemType() == 1){
                viewHolder.mediumIcon.setImageResource(2131558506);
            }else{
                viewHolder.mediumIcon.setImageResource(2131558507);
            }

        }else if(userAccount.getItemMediumType() == 2) {
            viewHolder.mediumIcon.setImageResource(2131558505);
        }



        // Forwards the position captured at this bind. Nothing happens until a listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2131427612, parent, false);
        return new ViewHolder(view);


    }

    public interface ItemClickListener {
        void onItemClick(int position);


    }

    ItemClickListener itemClickListener;

    /**
     * RechargeItemParentAdapter sets this to its selectAccount handler.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * mediumIcon is looked up through R.id.iv_right_icon, and the lookup happens once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;

        private TextView amountText;

        private ImageView mediumIcon;

        private ImageView selectIcon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            amountText = itemView.findViewById(R.id.tv_amount);
            selectIcon = itemView.findViewById(R.id.iv_select);
            mediumIcon = itemView.findViewById(R.id.iv_right_icon);


        }

        @Override
        public void onClick(View v) {

        }
    }

}
