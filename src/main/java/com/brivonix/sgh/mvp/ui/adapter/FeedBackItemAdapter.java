/*
 * Single-choice list of feedback categories built on CustomRecyclerAdapter. Each row shows a name,
 * plus a selected or unselected icon taken from the item's select flag. Tapping a row marks only
 * that item selected, redraws the whole list and passes the chosen name to the optional
 * ItemSelectListener.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.SelectFeed;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FeedBackItemAdapter extends CustomRecyclerAdapter<SelectFeed> {
    int selectedIndex = -1;
    ItemSelectListener selectListener;
    public interface ItemSelectListener {
        void onSelected(String str);
    }

    public FeedBackItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // The position is used directly as the list index, and the holder is cast to Holder
        // because createItemHolder builds only that type.
        SelectFeed selectFeed = getData().get(position);
        Holder holder1 = (Holder) holder;
        holder1.tvTitle.setText(selectFeed.getName());
        // The listener captures this bind's position and item; the next bind of the holder
        // replaces it.
        holder.itemView.setOnClickListener(view -> onItemClick(position, selectFeed, view));
        if (selectFeed.isSelect()) {
            holder1.ivImg.setImageResource(R.mipmap.icon_select);
        } else {
            holder1.ivImg.setImageResource(R.mipmap.icon_unselect);
        }

    }

    @SensorsDataInstrumented
    private void onItemClick(int position, SelectFeed selectFeed, View view) {
        // Rewrites every item's flag so only the clicked one stays selected; clicking position 2
        // of 4 leaves false, false, true, false.
        for (int i = 0; i < getItemCount(); i++) {
            SelectFeed temp = getData().get(i);
            if (i == position) {
                temp.setSelect(true);
            } else {
                temp.setSelect(false);
            }
        }
        // A full refresh is needed because the row that was selected before may be anywhere in the
        // list.
        this.notifyDataSetChanged();
        if (selectListener != null) {
            // The listener gets the chosen item's name, not its position.
            selectListener.onSelected(selectFeed.getName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback,
                parent, false);
        return new Holder(view);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivImg;
        @BindView(R.id.tvName)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops selection callbacks.
     */
    public void setOnItemClickListener(ItemSelectListener itemSelectListener) {
        this.selectListener = itemSelectListener;
    }
}
