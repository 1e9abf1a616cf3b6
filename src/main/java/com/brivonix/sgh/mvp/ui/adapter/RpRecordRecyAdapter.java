/*
 * Lists red-packet transactions, one TransactionsDTO per row, using the same item_recy_user_bill
 * layout as the bill list. TradeTypeHelper chooses each row's title, icon and sign from both
 * getTransType and getDcType. The amount is then shown signed and coloured.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.ui.user.TradeTypeHelper;
import com.app.util.CommonUtils;
import com.app.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class RpRecordRecyAdapter extends  CustomRecyclerAdapter {
    private Context mContext;

    public RpRecordRecyAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Holds the views of one row, looked up once when the row is inflated.
     */
    class RpRecordViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;

        TextView remarkView;
        TextView timeView;
        TextView amountView;
        TextView statusView;
        ImageView iconView;

        public RpRecordViewHolder(View view){
            super(view);
            titleView = (TextView) view.findViewById(R.id.title2);
            remarkView = (TextView)view.findViewById(R.id.remark);
            timeView = (TextView)view.findViewById(R.id.time);
            amountView = (TextView) view.findViewById(R.id.amount);
            statusView = (TextView) view.findViewById(R.id.status);
            iconView = (ImageView) view.findViewById(R.id.icon);

        }
    }

    private void bindRecord(@NotNull RpRecordViewHolder holder, RedBagRecord.TransactionsDTO item){

        // Transaction time is in seconds, and multiplying by 1000L in long arithmetic gives
        // milliseconds for formatTimestamp.
        long createTime = item.getTxTime()*1000L;
        String merchantName = item.getMerchantName();
        // The dash is chosen only when the merchant name is non-empty, so a null or empty name
        // leaves the label alone.
        String space = StringUtils.isEmpty(merchantName)?"":"-";


        // type 8 shows no merchant name
        if (item.getTransType()!= 8){
            holder.titleView.setText(TradeTypeHelper.getRedPacketText(item.getTransType(),item.getDcType())+space+(merchantName == null ? "" : merchantName));
        }
        else {
            holder.titleView.setText(TradeTypeHelper.getRedPacketText(item.getTransType(),item.getDcType()));

        }

        holder.timeView.setText(CommonUtils.formatTimestamp("yyyy-MM-dd HH:mm",createTime));
        holder.iconView.setImageResource(TradeTypeHelper.getIconResByType(item.getTransType(),item.getDcType()));
        String sign = TradeTypeHelper.getSignByType(item.getTransType(),item.getDcType());
        // Only "+" is shown green; every other sign, an empty one included, uses the ff6336
        // colour.
        if (sign.equals("+")) {
            holder.amountView.setTextColor(mContext.getResources().getColor(R.color.green));
        } else
            holder.amountView.setTextColor(mContext.getResources().getColor(R.color.color_ff6336));

        // intValue drops any fraction before the cents are divided, so 1999 becomes 19.99f before
        // formatPrice.
        holder.amountView.setText(sign + CommonUtils.formatPrice(item.getAmount().intValue() / 100.0F));
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        RedBagRecord.TransactionsDTO item = (RedBagRecord.TransactionsDTO) dataList.get(position);
        // createItemHolder ignores viewType, so every row arrives here as an RpRecordViewHolder.
        if (holder instanceof RpRecordViewHolder) {

            bindRecord((RpRecordViewHolder) holder,item);
        }

    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
            View   view = LayoutInflater.from(mContext).inflate(R.layout.item_recy_user_bill,viewGroup,false);
            return new RpRecordViewHolder(view);

    }


}
