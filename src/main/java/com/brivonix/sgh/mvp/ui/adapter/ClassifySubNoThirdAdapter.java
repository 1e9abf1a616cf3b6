/*
 * Lists second-level categories that have no third level as icon-and-name items, and opens a
 * category search in WebActivity when one is tapped. setFragment, setCategoryIndex and setPageId
 * must be called before a tap leads anywhere, since the URL is built from fragment.productSet,
 * pageId and categoryIndex together with the tapped item's codes.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ListUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 没有三级分类页面
 */
public class ClassifySubNoThirdAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ClassificationEntity> entities;
    SubItemClickListener listener;
    ClassificationFragment fragment;
    int categoryIndex;
    int pageId;

    public ClassifySubNoThirdAdapter(Context context) {
        this.context = context;
    }

    public void setFragment(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    /**
     * Replaces the list and redraws every item at once; null is allowed and shows nothing.
     */
    public void setEntities(List<ClassificationEntity> entities){
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubItemViewHolder viewHolder = (SubItemViewHolder) holder;
        ClassificationEntity entity = entities.get(position);

        viewHolder.nameView.setText(entity.getName());

        // Loads with the application context rather than the adapter's, and shows app_icon if the
        // icon fails to load.
        Glide.with(App.getAppContext())
                .load(entity.getIconUrl())
                .error(R.mipmap.app_icon)
                .fitCenter()
                .into(viewHolder.iconView);
        //点击打开分类搜索页
        viewHolder.itemView.setOnClickListener(v -> {
            // The click captures the position it was bound at, which becomes the second number in
            // indexs.
            openCategoryWeb(entity,position,v);
        });
    }

    @SensorsDataInstrumented
    private void openCategoryWeb(ClassificationEntity entity, int index, View view){
        if(fragment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        StringBuilder platformCategories = new StringBuilder();
        // Codes of the item's subcategories are joined with commas, e.g. 201 and 202 give 201,202
        // once the trailing comma is deleted; with none, the item's own code is sent.
        if(ListUtils.isNotEmpty(entity.getSubclassificationList())){
            for(ClassificationEntity subEntity : entity.getSubclassificationList()){
                platformCategories.append(subEntity.getCode()).append(",");
            }
            platformCategories.delete(platformCategories.length() - 1, platformCategories.length());
        }else{
            platformCategories.append(entity.getCode());
        }
        // Unlike ClassifySubAdapter, this path records no TrackUtils events, only the
        // SensorsDataAutoTrackHelper click below.
        String url = UserSession.getSaasUrl().getH5Search() + "?selectionCodes=" + fragment.productSet +
                "&platformCategories=" + platformCategories + "&title="
                + Uri.encode(entity.getName()) + "&pageId=" + pageId +
                "&indexs=" + categoryIndex + "," + index;
        UiUtils2.startWebActivity(context, WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses item_classify_sub, the same layout as ClassifyThirdAdapter, so there is
        // a single view type.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_classify_sub, parent, false);
        return new SubItemViewHolder(itemView);
    }

    public void setOnItemClickListener(SubItemClickListener listener){
        this.listener = listener;
    }

    class SubItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        private TextView nameView;

        public SubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
        }
    }
    public interface SubItemClickListener{

    }
}
