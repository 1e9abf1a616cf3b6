/*
 * Fills each row of a bill-detail list from BillDetail.ItemsDTO entries. Leading entries whose
 * item id is -2, -3 or -4 get the separate rlPayRp section, and other entries can carry a label in
 * tvFlag. Every row shows the item name and signed amount. The sign TradeTypeHelper gives for the
 * type code only chooses the label text: "退款" for "+", "实付" otherwise. Only positions 0 and 1 can
 * show rlPayRp; for later positions, isFirstPayRow decides whether the label appears. setType does
 * not redraw, so it belongs before setItems.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BillDetailItemAdapterV1 extends RecyclerView.Adapter {

    private List<BillDetail.ItemsDTO> items;
    private Context context;
    private String type;
    private boolean flagShown = false;

    public BillDetailItemAdapterV1(Context context) {
        this.context = context;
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

    /**
     * True only when every row before position is one of the first two and has item id -2, -3 or
     * -4, so any position of 3 or more fails at i == 2. For ids [-2, -3, 7], position 2 gives
     * true. For [-2, 5, 7] it gives false, because row 1 is an ordinary row that already carried
     * the label. At position 0 the loop is empty and the result is true.
     */
    private boolean isFirstPayRow(int position) {
        for (int i = 0; i < position; i++) {
            BillDetail.ItemsDTO prev = items.get(i);
            if (i >= 2 || !(prev.getItemId() == -2 || prev.getItemId() == -3 || prev.getItemId() == -4)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        final BillDetail.ItemsDTO data = items.get(position);


        itemHolder.tvTitle.setText(data.getItemName());
        // Amount is cast to float and then divided by 100, so 250 becomes 2.5 before formatPrice
        // formats it.
        itemHolder.tvAmount.setText(TradeTypeHelper.getSign(type) + CommonUtils.formatPrice((float) data.getAmount() / 100));
        if (TradeTypeHelper.getSign(type).equals("+")) {
            // Rows 0 and 1 decide from their own item id alone. An id of -2, -3 or -4 shows
            // rlPayRp and hides the label; any other id shows the label and rlPayMethod, so two
            // ordinary rows at 0 and 1 both carry it. Every path sets the visibility of rlPayRp,
            // rlPayMethod and tvFlag, so a recycled holder never keeps a previous row's layout.
            if (position < 2) {
                if (data.getItemId() == -2 || data.getItemId() == -3 || data.getItemId() == -4) {
                    itemHolder.tvRpTitle.setText(data.getItemName());
                    itemHolder.tvRpAmount.setText(TradeTypeHelper.getSign(type) + CommonUtils.formatPrice((float) data.getAmount() / 100));
                    itemHolder.rlPayRp.setVisibility(View.VISIBLE);
                    itemHolder.rlPayMethod.setVisibility(View.GONE);
                    itemHolder.tvFlag.setVisibility(View.GONE);
                    flagShown = false;
                } else {
                    itemHolder.rlPayRp.setVisibility(View.GONE);
                    itemHolder.tvFlag.setVisibility(View.VISIBLE);
                    itemHolder.tvFlag.setText("退款");
                    flagShown = true;
                    itemHolder.rlPayMethod.setVisibility(View.VISIBLE);
                }
            } else {
                // From row 2 on, the label appears only when rows 0 and 1 were both special
                // entries, which can only happen at row 2.
                if (isFirstPayRow(position)) {
                    itemHolder.tvFlag.setVisibility(View.VISIBLE);
                    itemHolder.tvFlag.setText("退款");
                    flagShown = true;
                } else {
                    itemHolder.tvFlag.setVisibility(View.GONE);
                }
                itemHolder.rlPayMethod.setVisibility(View.VISIBLE);
                itemHolder.rlPayRp.setVisibility(View.GONE);
            }

        } else {
            // Same layout rules as the "+" branch; only the label text differs. Any sign other
            // than "+" lands here.
            if (position < 2) {
                if (data.getItemId() == -2 || data.getItemId() == -3 || data.getItemId() == -4) {
                    itemHolder.tvRpTitle.setText(data.getItemName());
                    itemHolder.tvRpAmount.setText(TradeTypeHelper.getSign(type) + CommonUtils.formatPrice((float) data.getAmount() / 100));
                    itemHolder.rlPayRp.setVisibility(View.VISIBLE);
                    itemHolder.rlPayMethod.setVisibility(View.GONE);
                    itemHolder.tvFlag.setVisibility(View.GONE);
                    flagShown = false;
                } else {
                    itemHolder.rlPayRp.setVisibility(View.GONE);
                    itemHolder.tvFlag.setVisibility(View.VISIBLE);
                    itemHolder.tvFlag.setText("实付");
                    flagShown = true;
                    itemHolder.rlPayMethod.setVisibility(View.VISIBLE);
                }
            } else {
                if (isFirstPayRow(position)) {
                    itemHolder.tvFlag.setVisibility(View.VISIBLE);
                    itemHolder.tvFlag.setText("实付");
                    flagShown = true;
                } else {
                    itemHolder.tvFlag.setVisibility(View.GONE);
                }
                itemHolder.rlPayMethod.setVisibility(View.VISIBLE);
                itemHolder.rlPayRp.setVisibility(View.GONE);
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427556, parent, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.rl_pay_rp)
        RelativeLayout rlPayRp;
        @BindView(R.id.tv_rp_title)
        TextView tvRpTitle;
        @BindView(R.id.tv_rp_amount)
        TextView tvRpAmount;
        @BindView(R.id.rl_pay_method)
        RelativeLayout rlPayMethod;


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
