/*
 * Renders CardType entries for a BaseQuickAdapter list, showing each item name in the row's
 * tv_name view and colouring it orange when the entry is flagged as selected, dark grey otherwise.
 * The caller passes in the row layout, and that layout must contain tv_name.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CardType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardTypeDialogAdapter extends BaseQuickAdapter<CardType, BaseViewHolder> {
    public CardTypeDialogAdapter(int layoutResId, @Nullable List<CardType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CardType cardType) {
        TextView textView = (TextView) baseViewHolder.findView(R.id.tv_name);
        textView.setText(cardType.getItemName());
        // Both branches set the colour, so a recycled row never keeps the highlight from an
        // earlier item.
        if (cardType.isSelected()) {
            textView.setTextColor(Color.parseColor("#FDA23F"));
        } else {
            textView.setTextColor(Color.parseColor("#222222"));
        }
    }
}
