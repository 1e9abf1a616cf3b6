/*
 * Lists the detail entries of a user account, each row showing an amount with its issue date and
 * expiry date. setDetails replaces the list and refreshes the whole view. onBindViewHolder formats
 * each entry into the amount view and a date line, and a null list yields no rows.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SpecialItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setDetails is called; getItemCount treats null as empty.
     */
    private List<AccountFundingTypes.UserAccount.DetailsDTO> details;

    public SpecialItemAdapter(Context context) {
        this.context = context;
    }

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
        // The unchecked cast holds because onCreateViewHolder only ever creates DetailViewHolder.
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;

        AccountFundingTypes.UserAccount.DetailsDTO dto = details.get(position);

        // intValue drops any fraction, then the amount is divided by 100 as a float before
        // formatting, e.g. 1234 becomes 12.34.
        detailViewHolder.amountView.setAmount(CommonUtils.formatPrice(dto.getAmount().intValue() / 100f), UserSession.getAccessKey());
        // Timestamps are multiplied by 1000L, treating them as seconds and turning them into
        // milliseconds in long arithmetic, so large values do not overflow int.
        long year = DateUtils.getYear(dto.getExpireTime() * 1000L);
        // An expiry year of exactly 2100 is shown as long-term valid (长期有效) with no end date. Any
        // other year shows the issue date and a valid-until date, both as yyyy-MM-dd.
        if(year == 2100){
            detailViewHolder.timeText.setText("发放时间："+CommonUtils.formatTimestamp("yyyy-MM-dd", dto.getCreateTime() * 1000L) +"  长期有效");
        }else{
            detailViewHolder.timeText.setText("发放时间："+CommonUtils.formatTimestamp("yyyy-MM-dd", dto.getCreateTime() * 1000L)+"  有效期至：" +CommonUtils.formatTimestamp("yyyy-MM-dd", dto.getExpireTime() * 1000L));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_wallet, parent, false);
        return new DetailViewHolder(view);
    }


    /**
     * Holds the amount and date views. Its click handler only records the click with the tracker.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AmountUnitView amountView;
        private TextView timeText;

        public DetailViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.amount_view);
            timeText = itemView.findViewById(R.id.time_text);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
