/*
 * Lists VIP membership orders. bindItem casts each dataList entry to VipOrder and hands it to
 * bindOrder. bindOrder picks tag image, background and status lines from the order state and
 * source, shows the amount only for some states, and writes either an expiry line or a validity
 * range. Timestamps are in seconds and amounts in hundredths.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.VipOrderList;
import com.app.util.CommonUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 功  能：会员订单
 * 包  名：com.brivonix.sgh.mvp.ui.adapter
 */
public class VipOrderListAdapter extends CustomRecyclerAdapter {
    private Context context2;

    public VipOrderListAdapter(Context context) {
        super(context);
        this.context2 = context;
    }


    /**
     * State rules: 1 and 2 depend on source, where source 1 means paid with no company and any
     * other means issued with the company name. State 3 is always paid and 4 always issued.
     */
    @SuppressLint("SetTextI18n")
    private void bindOrder(@NotNull VipOrderListAdapter.ItemHolder holder, VipOrderList.VipOrder order) {
        // Any state outside 1 to 4 matches no case, so a recycled holder keeps the previous tag,
        // background and status text.
        switch (order.getState()) {
            case 1:
                holder.ivTag.setImageResource(2131558670);
                holder.rlContent.setBackgroundResource(2131558434);
                if (order.getSource() == 1) {
                    // Times are in seconds and multiplied by 1000L to get milliseconds; the long
                    // literal keeps the product from overflowing even if getTime returns int.
                    holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 支付成功");
                    holder.tvCompany.setText("");
                } else {
                    holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 发放成功");
                    // Shown as "发放企业：" followed by the company name.
                    holder.tvCompany.setText("发放企业：" + order.getCompanyName());
                }
                break;

            case 2:
                holder.ivTag.setImageResource(2131558671);
                holder.rlContent.setBackgroundResource(2131558435);
                if (order.getSource() == 1) {
                    holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 支付成功");
                    holder.tvCompany.setText("");
                } else {
                    holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 发放成功");
                    holder.tvCompany.setText("发放企业：" + order.getCompanyName());
                }
                break;

            // States 3 and 4 share one background and differ only in tag and status line.
            case 3:
                holder.ivTag.setImageResource(2131558672);
                holder.rlContent.setBackgroundResource(2131558436);
                holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 支付成功");
                holder.tvCompany.setText("");
                break;

            case 4:
                holder.ivTag.setImageResource(2131558673);
                holder.rlContent.setBackgroundResource(2131558436);
                holder.tvDes.setText(CommonUtils.formatTimestamp("yyyy.MM.dd", order.getTime() * 1000L) + " 发放成功");
                holder.tvCompany.setText("发放企业：" + order.getCompanyName());
                break;

        }

        // The amount row appears only for states 1 and 3 and is hidden otherwise.
        if (order.getState() == 1 || order.getState() == 3) {
            holder.llAmount.setVisibility(View.VISIBLE);
            // The amount is in hundredths, so 1990 becomes 19.9 before formatPrice.
            holder.tvAmount.setText(CommonUtils.formatPrice(order.getAmount() / 100f));
        } else {
            holder.llAmount.setVisibility(View.GONE);
        }

        // State 4 shows only the end time with seconds; all other states show start to end to the
        // minute.
        if (order.getState() == 4) {
            holder.tvDate.setText("失效时间：" + CommonUtils.formatTimestamp("yyyy.MM.dd HH:mm:ss", order.getEndTime() * 1000L));
        } else {
            holder.tvDate.setText("有效期：" + CommonUtils.formatTimestamp("yyyy.MM.dd HH:mm", order.getStartTime() * 1000L) + " - " + CommonUtils.formatTimestamp("yyyy.MM.dd HH:mm", order.getEndTime() * 1000L));
        }
        holder.tvTitle.setText(order.getVipProductName());
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // The cast runs before the holder check, so dataList must hold only VipOrder entries.
        VipOrderList.VipOrder order = (VipOrderList.VipOrder) dataList.get(position);

        if (holder instanceof VipOrderListAdapter.ItemHolder) {
            VipOrderListAdapter.ItemHolder itemHolder = (VipOrderListAdapter.ItemHolder) holder;

            bindOrder(itemHolder, order);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context2).inflate(2131427689, parent, false);
        return new VipOrderListAdapter.ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.ll_amount)
        LinearLayout llAmount;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
