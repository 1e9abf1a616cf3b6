/*
 * Binds a row that shows up to two linked names side by side from an item's pair list, and each
 * name navigates through JumpUtils.navigate with its own entry's home item data.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;

import java.util.List;

public class SearchPairBinder {

    public static void bind(FragmentActivity fragmentActivity, BaseViewHolder helper, SearchItem item) {
        List<SearchItem.Item> pairList = item.getPairList();
        // A null or empty list returns before any view is touched, leaving whatever the reused
        // holder showed.
        if (ListUtils.isEmptyList(pairList)) {
            return;
        }
        // Only sizes 1 and 2 are handled; a list of three or more entries also leaves the views
        // unchanged.
        if (pairList.size() == 2) {
            SearchItem.Item leftItem = pairList.get(0);
            helper.setText(R.id.tv_left, leftItem.getName());
            helper.getView(R.id.tv_left).setOnClickListener(view -> {
                // Tapping an entry that has no home item data does nothing.
                if (leftItem.getHomeItemDat() != null) {
                    JumpUtils.navigate(fragmentActivity, leftItem.getHomeItemDat());
                }
            });
            SearchItem.Item rightItem = pairList.get(1);
            helper.setText(R.id.tv_right, rightItem.getName());
            // The right view is made visible again here because the one-item branch may have
            // hidden it on an earlier bind of the same holder.
            helper.getView(R.id.tv_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_right).setOnClickListener(view -> {
                if (rightItem.getHomeItemDat() != null) {
                    JumpUtils.navigate(fragmentActivity, rightItem.getHomeItemDat());
                }
            });
        } else if (pairList.size() == 1) {
            SearchItem.Item leftItem = pairList.get(0);
            helper.setText(R.id.tv_left, leftItem.getName());
            helper.getView(R.id.tv_left).setOnClickListener(view -> {
                if (leftItem.getHomeItemDat() != null) {
                    JumpUtils.navigate(fragmentActivity, leftItem.getHomeItemDat());
                }
            });
            TextView rightView = helper.findView(R.id.tv_right);
            // INVISIBLE rather than GONE keeps the right slot's space, so the left name keeps the
            // same width it has in two-item rows.
            rightView.setVisibility(View.INVISIBLE);
        }
    }

}
