/*
 * Lists the user accounts of one funding type as rows with name, amount, icon and arrow. setItems
 * replaces the list and redraws it. onBindViewHolder picks the name, icon and arrow by
 * getItemMediumType (1 or 2) and, for medium type 1, by getAccountItemType. It then attaches a
 * click that uses the same fields to pick the screen to open. Amounts are stored in hundredths and
 * divided by 100 before formatting. Rows of any other medium type get only their amount set, and
 * their click is only tracked.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivity;
import com.brivonix.sgh.mvp.ui.user.SpecialAmountActivity;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AccountItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; getItemCount reports 0 in that case.
     */
    private List<AccountFundingTypes.UserAccount> items;
    /**
     * Used both to inflate rows and to start the screens opened by clicks.
     */
    private Context context;

    public AccountItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_of_account_item, parent, false);
        return new AccountItemViewHolder(view);
    }

    public void setItems(List<AccountFundingTypes.UserAccount> items) {
        // The list is kept by reference, not copied; notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AccountItemViewHolder viewHolder = (AccountItemViewHolder) holder;
        final AccountFundingTypes.UserAccount userAccount = items.get(position);
        // E.g. an amount of 12345 becomes 123.45f before formatPrice.
        viewHolder.amount.setText(CommonUtils.formatPrice(userAccount.getAmount() / 100.0F));

        // Medium type 1: account type 1 hides the arrow and shows account_item, because such rows
        // open nothing; any other account type shows the arrow and account_item_s and opens
        // SpecialAmountActivity.
        if(userAccount.getItemMediumType()==1){
            viewHolder.name.setText(userAccount.getItemName());
            if((userAccount.getAccountItemType()==1)){
                // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
                viewHolder.arrow.setVisibility(View.INVISIBLE);
                viewHolder.icon.setImageResource(R.mipmap.account_item);
            }else{
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageResource(R.mipmap.account_item_s);
            }
        }else if(userAccount.getItemMediumType()==2){
            viewHolder.arrow.setVisibility(View.VISIBLE);
            if(ListUtils.isNotEmpty(userAccount.getPhysicalCardNo())){
                viewHolder.name.setText(userAccount.getItemName()+""+ userAccount.getPhysicalCardNo().size() + "");
            }else{
                viewHolder.name.setText(userAccount.getItemName());
            }
            viewHolder.icon.setImageResource(R.mipmap.account_item_m);
        }
        // The listener captures this row's account, so it is set again on every bind to match the
        // rebound data.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(userAccount, viewHolder, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(AccountFundingTypes.UserAccount userAccount, AccountItemViewHolder viewHolder, View v) {
        if(userAccount.getItemMediumType()==1){
            viewHolder.name.setText(userAccount.getItemName());
            if((userAccount.getAccountItemType()!=1)){
                Intent intent = new Intent(context, SpecialAmountActivity.class);
                intent.putExtra("bean",userAccount);
                context.startActivity(intent);
            }
        }else if(userAccount.getItemMediumType()==2){
            Intent intent = new Intent(context, MyCardListActivity.class);
            intent.putExtra("itemId",userAccount.getItemId());
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Caches the four row views, found by id once when the row is inflated.
     */
    class AccountItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView name;
        private TextView amount;
        private ImageView arrow;
        private ImageView icon;

        public AccountItemViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_title);
            amount = itemView.findViewById(R.id.tv_amount);
            arrow = itemView.findViewById(R.id.iv_arrow);
            icon = itemView.findViewById(R.id.iv_icon);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
