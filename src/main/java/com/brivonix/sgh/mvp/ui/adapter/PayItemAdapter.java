/*
 * Shows a list of user accounts, each with its name, its amount in parentheses, a selection image,
 * and a nested list of balance details that expire within 30 days. Each bind builds a new
 * DetailAdapter and an AtomicBoolean, and the click lambda on the expand panel captures both. When
 * more than two details qualify, that panel switches the nested list between the first two and at
 * most the first five. Row clicks go by bound position to the ItemClickListener set through
 * setOnItemClickListener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayItemAdapter extends RecyclerView.Adapter{



    private Context context;

    /**
     * Null until setAccounts is called, and getItemCount reports 0 while it is null. The list is
     * kept by reference, so later changes to it show up only after a notify call.
     */
    private List<AccountFundingTypes.UserAccount> mAccounts;

    public  PayItemAdapter(Context context) {

        this.context = context;

    }

    /**
     * Replaces the whole list and redraws every row. No diff is computed.
     */
    public void setAccounts(List<AccountFundingTypes.UserAccount> accounts) {
        this.mAccounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAccounts == null ? 0 : mAccounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // Depends on position being below getItemCount, which RecyclerView ensures for the list
        // currently held.
        AccountFundingTypes.UserAccount userAccount = mAccounts.get(position);

        viewHolder.nameText.setText(userAccount.getItemName());
        // The stored amount is divided by 100 before formatting, so 1234 reaches formatPrice as
        // 12.34 and is shown inside parentheses.
        viewHolder.amountText.setText("(" + CommonUtils.formatPrice(userAccount.getAmount()/100f) + ")");

        // A new nested adapter per bind, shared by the setup below and the expand lambda, so both
        // change the same nested list.
        DetailAdapter detailAdapter = new DetailAdapter(context);

        //缴费项余额列表
        List<AccountFundingTypes.UserAccount.DetailsDTO> list = userAccount.getDetails();

        List<AccountFundingTypes.UserAccount.DetailsDTO> earlyExpire = new ArrayList<>();
        // getDetails must not return null, because the loop iterates it with no check. The day
        // count compares now and the expire time after both are formatted from seconds with the
        // same pattern that daysBetween parses.
        for (AccountFundingTypes.UserAccount.DetailsDTO detail : list) {

            //计算当天时间与过期时间相差的天数，小于等于30天的加入列表
            int day = DateUtils.daysBetween(DateUtils2.formatDateSeconds(System.currentTimeMillis() / 1000), DateUtils2.formatDateSeconds(detail.getExpireTime()), "yyyy-MM-dd HH:mm:ss");


            // A zero expire time is left out whatever day works out to be. The bound is inclusive:
            // a day value of 30 is kept and 31 is dropped.
            if(detail.getExpireTime()!=0 &&  day<=30){

                earlyExpire.add(detail);

            }
        }

        // Local to this bind and captured by the panel listener, so a rebound row starts collapsed
        // again.
        AtomicBoolean isOpen = new AtomicBoolean(false);

        if(CollectionUtils.isNotEmpty(earlyExpire)){
            // Each row gets its own LinearLayoutManager, because a RecyclerView cannot share one
            // with another list.
            viewHolder.detailList.setLayoutManager(new LinearLayoutManager(context));
            // Two or fewer qualifying details are shown in full, and the expand panel is hidden.
            if(earlyExpire.size() <= 2){
                detailAdapter.setDetails(earlyExpire);
                viewHolder.detailList.setAdapter(detailAdapter);
                viewHolder.expandPanel.setVisibility(View.GONE);
                detailAdapter.notifyDataSetChanged();
            }else{
                // More than two: only the first two are shown at first, with the collapsed-state
                // image. subList returns a view backed by earlyExpire.
                viewHolder.expandPanel.setVisibility(View.VISIBLE);
                detailAdapter.setDetails(earlyExpire.subList(0,2));
                viewHolder.detailList.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
                isOpen.set(false);
                viewHolder.expandIcon.setImageResource(2131558619);
            }
        }else{
            // Nothing qualifies. Clearing the adapter keeps a recycled row from showing the
            // details of the row it held before.
            viewHolder.expandPanel.setVisibility(View.GONE);
            viewHolder.detailList.setAdapter(null);
        }


        //收起展开
        viewHolder.expandPanel.setOnClickListener((View v) -> {

            // The panel is visible only when more than two details qualify, so subList(0,2) stays
            // within range here. If the list is open, it collapses back to the first two.
            if(isOpen.get()) {

                viewHolder.expandIcon.setImageResource(2131558619);
                detailAdapter.setDetails(earlyExpire.subList(0,2));
                detailAdapter.notifyDataSetChanged();
                isOpen.set(false);

            }else {
                viewHolder.expandIcon.setImageResource(2131558621);

                // Shows at most five when opening. For example, 7 qualifying details show the
                // first 5, and 4 show all 4.
                if(earlyExpire.size() > 5){
                    detailAdapter.setDetails(earlyExpire.subList(0,5));
                }else{
                    detailAdapter.setDetails(earlyExpire);
                }

                detailAdapter.notifyDataSetChanged();
                isOpen.set(true);

            }
        });


        // One image resource is used when the account's isSelect is true and another when it is
        // false. The state is read from the bean, so selection changes need a rebind.
        if ((userAccount.isSelect())) {
            viewHolder.selectIcon.setImageResource(2131558623);
        } else {
            viewHolder.selectIcon.setImageResource(2131558626);
        }

        // Passes the position captured at bind time, which is stale if items move without a
        // rebind. Clicks are dropped while no listener is set.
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

        // attachToRoot is false because RecyclerView attaches the row view itself. parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(2131427604, parent, false);
        return new AccountViewHolder(view);


    }

    public interface ItemClickListener {
        void onItemClick(int position);


    }

    /**
     * Package-private and null until setOnItemClickListener is called.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }


    /**
     * Looks up each child view by id once, when the holder is created, so binds do not search the
     * view tree again.
     */
    class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;

        private TextView amountText;

        private ImageView leftIcon;

        private ImageView selectIcon;

        private RecyclerView detailList;

        private ImageView expandIcon;

        private LinearLayout expandPanel;

        private ImageView rightIcon;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            amountText = itemView.findViewById(R.id.tv_amount);
            leftIcon = itemView.findViewById(R.id.iv_icon);
            selectIcon = itemView.findViewById(R.id.iv_select);
            detailList = itemView.findViewById(R.id.rv_details);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            expandPanel = itemView.findViewById(R.id.ll_bottom);
            rightIcon = itemView.findViewById(R.id.iv_right_icon);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Nested adapter that shows one text line per balance detail. It is created only inside the
     * outer onBindViewHolder.
     */
    class DetailAdapter extends RecyclerView.Adapter{

        private Context context;

        private List<AccountFundingTypes.UserAccount.DetailsDTO> details;

        public DetailAdapter(Context context) {
            this.context = context;
        }

        /**
         * Callers above pass subList views of earlyExpire, not copies.
         */
        public void setDetails(List<AccountFundingTypes.UserAccount.DetailsDTO> details) {
            this.details = details;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return details == null ? 0 : details.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DetailViewHolder viewHolder = (DetailViewHolder) holder;
            AccountFundingTypes.UserAccount.DetailsDTO detail = details.get(position);

            // Every detail passed in from the outer adapter has a nonzero expire time, so this
            // branch runs for all of them.
            if(detail.getExpireTime()!=0){
                viewHolder.amountText.setVisibility(View.VISIBLE);
                // The text gives the amount divided by 100, then "expires after" with the month
                // and day of the expire time. For example, 500 becomes 5.0 before formatting.
                viewHolder.amountText.setText(CommonUtils.formatPrice(detail.getAmount() / 100f) + " 在" + DateUtils2.formatMonthDay(detail.getExpireTime()) + "后过期");
            }


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131427567, parent, false);
            return new DetailAdapter.DetailViewHolder(view);
        }

        class DetailViewHolder extends RecyclerView.ViewHolder {

            private TextView amountText;

            public DetailViewHolder(@NonNull View itemView) {
                super(itemView);
                amountText = itemView.findViewById(R.id.tv_name);

            }
        }
    }
}
