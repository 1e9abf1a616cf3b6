/*
 * Shows funding types as groups, each with a title and a nested RechargeItemAdapter of its
 * accounts. Tapping a child runs selectAccount. That marks one account in the group as selected,
 * clears the others in the same group, and writes the chosen account and its funding type into the
 * activity's public fields. The activity also serves as the Context for inflating views and
 * building layout managers.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.recharge.SelectUserAccountActivity;
import com.app.util.CollectionUtils;

import java.util.List;

public class RechargeItemParentAdapter extends RecyclerView.Adapter {

    /**
     * Used both as the Context and as the place where the current selection is stored.
     */
    private SelectUserAccountActivity activity;

    private List<AccountFundingTypes> fundingTypes;

    public RechargeItemParentAdapter(SelectUserAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the groups and redraws all of them. Each bound group gets a new child adapter.
     */
    public void setFundingTypes(List<AccountFundingTypes> fundingTypes) {
        this.fundingTypes = fundingTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fundingTypes == null ? 0 : fundingTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        AccountFundingTypes type = fundingTypes.get(position);

        viewHolder.titleText.setText(type.getAccountFundingName());
        List<AccountFundingTypes.UserAccount> accounts = type.getUserAccounts();
        // Child lists are built only for groups that have accounts.
        if (CollectionUtils.isNotEmpty(accounts)) {
            RechargeItemAdapter adapter = new RechargeItemAdapter(activity);
            adapter.setItems(type.getUserAccounts());
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(activity));
            viewHolder.childList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The lambda captures this group's list, its type and its adapter, so selectAccount
            // updates and refreshes only this group.
            adapter.setOnItemClickListener( (int childPosition) -> selectAccount(accounts,type,adapter,childPosition));

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(2131427613, parent, false);
        return new ViewHolder(view);


    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleText;

        private ImageView iconView;

        private RecyclerView childList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            childList = itemView.findViewById(R.id.rv_items);


        }

        @Override
        public void onClick(View v) {

        }
    }


    //选择缴费项，其余项取消选择
    private void selectAccount(List<AccountFundingTypes.UserAccount> accounts,AccountFundingTypes accountType,RechargeItemAdapter adapter,int index){

        // Marks the account at index as selected and every other account in the same list as not
        // selected. For example, index 2 of 4 leaves only account 2 selected. Accounts in other
        // groups keep their flags. Each call overwrites the activity's selectedUserAccount and
        // selectedFundingType.
        for(int i = 0 ; i < accounts.size() ; i ++){
            AccountFundingTypes.UserAccount account = accounts.get(i);

            if(i == index){
                activity.selectedUserAccount = account;
                activity.selectedFundingType = accountType;
                account.setSelect(true);
            }else{
                account.setSelect(false);
            }

        }

        // Only this group's nested list is redrawn to show the new flags.
        adapter.notifyDataSetChanged();

    }
}
