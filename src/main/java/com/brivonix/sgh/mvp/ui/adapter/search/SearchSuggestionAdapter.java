/*
 * Shows search suggestions, drawing each name through CustomTextView with the current keyword
 * highlighted in a fixed color.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.brivonix.sgh.widget.CustomTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchSuggestionAdapter extends BaseQuickAdapter<Suggestion, BaseViewHolder> {

    /**
     * Null until setKeyword is called; rows already on screen keep their old highlighting until
     * they are bound again.
     */
    String keyword;

    public SearchSuggestionAdapter(int layoutResId, @Nullable List<Suggestion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Suggestion item) {

        CustomTextView tvName = (CustomTextView) holder.findView(R.id.tv_name);

        tvName.setHighlightText(item.getName(), "#FDA23F", keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
