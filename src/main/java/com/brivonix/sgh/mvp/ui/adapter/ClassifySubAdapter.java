/*
 * Shows the second level of the category page: each row is a title plus a non-scrolling
 * three-column grid of third-level items fed by ClassifyThirdAdapter, and one spacer row is
 * appended after the last category. All nested grids share one view pool, and each grid's layout
 * callback stores its height and its row's height in adapter fields that the spacer's height is
 * later taken from. Tapping a title or a grid item tracks the click and opens WebActivity on a
 * search URL built from fragment.productSet, the category codes, pageId and the pair
 * categoryIndex,position.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ListUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AutoLoadRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import track.TrackUtils;

/*二级分类*/
public class ClassifySubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ClassificationEntity> entities;
    private OnItemClickListener clickListener;

    /**
     * One pool is handed to every row's nested grid, so item views scrapped by one category row
     * can be reused by another; the constructor lets it keep up to 50 recycled views of view type
     * 1.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;//共享缓存池

    /**
     * While null, title and item taps open nothing, because its productSet is part of every search
     * URL.
     */
    ClassificationFragment fragment;
    /**
     * Written by every nested grid after its layout, so recyclerHeight and itemHeight hold the
     * values of whichever grid laid out last; both start at 0.
     */
    private int recyclerHeight;//分类Recycler高度
    private int itemHeight;//二级分类高度
    int pageId;
    int categoryIndex;//一级分类索引
    GridSpacingDecoration gridDecoration;
    public ClassifySubAdapter(Context context) {
        this.context = context;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        this.recycledViewPool.setMaxRecycledViews(1, 50);
        gridDecoration = new GridSpacingDecoration(3, UiUtils2.dp2px(10), false);
    }
    public void setFragment(ClassificationFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The extra item is the spacer row; entities must already be set, because its size is read
     * without a null check.
     */
    @Override
    public int getItemCount() {
        //多一个ItemView
        return entities.size() + 1;
    }

    /**
     * View type 1 is a category row and 2 is the trailing spacer: with 4 entities, positions 0 to
     * 3 are type 1 and position 4 is type 2.
     */
    @Override
    public int getItemViewType(int position) {
        return position == entities.size() ? 2 : 1;
    }


    /**
     * Only replaces the list; no change is announced here, so rows on screen keep their old data
     * until the RecyclerView rebinds them.
     */
    public void setEntities(List<ClassificationEntity> entities){
        this.entities = entities;
    }

    public void setCategoryIndex(int index){
        this.categoryIndex = index;
    }
    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
    /**
     * Each bind rebuilds the row's nested grid: a new layout manager and a new
     * ClassifyThirdAdapter are set every time, and the click lambdas capture this bind's position
     * for the indexs parameter.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == 1){
            ClassificationEntity entity = entities.get(position);

            CategoryViewHolder vh = (CategoryViewHolder) holder;
            vh.titleView.setText(entity.getName());
            List<ClassificationEntity> subclassificationList = entity.getSubclassificationList();
            //使用共享缓存池
            vh.subRecyclerView.setRecycledViewPool(recycledViewPool);
            // Nested scrolling is off here and the layout manager below refuses vertical
            // scrolling, so the grid itself never scrolls and the outer list scrolls instead.
            vh.subRecyclerView.setHasFixedSize(false);
            vh.subRecyclerView.setNestedScrollingEnabled(false);
//          子Recyclerview缓存数量，默认2
            vh.subRecyclerView.setItemViewCacheSize(600);
            //禁用Item变化动画
            if (vh.subRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) vh.subRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            vh.subRecyclerView.setLayoutManager(new GridLayoutManager(context, 3){

                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    // Runs after each layout pass of this grid; the heights stored here are what
                    // onCreateViewHolder later uses for the spacer.
                    super.onLayoutCompleted(state);
                    //记录子Recycler与整个Item的高度
                    recyclerHeight = vh.subRecyclerView.getHeight();
                    itemHeight = vh.itemView.getHeight();
                }

                @Override
                public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
                    super.setRecycleChildrenOnDetach(recycleChildrenOnDetach);

                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            ClassifyThirdAdapter adapter = new ClassifyThirdAdapter(context);
            adapter.setEntities(subclassificationList);
            vh.subRecyclerView.setAdapter(adapter);

            vh.titleView.setOnClickListener(v -> {
                openCategoryWeb(entity, position, v);
            });

            adapter.setOnItemClickListener(new ClassifyThirdAdapter.ThirdItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Without a fragment there is no productSet, so the tap is dropped before any
                    // tracking.
                    if(fragment == null){
                        return;
                    }

                    String title = subclassificationList.get(index).getName();
                    TrackUtils.trackClick("other", "", "",  title);
                    TrackUtils.trackClickWithPageType(title, "", "商品分类");
                    // index picks the tapped third-level item, whose code and name go into the
                    // URL, while position is this row's index; e.g. categoryIndex 2 and row 5 give
                    // indexs=2,5.
                    String url = UserSession.getSaasUrl().getH5Search()+ "?selectionCodes=" + fragment.productSet +
                            "&platformCategories=" + subclassificationList.get(index).getCode()+"&title="
                            + Uri.encode(subclassificationList.get(index).getName())  + "&pageId=" + pageId +
                            "&indexs=" + categoryIndex + "," + position;
                    UiUtils2.startWebActivity(context, WebActivity.class, url);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return  new CategoryViewHolder(itemView);
        }else{
            // The spacer's height is fixed when it is created, from the list height and the latest
            // recorded row height, and is never below 0.
            View footer = new View(parent.getContext());
            //占位View高度为列表高度减去Item高度
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.max(0, parent.getHeight() - itemHeight)));
            return new SpacerViewHolder(footer);
        }

    }

    class SpacerViewHolder extends RecyclerView.ViewHolder{

        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        AutoLoadRecyclerView subRecyclerView;
        CategoryViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(false);
            subRecyclerView = itemView.findViewById(R.id.category_recycler);
            titleView = itemView.findViewById(R.id.sub_title);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if(clickListener != null){
                clickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @SensorsDataInstrumented
    private void openCategoryWeb(ClassificationEntity entity, int index, View view){
        if(fragment == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        StringBuilder platformCategories = new StringBuilder();
        // With subcategories, their codes are appended with commas, e.g. 101 and 102 give 101,102,
        // once the trailing comma is deleted; with an empty list the category's own code is used.
        if(ListUtils.isNotEmpty(entity.getSubclassificationList())){
            for(ClassificationEntity subEntity : entity.getSubclassificationList()){
                platformCategories.append(subEntity.getCode()).append(",");
            }
            platformCategories.delete(platformCategories.length() - 1, platformCategories.length());
        }else{
            platformCategories.append(entity.getCode());
        }
        TrackUtils.trackClick("other", "", "",  entity.getName());
        TrackUtils.trackClickWithPageType(entity.getName(), "", "商品分类");
        String url = UserSession.getSaasUrl().getH5Search() + "?selectionCodes=" + fragment.productSet +
                "&platformCategories=" + platformCategories + "&title="
                + Uri.encode(entity.getName()) + "&pageId=" + pageId +
                "&indexs=" + categoryIndex + "," + index;
        UiUtils2.startWebActivity(context, WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * 网格布局间隔装饰
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Spreads spacing across spanCount columns so every item gets the same total horizontal
         * inset; with includeEdge the outer edges get space too.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With edges, e.g. 3 spans and spacing 30: column 0 gets left 30, right 10; column
                // 1 gets 20 and 20; column 2 gets 10 and 30, so every gap is 30; only the first
                // row gets top spacing.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, same numbers: column 0 gets left 0, right 20; column 1 gets 10
                // and 10; column 2 gets 20 and 0, giving 30 between columns and none at the sides.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
