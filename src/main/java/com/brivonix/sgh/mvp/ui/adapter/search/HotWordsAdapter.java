/*
 * Binds each trending search word into a list row, showing its name and a one-based rank number
 * whose color marks the top three positions.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.HotWord;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotWordsAdapter extends BaseQuickAdapter<HotWord, BaseViewHolder> {

    public HotWordsAdapter(int layoutResId, @Nullable List<HotWord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HotWord item) {

        ((TextView) holder.findView(R.id.tv_name)).setText(item.getTrendingWordName());

        TextView textView = (TextView) holder.findView(R.id.hot_rank);
        // getSort() is zero-based, so a sort of 0 is shown as "1", a sort of 1 as "2", and so on.
        textView.setText(String.valueOf(item.getSort() + 1));

        // Sorts 0, 1 and 2 each get their own color, and every other sort, including any negative
        // value, gets the default. The color is set on every bind because the holder is reused,
        // and a recycled row would otherwise keep the previous word's color.
        if (item.getSort() == 0) {
            textView.setTextColor(Color.parseColor("#FF343E"));
        } else if (item.getSort() == 1) {
            textView.setTextColor(Color.parseColor("#FF752F"));
        } else if (item.getSort() == 2) {
            textView.setTextColor(Color.parseColor("#FDA23F"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }
}
