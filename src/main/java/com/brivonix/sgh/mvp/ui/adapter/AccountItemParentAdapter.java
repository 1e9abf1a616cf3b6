/*
 * Shows each funding type as a card with its name, total and a nested list of its accounts.
 * setTypes replaces the list and redraws it. For each bound card, onBindViewHolder gives the inner
 * list a new AccountItemAdapter and a vertical LinearLayoutManager when the type has accounts, and
 * removes the inner adapter when it has none. Totals are stored in hundredths, like the inner
 * amounts, and divided by 100 before formatting.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AccountItemParentAdapter extends RecyclerView.Adapter{

    /**
     * Null until setTypes is called, which getItemCount reports as 0 items.
     */
    private List<AccountFundingTypes> types;
    private Context context;

    public AccountItemParentAdapter(Context context){
        this.context = context;
    }

    public void setTypes(List<AccountFundingTypes> types){
        this.types = types;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return types==null?0:types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentViewHolder viewHolder = (ParentViewHolder) holder;
        AccountFundingTypes accountFundingTypes = types.get(position);
        viewHolder.title.setText(accountFundingTypes.getAccountFundingName());
        List<AccountFundingTypes.UserAccount> userAccounts = accountFundingTypes.getUserAccounts();
        if(ListUtils.isNotEmpty(userAccounts)){
            // A new inner adapter and layout manager are made on every bind, so a recycled card
            // never shows the previous type's accounts.
            AccountItemAdapter adapter = new AccountItemAdapter(context);
            adapter.setItems(userAccounts);
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.childList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Removing the adapter empties a recycled card whose previous type had accounts.
            viewHolder.childList.setAdapter(null);
        }
        // E.g. a sum of 250000 becomes 2500.0f before formatPrice.
        viewHolder.totalAmount.setText(CommonUtils.formatPrice(accountFundingTypes.getSumAmount() / 100.0F));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_of_account_parent_item,parent,false);
        return new ParentViewHolder(view);
    }

    /**
     * Caches the card's views, found by id once when the card is inflated.
     */
    class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private ImageView icon;
        private RecyclerView childList;
        private TextView totalAmount;

        public ParentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv_logo);
            childList = itemView.findViewById(R.id.parent_recycler_view);
            totalAmount = itemView.findViewById(R.id.tv_amount);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
