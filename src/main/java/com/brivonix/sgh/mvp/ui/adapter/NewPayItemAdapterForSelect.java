/*
 * Shows the item matchings of one product set as selectable rows, each with a nested list of that
 * item's details that expire soon. The parent adapter supplies the rows through setProductMatching
 * and the whole order through setOrderInfo. Binding a row looks up the order's item infos by item
 * id to get its expiry details. For an unselected row, it sums how much of the item other product
 * sets already use, to decide between a fully used label and an unchecked icon. A row tap goes to
 * SelectItemClickListener with the row position and is then recorded with the Sensors tracker.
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
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.DateUtils2;
import com.app.util.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewPayItemAdapterForSelect extends RecyclerView.Adapter {

    private Context context;
    /**
     * Item infos from the order; bind looks for the entry whose item id matches a row to get its
     * expiry details.
     */
    private List<NewOrderInfo.ItemInfosDTO> itemInfos;
    /**
     * Rows shown by this adapter; getItemCount and bind read it, and the parent passes in the
     * matchings built for one product set.
     */
    private List<NewOrderInfo.ItemProductMatchingDTO> productMatchingList;
    NewOrderInfo orderInfo;
    /**
     * Every matching in the order, across all product sets; the unselected branch of bind sums use
     * amounts from the entries of other sets.
     */
    private List<NewOrderInfo.ItemProductMatchingDTO> allMatching;
    /**
     * Code of the set these rows belong to; matchings carrying this code are left out of the
     * other-sets sum.
     */
    private String productSetCode;

    public NewPayItemAdapterForSelect(Context context) {
        this.context = context;
    }

    /**
     * Bind reads itemInfos and allMatching, so this must run before rows are laid out; it does not
     * notify, so a later call does not refresh rows already drawn.
     */
    public void setOrderInfo(NewOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        this.itemInfos = orderInfo.getItemInfos();
        this.allMatching = orderInfo.getItemProductMatching();
    }

    public List<NewOrderInfo.ItemProductMatchingDTO> getProductMatchingList() {
        return productMatchingList;
    }

    /**
     * Replaces both the rows and the owning set code, then redraws every row.
     */
    public void setProductMatching(List<NewOrderInfo.ItemProductMatchingDTO> productMatchings, String productSetCode) {
        this.productSetCode = productSetCode;
        this.productMatchingList = productMatchings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return productMatchingList == null ? 0 : productMatchingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectItemViewHolder itemHolder = (SelectItemViewHolder) holder;
        NewOrderInfo.ItemProductMatchingDTO productMatchingDTO = productMatchingList.get(position);
        itemHolder.nameView.setText(productMatchingDTO.getItemName());
        // Amounts are divided by 100 before formatting, so a stored amount of 1250 is passed as
        // 12.5.
        itemHolder.amountView.setText("(" + CommonUtils.formatPrice(productMatchingDTO.getAmount() / 100f) + ")");

        // Starts empty so that the filter loop below runs zero times when no item info matches or
        // the matching one has no details.
        List<NewOrderInfo.ItemInfosDTO.Detail> details = new ArrayList<>();
        ExpireDetailAdapter detailAdapter = new ExpireDetailAdapter(context);
        if (CollectionUtils.isNotEmpty(itemInfos)){
            for (NewOrderInfo.ItemInfosDTO itemInfo:itemInfos){
                // Takes the details of the first item info with the same id and stops there, even
                // when that entry has no details; later entries with that id are ignored.
                if (itemInfo.getItemId() == productMatchingDTO.getItemId()){
                    if (CollectionUtils.isNotEmpty(itemInfo.getDetail())){
                        details = itemInfo.getDetail();
                    }
                    break;
                }
            }
        }
        // only details expiring within 30 days are listed
        List<NewOrderInfo.ItemInfosDTO.Detail> tempDetails = new ArrayList<>();
        for (NewOrderInfo.ItemInfosDTO.Detail detail:details) {
            // The current time is divided by 1000 to turn milliseconds into seconds, so both
            // timestamps share one unit before the day count is taken.
            String formatDate = DateUtils2.formatDateSeconds(System.currentTimeMillis()/1000);
            String expireTime = DateUtils2.formatDateSeconds(detail.getExpireTime());
            int day = DateUtils.daysBetween(formatDate,expireTime,"yyyy-MM-dd HH:mm:ss");
            // A zero expiry time is rejected whatever the day count, so details without an expiry
            // never reach the nested list.
            if (detail.getExpireTime() != 0 && day <= 30){
                tempDetails.add(detail);
            }
        }
        // A fresh nested adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the details of its previous item.
        itemHolder.detailList.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter.setDetails(tempDetails);
        itemHolder.detailList.setAdapter(detailAdapter);

        // Selected rows show the done icon and the amount this set uses, and they hide the fully
        // used label.
        if (productMatchingDTO.isSelect()){
            itemHolder.checkView.setImageResource(R.drawable.ic_done);
            itemHolder.checkView.setVisibility(View.VISIBLE);
            itemHolder.fullyUsedView.setVisibility(View.GONE);

            itemHolder.useAmountHint.setVisibility(View.VISIBLE);
            itemHolder.useAmountView.setText(CommonUtils.formatPrice(productMatchingDTO.getUseAmount() / 100f));
            itemHolder.useAmountView.setVisibility(View.VISIBLE);
        }else{
            itemHolder.useAmountView.setVisibility(View.GONE);
            itemHolder.useAmountHint.setVisibility(View.GONE);

            // amount of this item already used by other product sets
            int usingAmount = 0;
            if (allMatching!=null){
                for (int i = 0; i < allMatching.size(); i++) {
                    NewOrderInfo.ItemProductMatchingDTO all = allMatching.get(i);
                    // Entries for the same item under a different set code are counted, and this
                    // set's own entry is skipped; equals is called on each entry's set code, so
                    // that code must be non-null.
                    if (all.getItemId() == productMatchingDTO.getItemId() && !all.getProductSetCode().equals(productSetCode)){
                        usingAmount += all.getUseAmount();
                    }
                }
            }
            // Only an exact zero remaining shows the fully used label: for example, an amount of
            // 5000 with other sets using 3000 and 2000 leaves 0, while only 3000 used leaves 2000
            // and shows the unchecked icon.
            if (productMatchingDTO.getAmount() - usingAmount == 0){
                itemHolder.fullyUsedView.setVisibility(View.VISIBLE);
                itemHolder.checkView.setVisibility(View.GONE);
            }else{
                itemHolder.fullyUsedView.setVisibility(View.GONE);
                itemHolder.checkView.setVisibility(View.VISIBLE);
                itemHolder.checkView.setImageResource(R.drawable.ic_undone);
            }
        }

        // The lambda keeps the position given to this bind; setProductMatching rebinds every row,
        // so positions are refreshed after a full reset.
        itemHolder.itemView.setOnClickListener(v -> notifyItemClick(position,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout
                .new_list_item_select_parent,parent,false);
        return new SelectItemViewHolder(view);
    }

    /**
     * Optional; while it is null, a tap is only recorded by the tracker.
     */
    SelectItemClickListener itemClickListener;
    public void setOnItemClickListener(SelectItemClickListener listener){
        this.itemClickListener = listener;
    }
    @SensorsDataInstrumented
    private void notifyItemClick(int position,View view){
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public interface SelectItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Looks up the row views once per inflated row, so that bind can set them without searching
     * again.
     */
    class SelectItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView nameView;
        private TextView amountView;
        private ImageView iconView;
        private ImageView checkView;
        private RecyclerView detailList;
        private ImageView arrowView;
        private LinearLayout container;
        private TextView fullyUsedView;
        private TextView useAmountView;
        private ImageView badgeIcon;
        private TextView useAmountHint;

        public SelectItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            amountView = itemView.findViewById(R.id.tv_all_amount);
            iconView = itemView.findViewById(R.id.iv_icon);
            checkView = itemView.findViewById(R.id.iv_check);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            detailList = itemView.findViewById(R.id.rv_detail);
            container = itemView.findViewById(R.id.ll_container);
            badgeIcon = itemView.findViewById(R.id.iv_badge_icon);
            fullyUsedView = itemView.findViewById(R.id.tv_fully_used);
            useAmountHint = itemView.findViewById(R.id.tv_using_amount_hint);
            useAmountView = itemView.findViewById(R.id.tv_using_amount);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Lists the expiry details passed in by the outer bind, one line of text each.
     */
    class ExpireDetailAdapter extends RecyclerView.Adapter{

        private Context context;
        private List<NewOrderInfo.ItemInfosDTO.Detail> details;

        public ExpireDetailAdapter(Context context) {
            this.context = context;
        }

        public void setDetails(List<NewOrderInfo.ItemInfosDTO.Detail> details) {
            this.details = details;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return details == null ? 0 : details.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExpireDetailViewHolder detailViewHolder = (ExpireDetailViewHolder)holder;
            NewOrderInfo.ItemInfosDTO.Detail detail = details.get(position);
            // Only details with a nonzero expiry get text; the outer filter already drops
            // zero-expiry details, so every row it is given takes this branch.
            if (detail.getExpireTime() != 0){
                detailViewHolder.expireText.setVisibility(View.VISIBLE);
                // Joins the amount divided by 100 with the month and day of expiry, in a phrase
                // saying that the amount expires after that date.
                String priceStr = CommonUtils.formatPrice(detail.getAmount() / 100f)
                        + " 在" + DateUtils2.formatMonthDay(detail.getExpireTime()) + "后过期";
                detailViewHolder.expireText.setText(priceStr);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout
                    .new_list_item_expire_detail,parent,false);
            return new ExpireDetailViewHolder(view);
        }

        class ExpireDetailViewHolder extends RecyclerView.ViewHolder{

            private TextView expireText;

            public ExpireDetailViewHolder(@NonNull View itemView) {
                super(itemView);
                // The detail text view uses the tv_name id from its own row layout.
                expireText = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
