/*
 * Lists classification entries as selectable chips and gives the entry at selectedPosition orange
 * text and a stroked background. setEntities must be called before the RecyclerView asks for the
 * item count. setSelectedPosition only stores the index, so the highlight changes only after rows
 * are rebound. Each bind installs a fresh click listener on the row that passes the bound position
 * to the registered OnItemClickListener.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ClassifySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<ClassificationEntity> entities;
    /**
     * This field is package-private and defaults to 0, so the first entry is highlighted until a
     * caller sets another index.
     */
    int selectedPosition;

    private OnItemClickListener listener;

    public ClassifySelectAdapter(Context context) {
        this.context = context;
    }

    public void setEntities(List<ClassificationEntity> entities) {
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
        // entities stays null until setEntities is called, and this call throws while it is null.
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassificationEntity entity = entities.get(position);
        SelectViewHolder vh = (SelectViewHolder) holder;

        vh.nameView.setText(entity.getName());

        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // previous row's selected look.
        if (selectedPosition == position) {
            vh.nameView.setTextColor(vh.nameView.getContext().getResources().getColor(R.color.color_F76D28));
            vh.itemView.setBackgroundResource(R.drawable.bg_eaeaea_solid4_stroke);
        } else {
            vh.nameView.setTextColor(vh.nameView.getContext().getResources().getColor(2131034439));
            vh.itemView.setBackgroundResource(R.drawable.bg_e_f7f7f7_solid4);
        }

        // Each bind replaces the listener, so it always carries the position from the row's latest
        // bind and reports it together with the row view.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.itemView,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.k_item_classify_select, parent, false);
        return new SelectViewHolder(view);
    }


    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;

        SelectViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(false);
            nameView = itemView.findViewById(2131232006);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
