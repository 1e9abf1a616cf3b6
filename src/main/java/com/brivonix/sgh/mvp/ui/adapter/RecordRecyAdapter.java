/*
 * Feeds a RecyclerView with a bill list that mixes month header rows and transaction rows. Both
 * kinds are RecordInfoBean.ListBean objects held in the dataList inherited from
 * CustomRecyclerAdapter. getItemViewType sorts each row into a header or a record,
 * createItemHolder inflates the matching layout and holder, and bindItem sends the holder either
 * to the month text or to bindRecordItem. A transaction row shows a title built from its trade
 * type, a formatted time, an icon, and a signed, coloured amount. Tapping a transaction row opens
 * BillDetailActivity for that row's serial number.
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
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivity;
import com.brivonix.sgh.mvp.ui.user.TradeTypeHelper;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class RecordRecyAdapter extends CustomRecyclerAdapter {
    /**
     * Used to inflate layouts, read colours and start BillDetailActivity.
     */
    private Context mContext;

    public RecordRecyAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Holds the views of one item_recy_user_bill row, looked up once when the row is inflated.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        TextView remarkView;
        TextView timeView;
        TextView amountView;
        TextView statusView;
        ImageView iconView;

        public RecordViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title2);
            remarkView = (TextView) view.findViewById(R.id.remark);
            timeView = (TextView) view.findViewById(R.id.time);
            amountView = (TextView) view.findViewById(R.id.amount);
            statusView = (TextView) view.findViewById(R.id.status);
            iconView = (ImageView) view.findViewById(R.id.icon);

        }
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        private TextView monthText;

        public MonthViewHolder(View itemView) {
            super(itemView);
            monthText = (TextView) itemView.findViewById(R.id.monthTitle);
        }
    }

    /**
     * Opens the bill detail screen for the tapped row, passing its serial number under the
     * "orderN" extra, then reports the click to Sensors Data analytics.
     */
    @SensorsDataInstrumented
    private void openBillDetail(RecordInfoBean.ListBean item, View view) {
        Intent intent = new Intent(mContext, BillDetailActivity.class);
        intent.putExtra("orderN", item.getSerialNumber()
        );
        mContext.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void bindRecordItem(@NotNull RecordViewHolder holder, RecordInfoBean.ListBean item) {

        // The bean's create time is in seconds, and multiplying by 1000L in long arithmetic turns
        // it into milliseconds for formatTimestamp, so 60 s becomes 60000 ms.
        long createTime = item.getCreateTime() * 1000L;
        // getTransType must not be null here, because equalsIgnoreCase is called on it.
        boolean isCad = item.getTransType().equalsIgnoreCase("CAD");

        if (isCad) {
            // CAD rows take their name from the first entry of the item list; an empty or missing
            // list falls back to the bare trade-type label.
            if (ListUtils.isNotEmpty(item.getItemList())) {
                RecordInfoBean.ListBean.MlistBean listBean = item.getItemList().get(0);
                String itemName = listBean.getItemName();
                itemName = listBean.getShowName();
                // A dash is added only when the name is non-empty, so label "X" with name "Y"
                // reads "X-Y", and with an empty name it reads just "X".
                holder.titleView.setText(TradeTypeHelper.getText(item.getTransType())
                        + (itemName.isEmpty() ? "" : "-") + itemName);
            } else {
                holder.titleView.setText(TradeTypeHelper.getText(item.getTransType()));
            }

        } else {
            // Every other type appends the merchant name, and a null name counts as empty so that
            // no dash is added.
            String merchantName = item.getMerchantName() == null ? "" : item.getMerchantName();
            holder.titleView.setText(TradeTypeHelper.getText(item.getTransType())
                    + (merchantName.isEmpty() ? "" : "-") + merchantName);


        }


        holder.timeView.setText(CommonUtils.formatTimestamp("yyyy-MM-dd HH:mm", createTime));
        holder.iconView.setImageResource(TradeTypeHelper.getIconRes(item.getTransType()));
        // The sign prefixes the amount and also picks its colour: "+" is green and "-" is the
        // ff6336 colour. Any other value leaves the current colour as it is.
        String sign = TradeTypeHelper.getSign(item.getTransType());

        // Amounts are in cents, so 1250 becomes 12.5f before formatPrice.
        holder.amountView.setText(sign + CommonUtils.formatPrice(item.getAmount() / 100f));

        if (sign.equals("+")) {
            holder.amountView.setTextColor(mContext.getResources().getColor(R.color.green));

        } else if (sign.equals("-")) {
            holder.amountView.setTextColor(mContext.getResources().getColor(R.color.color_ff6336));


        }


        // The lambda captures this row's bean, and a recycled holder gets a fresh listener on
        // every bind.
        holder.itemView.setOnClickListener((View v) -> openBillDetail(item, v));
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // dataList holds ListBean for both row kinds, and the holder's class decides which fields
        // get shown.
        RecordInfoBean.ListBean item = (RecordInfoBean.ListBean) dataList.get(position);
        if (holder instanceof RecordViewHolder) {

            bindRecordItem((RecordViewHolder) holder, item);
        } else if (holder instanceof MonthViewHolder) {
            MonthViewHolder viewHolder = (MonthViewHolder) holder;
            viewHolder.monthText.setText(item.getShowMonth());
        }

    }

    // view type 10 is a month header, 11 a bill record
    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == RecordInfoBean.ListBean.year) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_month_layout, viewGroup, false);
            return new MonthViewHolder(view);
        } else if (viewType == RecordInfoBean.ListBean.goods) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recy_user_bill, viewGroup, false);
            return new RecordViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose item type equals year become month headers; every other item type, unknown
        // ones included, is shown as a record.
        RecordInfoBean.ListBean item = (RecordInfoBean.ListBean) dataList.get(position);
        if (item.getItemType() == RecordInfoBean.ListBean.year) {
            return RecordInfoBean.ListBean.year;
        }

        return RecordInfoBean.ListBean.goods;
    }
}
