/*
 * Shows third-level categories as icon-and-name items inside one row's grid and reports taps by
 * index to a ThirdItemClickListener, which ClassifySubAdapter uses to open the item's search page.
 * Each item's click handler is set during bind and goes through dispatchItemClick, which notifies
 * the listener if one is set and then tracks the click.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ClassifyThirdAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<ClassificationEntity> entities;
        ThirdItemClickListener listener;
        public ClassifyThirdAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the list and redraws every item; a null list gives zero items.
         */
        public void setEntities(List<ClassificationEntity> entities){
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return entities == null ? 0:entities.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
            ThirdItemViewHolder holder = (ThirdItemViewHolder) viewHolder;
            ClassificationEntity entity = entities.get(i);

            holder.nameView.setText(entity.getName());

            // app_icon stands in both while the icon loads and when loading fails.
            Glide.with(context)
                    .load(entity.getIconUrl())
                    .placeholder(R.mipmap.app_icon)
                    .error(R.mipmap.app_icon)
                    .fitCenter()
                    .into(holder.iconView);

            // i is the position at bind time; it is what the listener receives as the index into
            // the list it set.
            holder.itemView.setOnClickListener(v -> {
                dispatchItemClick(i, v);
            });
        }

        @SensorsDataInstrumented
        private void dispatchItemClick(int position, View view){
            if(listener != null){
                listener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Same layout for every item; getItemViewType is not overridden, so there is one view
            // type.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_classify_sub, parent, false);
            return new ThirdItemViewHolder(itemView);
        }

        public void setOnItemClickListener(ThirdItemClickListener listener){
            this.listener = listener;
        }

        class ThirdItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ImageView iconView;
            private TextView nameView;

            public ThirdItemViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.icon);
                nameView = itemView.findViewById(R.id.name);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

        /**
         * index is the position in the list passed to setEntities.
         */
        public interface ThirdItemClickListener{
            void onItemClick(int index);
        }
}
