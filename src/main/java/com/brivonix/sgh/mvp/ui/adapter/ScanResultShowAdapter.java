/*
 * Shows the line items of a scan-to-pay result. BaseQuickAdapter calls convert for each
 * PayResponse.Item, using the row layout given to the constructor.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.scan.PayResponse;
import com.app.util.CommonUtils;

public class ScanResultShowAdapter extends BaseQuickAdapter<PayResponse.Item, BaseViewHolder> {
    public ScanResultShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PayResponse.Item item) {

        // Both views are looked up by id from the layout passed to the constructor, which must
        // contain them.
        TextView nameView = (TextView) baseViewHolder.findView(R.id.title2);
        TextView countView = (TextView) baseViewHolder.findView(R.id.tv_amount);


        item.getItemName();
        nameView.setText(item.getItemName());

        // an amount of -1 shows the description instead
        if (item.getAmount() == -1) {
            countView.setText(item.getDesc());
        } else {
            // Paid items get a minus sign and all others a plus, with cents turned into units, so
            // 300 goes into formatPrice as 3.0f.
            if (item.isPay()) {
                countView.setText("-" + CommonUtils.formatPrice(item.getAmount() / 100.0F));
            } else {
                countView.setText("+" + CommonUtils.formatPrice(item.getAmount() / 100.0F));
            }
        }


    }


}
