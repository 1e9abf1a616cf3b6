/*
 * Shows a list of AreaModel names as rows, highlighting the row at selectedPosition in grey and
 * leaving every other row white. Each bound row forwards its click, with its position, to the
 * listener set through setOnItemClickListener. Callers move the highlight themselves by setting
 * selectedPosition and then refreshing the adapter. Load-more is switched off at construction, so
 * the list holds only what setData gives it.
 */
package com.brivonix.sgh.mvp.ui.universal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.AreaModel;
import com.brivonix.sgh.mvp.ui.adapter.CustomRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AreaItemAdapter extends CustomRecyclerAdapter {
    // -1 while no item is selected
    public int selectedPosition = -1;

    public AreaItemAdapter(Context context) {
        super(context);
        // Turns off load-more in the base adapter; the caller sets each area list in one piece.
        setLoadMoreEnabled(false);

    }

    @Override
    protected void bindItem(final int position, RecyclerView.ViewHolder holder) {
        ((AreaViewHolder) holder).bindData(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.area_item, parent, false));

    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area)
        TextView tvName;
        @BindView(R.id.layout_area)
        LinearLayout layoutArea;

        public AreaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SensorsDataInstrumented
        private void onItemViewClick(int position, View view) {
            // With no listener set, a click only reaches the analytics call below.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindData(final int position) {
            // Items come from the base adapter's data list and are cast to AreaModel, so setData
            // must only be given AreaModel items.
            AreaModel areaModel = (AreaModel) getData().get(position);
            tvName.setText(areaModel.getName());
            // Every bind sets the background in both branches, because a recycled row view would
            // otherwise keep a highlight from an earlier position.
            if (selectedPosition == position) {
                layoutArea.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
            } else {
                layoutArea.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            }
            // The lambda captures the position passed at bind time; each bind installs a new
            // listener that replaces the old one.
            itemView.setOnClickListener(view -> {
                onItemViewClick(position, view);
            });

        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
