/*
 * Shows funding types as groups. Each group has a title and a nested PayItemAdapter listing that
 * group's user accounts. A child click goes to ChildItemListener with the group position, the
 * child position and that group's child adapter, so the caller can change the selection and
 * refresh only that nested list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CollectionUtils;

import java.util.List;

public class PayItemParentAdapter extends RecyclerView.Adapter{

    private Context context;

    private List<AccountFundingTypes> mFundingTypes;

    private int selectedPosition;



    public  PayItemParentAdapter(Context context) {

        this.context = context;

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void setFundingTypes(List<AccountFundingTypes> fundingTypes) {
        this.mFundingTypes = fundingTypes;
        // Replaces the group list and redraws every group. Each group builds a new child adapter
        // the next time it binds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mFundingTypes == null ? 0 : mFundingTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        FundingViewHolder viewHolder = (FundingViewHolder) holder;
        AccountFundingTypes type = mFundingTypes.get(position);

        viewHolder.titleText.setText(type.getAccountFundingName());


        List<AccountFundingTypes.UserAccount> accounts = type.getUserAccounts();
        // A new child adapter is created on every bind of a group that has accounts. A new
        // LinearLayoutManager is set each time, since one manager cannot belong to two lists.
        if(CollectionUtils.isNotEmpty(accounts)){
            PayItemAdapter adapter = new PayItemAdapter(context);
            adapter.setAccounts(type.getUserAccounts());
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.childList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Wraps the child's position together with the group position captured at this bind,
            // so the outer listener gets both indices.
            adapter.setOnItemClickListener( (int childPosition) -> {
                if (childClickListener != null) {
                    childClickListener.onChildItemClick(position, childPosition, adapter);
                }
            });

        } else {
            // An empty group clears the nested list, so a recycled holder does not keep the
            // previous group's children.
            viewHolder.childList.setAdapter(null);
        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2131427608, parent, false);
        return new FundingViewHolder(view);


    }

    /**
     * The adapter argument is the nested PayItemAdapter of the clicked group, which the receiver
     * can notify after changing selection flags.
     */
    public interface ChildItemListener {
        void onChildItemClick(int groupPosition, int childPosition, PayItemAdapter adapter);
    }

    ChildItemListener childClickListener;

    /**
     * Child clicks are ignored while this is null.
     */
    public void setOnItemClickListener(ChildItemListener listener){
        this.childClickListener = listener;
    }



    class FundingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleText;

        private ImageView iconView;

        private RecyclerView childList;

        public FundingViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            childList = itemView.findViewById(R.id.rv_items);


        }

        @Override
        public void onClick(View v) {

        }
    }
}
