/*
 * Shows a user's red packets, one ItemsDTO per row in the shared dataList, all using a single
 * ButterKnife-bound row layout. On each bind the row gets either a live countdown, when the packet
 * expires within the next day, or a fixed expiry date. The row is then styled by packet type, and
 * its hint opens the packet's instructions through JumpUtils. When a countdown finishes, its
 * packet is removed from dataList and the whole list is refreshed.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.JumpUtils;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.RedPackageCounterTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class RedBagInfoRecyAdapter extends CustomRecyclerAdapter {
    private FragmentActivity mActivity;

    public RedBagInfoRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_amount)
        AmountUnitView tvAmount;
        @BindView(R.id.line)
        View lineView;
        @BindView(R.id.tv_counter)
        RedPackageCounterTextView tvCounter;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row through the matching
            // ItemHolder_ViewBinding lookups.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Wraps the packet's instruction type and value in a HomeItemDat so that the shared jump logic
     * can route them, then records the click.
     */
    @SensorsDataInstrumented
    private void openInstruction(RedBagInfo.ItemsDTO item, View view) {
        HomeItemDat dat = new HomeItemDat();
        dat.setJumpType(String.valueOf(item.getInstructionsType()));
        dat.setHrefUrl(item.getInstructionsVal());
        JumpUtils.navigate(mActivity, dat);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindRedBagItem(@NotNull ItemHolder holder, RedBagInfo.ItemsDTO item) {

        // Expiry is stored in seconds. It is turned into milliseconds so it can be compared with
        // System.currentTimeMillis, and the difference is divided back to whole seconds,
        // truncating any remainder.
        long expiryTimeMillis = item.getExpiryTime() * 1000L;
        // 计算差值：未来时间 - 当前时间
        long differenceSeconds = (expiryTimeMillis - System.currentTimeMillis()) / 1000L;

        // A countdown is used only when the expiry is strictly after now and less than 86400 s
        // away. With 3600 s left the row counts down; with 90000 s left, or an expiry already
        // passed, it shows the date.
        if (differenceSeconds < 24 * 60 * 60 && differenceSeconds > 0L) {
            holder.tvDate.setVisibility(View.GONE);
            holder.tvCounter.setVisibility(View.VISIBLE);
            holder.tvCounter.setTime(differenceSeconds);
            holder.tvCounter.startCountdown();
            // The listener captures this bean, so remove(item) drops it by object rather than by
            // position; the size check only skips an empty list.
            holder.tvCounter.setShowListener(new RedPackageCounterTextView.CountdownListener() {
                @Override
                public void onCountdownFinish() {
                    if (dataList.size()>0){
                        dataList.remove(item);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {

            holder.tvCounter.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.VISIBLE);


            // The date label is formatted from the raw seconds value, not the millisecond one.
            holder.tvDate.setText(DateUtils2.formatDateMinute(item.getExpiryTime()) + "前有效");
        }


        // The amount is taken as whole cents, so 500 gives 5.0f before formatting.
        String money = CommonUtils.formatPrice(item.getAmount().intValue() / 100.0F);

        holder.tvAmount.setFontChange(true);

        holder.tvAmount.setAmount(money, "");


        // Type 1 gets the red colours, red background and the all-platform hint; every other type
        // gets the orange set and the partial-scene hint.
        if (item.getRpItemType() == 1){
            holder.tvAmount.setTextColor(mActivity.getResources().getColor(R.color.red1));
            holder.itemView.setBackgroundResource(R.mipmap.packet_item_bg1);
            holder.lineView.setBackgroundResource(R.mipmap.shape_line_red);
            holder.tvHint.setText("*全平台商品、卡券、商户可用");
        }
        else {
            holder.tvAmount.setTextColor(mActivity.getResources().getColor(R.color.orange));
            holder.itemView.setBackgroundResource(R.mipmap.packet_item_bg2);
            holder.lineView.setBackgroundResource(R.mipmap.shape_line_orange);
            holder.tvHint.setText("*平台部分消费场景可用");
        }

        holder.tvTitle.setText(item.getRpItemName());
        // The click is bound to the hint text only, not to the whole row.
        holder.tvHint.setOnClickListener(v -> openInstruction(item, v));


    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {

        RedBagInfo.ItemsDTO item = (RedBagInfo.ItemsDTO) dataList.get(position);

        if (holder instanceof ItemHolder) {
            bindRedBagItem((ItemHolder) holder, item);
        }


    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_red_bag_info_layout, viewGroup, false);
        return new ItemHolder(view);

    }


}
