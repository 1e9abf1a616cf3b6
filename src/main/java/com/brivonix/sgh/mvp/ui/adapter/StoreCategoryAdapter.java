/*
 * Displays shop categories as tiles, each with a rounded logo image and a name whose color marks
 * whether the category is selected. Every tile is forced to a fifth of the screen width, so five
 * tiles span the screen. Callers supply the list with setItems and can read it back through
 * getItems. Taps arrive at a CategoryItemClickListener with the tapped view and its position. The
 * selected flag is only read here, so changing the selection is left to the listener owner
 * followed by a refresh.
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
import com.brivonix.sgh.mvp.bean.shop.CategoryModel;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Empty until setItems is called, so getItemCount starts at 0.
     */
    private List<CategoryModel> items = new ArrayList<>();

    public StoreCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, so changes made through it appear once the adapter is refreshed.
     */
    public List<CategoryModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(context).inflate(R.layout.item_store_category, parent,
                false);
        return new MyViewHolder(views);
    }

    /**
     * Keeps the list by reference and does not notify RecyclerView.
     */
    public void setItems(List<CategoryModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder)holder;
            CategoryModel model = items.get(position);
            myViewHolder.tvName.setText(model.getName());
            // Loads the logo with corners rounded by a radius of 10 and falls back to icon_default
            // when loading fails.
            Glide.with(context)
                    .load(model.getLogo())
                    .transform(new RoundedCornersTransform(context,10))
                    .error(R.drawable.icon_default)
                    .into(myViewHolder.ivCover);

            // A selected value of 1 paints the name orange (color_FF8500), and any other value
            // paints it grey (color_999999). The color is set on every bind, so recycled tiles
            // show the right state.
            if(model.getSelected()==1){
                myViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FF8500));
            }else{
                myViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            // Overrides the inflated width on every bind. With a 1080-pixel screen each tile is
            // 216 pixels wide, and integer division drops any remainder, e.g. 1082 also gives 216.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = UiUtils2.getScreenWidth() / 5;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(listener != null){
                        // Passes the whole row view and the position captured when the row was
                        // bound.
                        listener.onItemClick(holder.itemView,position);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCover;
        private TextView tvName;
        public MyViewHolder(View rootView) {
            super(rootView);
            ivCover = rootView.findViewById(R.id.iv_icon);
            tvName = rootView.findViewById(R.id.tv_category_name);
        }
    }
    CategoryItemClickListener listener;

    public void setOnItemClickListener(CategoryItemClickListener listener) {
        this.listener = listener;
    }
    public interface CategoryItemClickListener{
        void onItemClick(View view,int position);
    }
}
