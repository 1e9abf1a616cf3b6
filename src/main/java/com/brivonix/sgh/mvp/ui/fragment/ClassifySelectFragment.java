/*
 * Shows the sub-categories of one category as a three-column selection grid laid over its parent.
 * newInstance packs the category and the current index into arguments, and initView reads them
 * back and builds the grid with that index marked. Picking an item, tapping the close icon or
 * tapping outside all post EventBus events instead of calling the parent. A pick posts a
 * ClassifySelectIndex with the position and then a ShowClassifySelect, which the parent answers by
 * hiding this fragment.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.app.util.EventBus;
import com.app.util.UiUtils2;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.brivonix.sgh.mvp.bean.event.ClassifySelectIndex;
import com.brivonix.sgh.mvp.bean.event.ShowClassifySelect;
import com.brivonix.sgh.mvp.ui.adapter.ClassifySelectAdapter;
import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class ClassifySelectFragment extends BaseFragment {

    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.outside)
    View  outside;

    ClassifySelectAdapter adapter;

    ClassificationEntity entity;

    /**
     * Position marked as selected; 0 when the argument is missing.
     */
    int selectedIndex;

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is needed: the fragment only shows its arguments and posts events.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_select;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Needs the arguments set by newInstance; the category travels as a Serializable.
        entity = (ClassificationEntity) getArguments().getSerializable("bean");
        selectedIndex = getArguments().getInt("index", 0);
        adapter = new ClassifySelectAdapter(getActivity());
        adapter.setSelectedPosition(selectedIndex);
        tvTitle.setText(entity.getName());
        adapter.setEntities(entity.getSubclassificationList());
        recyView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyView.setAdapter(adapter);
        // 10 dp between items with no outer edges, using the same split as the parent's grid.
        recyView.addItemDecoration(new ClassifySelectSpacingDecoration(3,
                UiUtils2.dp2px(10), false));

        ivExpand.setOnClickListener(ClassifySelectFragment::onCloseClick);
        outside.setOnClickListener(ClassifySelectFragment::onOutsideClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the pick locally, then posts the index followed by the hide request.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                EventBus.getInstance().post(new ClassifySelectIndex(position));
                EventBus.getInstance().post(new ShowClassifySelect(false));
            }
        });
    }

    /**
     * The close icon and the outside area both only ask the parent to hide this panel; the
     * selection is unchanged.
     */
    @SensorsDataInstrumented
    private static void onCloseClick(View view) {
        EventBus.getInstance().post(new ShowClassifySelect(false));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onOutsideClick(View view) {
        EventBus.getInstance().post(new ShowClassifySelect(false));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * index is the sub-category to mark, taken from the parent's selectedIndex.
     */
    public static ClassifySelectFragment newInstance(ClassificationEntity entity, int index){
        ClassifySelectFragment fragment = new ClassifySelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", entity);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same split as GridSpacingDecoration: with spanCount 3, spacing 10 px and no edges, the
     * columns get left/right 0/7, 3/4 and 6/0, so each inner gap adds up to 10.
     */
    class ClassifySelectSpacingDecoration extends RecyclerView.ItemDecoration{
        private int spanCount;
        private int spacing;
        private boolean includeEdge;
        public ClassifySelectSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
