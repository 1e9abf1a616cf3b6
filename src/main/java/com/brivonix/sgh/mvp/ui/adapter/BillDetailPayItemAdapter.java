/*
 * Lists PaySaasInfo.Items entries, one row each showing the item name, an amount, and a flag text
 * whose color matches the amount's. Amounts are divided by 100, formatted with formatPrice, and
 * passed to AmountUnitView together with UserSession's access key. Names containing "红包" get one
 * color resource and all others another.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.PaySaasInfo;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.AmountUnitView;

import java.util.List;

public class BillDetailPayItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; getItemCount treats null as empty.
     */
    private List<PaySaasInfo.Items> items;
    private Context context;


    public BillDetailPayItemAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<PaySaasInfo.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BillDetailPayItemAdapter. ItemHolder itemHolder = (BillDetailPayItemAdapter. ItemHolder) holder;
        final PaySaasInfo.Items data = items.get(position);

        itemHolder.tvTitle.setText(data.getItemName());
        // The float cast before dividing keeps the fraction: 99 becomes 0.99f.
        itemHolder.tvAmount.setAmount(CommonUtils.formatPrice((float) data.getAmount() / 100), UserSession.getAccessKey());
        // Both colors are set on every bind, so a recycled holder never keeps the other branch's
        // color. getItemName must be non-null for contains to work.
        if(data.getItemName().contains("红包")){
            // Colors are resolved through the application context from ActivityNavigator, not
            // through the adapter's context.
            itemHolder.tvAmount.setTextColor(ActivityNavigator.getAppContext().getResources().getColor(2131034312));
            itemHolder.tvFlag.setTextColor(ActivityNavigator.getAppContext().getResources().getColor(2131034312));
        }else {
            itemHolder.tvAmount.setTextColor(ActivityNavigator.getAppContext().getResources().getColor(2131034439));
            itemHolder.tvFlag.setTextColor(ActivityNavigator.getAppContext().getResources().getColor(2131034439));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427557, parent, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        AmountUnitView tvAmount;
        @BindView(R.id.tv_flag)
        TextView tvFlag;



        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
