/*
 * Fills each row of a bill-detail list from BillDetail.ItemsDTO entries, choosing which sections
 * to show from the trade type code set by setType. The sign TradeTypeHelper gives for that code
 * chooses between two layouts. A "+" sign fills the llC section with company name and amount; a
 * "-" sign fills the llS section with wallet text and amount. A few specific codes then hide or
 * refill parts. setType does not redraw, so it belongs before setItems.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.ui.user.TradeTypeHelper;
import com.app.util.CommonUtils;

import java.util.List;

public class BillDetailItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<BillDetail.ItemsDTO> items;
    private Context context;
    /**
     * Read on every bind. Must be non-null whenever the sign is "+" or "-", since it is then
     * compared with equals.
     */
    private String type;
    private String extra;

    public BillDetailItemAdapter(Context context) {
        this.context = context;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setItems(List<BillDetail.ItemsDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        final BillDetail.ItemsDTO data = items.get(position);


        // getSign is called again for each text. If it returns neither "+" nor "-", the row keeps
        // whatever state it was inflated or last bound with.
        if (TradeTypeHelper.getSign(type).equals("+")) {

            itemHolder.llC.setVisibility(View.VISIBLE);
            itemHolder.tvCName.setText(data.getCompanyName());
            // The cast comes before the division, so the fraction survives: an amount of 1234
            // becomes 12.34f, then gets the sign prefixed to formatPrice's text.
            itemHolder.tvCAmount.setText(TradeTypeHelper.getSign(type) + CommonUtils.formatPrice((float) data.getAmount() / 100));
            // Joins show name and item name with a dash only when the show name is non-empty: "A"
            // and "B" give "A-B", while "" and "B" give "B". getShowName must not return null.
            itemHolder.tvCtype.setText(data.getShowName() + (data.getShowName().isEmpty() ? "" : "-") + data.getItemName());
            if (type.equals("PRF")) {
                itemHolder.rlPayM.setVisibility(View.GONE);
                itemHolder.tvFlagC.setText("");
                itemHolder.rlType.setVisibility(View.GONE);
                itemHolder.tvFlagAmount.setText(data.getItemName());
                // For PRF the joined name replaces the company name written above, and
                // tvFlagAmount gets the item name alone.
                itemHolder.tvCName.setText(data.getShowName() + (data.getShowName().isEmpty() ? "" : "-") + data.getItemName());
            } else if (type.equals("CAD")) {
                itemHolder.rlPayM.setVisibility(View.VISIBLE);
                itemHolder.rlType.setVisibility(View.GONE);
                itemHolder.rlPayMethod.setVisibility(View.GONE);
                itemHolder.rlClayout.setVisibility(View.GONE);
                // CAD hides llC, undoing the VISIBLE set at the top of this branch, and sets
                // rlPayM visible.
                itemHolder.llC.setVisibility(View.GONE);
            }
            // This is a separate if, outside the chain above, so TAG gets the common "+" content
            // plus this one change.
            if (type.equals("TAG")) {
                itemHolder.rlClayout.setVisibility(View.GONE);
            }
        } else if (TradeTypeHelper.getSign(type).equals("-")) {
            itemHolder.llS.setVisibility(View.VISIBLE);
            itemHolder.tvPayWallet.setText(data.getShowName() + (data.getShowName().isEmpty() ? "" : "-") + data.getItemName());
            itemHolder.tvIntegral.setText(TradeTypeHelper.getSign(type) + CommonUtils.formatPrice((float) data.getAmount() / 100));
            // For TAR and TAH, tvPayM shows TradeTypeHelper's text for the code and rlPayMethod is
            // hidden.
            if (type.equals("TAR") || type.equals("TAH")) {
                itemHolder.tvPayM.setText(TradeTypeHelper.getText(type));
                itemHolder.rlPayMethod.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is. attachToRoot is false so
        // RecyclerView can add the view itself.
        View view = LayoutInflater.from(context).inflate(2131427555, parent, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payWallet)
        TextView tvPayWallet;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.ll_s)
        LinearLayout llS;
        @BindView(R.id.ll_c)
        LinearLayout llC;
        @BindView(R.id.tv_c_name)
        TextView tvCName;
        @BindView(R.id.tv_c_amount)
        TextView tvCAmount;
        @BindView(R.id.tv_ctype)
        TextView tvCtype;
        @BindView(R.id.tv_flag_c)
        TextView tvFlagC;
        @BindView(R.id.rl_type)
        RelativeLayout rlType;
        @BindView(R.id.tv_flag_amount)
        TextView tvFlagAmount;
        @BindView(R.id.rl_clayout)
        RelativeLayout rlClayout;
        @BindView(R.id.rl_pay_method)
        RelativeLayout rlPayMethod;
        @BindView(R.id.rl_pay_m)
        RelativeLayout rlPayM;
        @BindView(R.id.tv_pay_m)
        TextView tvPayM;


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
