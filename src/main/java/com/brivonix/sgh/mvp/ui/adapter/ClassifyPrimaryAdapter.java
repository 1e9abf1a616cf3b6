/*
 * Lists top-level classification names and styles the row at selectedPosition larger, bold and
 * darker than the others. Taps on a row's container are passed to the registered
 * OnItemClickListener along with the holder's current adapter position. setSelectedPosition only
 * stores the index and does not notify the adapter, so the new styling appears only when rows are
 * rebound.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ClassifyPrimaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<ClassificationEntity> entities;
    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index; a value
     * outside the list highlights no row.
     */
    private int selectedPosition;

    private OnItemClickListener listener;

    public ClassifyPrimaryAdapter(Context context, List<ClassificationEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // entities comes from the constructor and must not be null, or this call throws.
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassificationEntity entity = entities.get(position);
        final PrimaryViewHolder vh = (PrimaryViewHolder) holder;

        String name = entity.getName();
        vh.titleView.setText(name);
        // Size, colour and typeface are all set in both branches so that recycled rows are fully
        // restored; setTextSize(float) uses sp, giving 16sp for the selected row and 14sp for the
        // others.
        if (selectedPosition == position) {
            vh.titleView.setTextSize(16);
            vh.titleView.setTextColor(context.getResources().getColor(R.color.color_222222));
            vh.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            vh.titleView.setTextSize(14);
            vh.titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
            vh.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.k_item_classify_primary, parent, false);
        return new PrimaryViewHolder(view);
    }


    class PrimaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout layout;
        TextView titleView;

        PrimaryViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(false);
            layout = itemView.findViewById(R.id.rl_container);
            titleView = itemView.findViewById(R.id.title_goods_type);
            // The click listener is attached once per holder, to the rl_container layout rather
            // than to itemView.
            layout.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition is read at the moment of the click, so it follows moves made
                // after binding; it returns RecyclerView.NO_POSITION (-1) while the row's position
                // is unresolved, and the listener receives that value too.
                listener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
