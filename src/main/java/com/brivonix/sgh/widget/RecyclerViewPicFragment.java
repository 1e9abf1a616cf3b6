/*
 * Fragment that shows a list of image URL strings in a two-column grid with 8 dp spacing. Each
 * image is drawn with centre crop and rounded corners, and a placeholder is shown while loading or
 * on error. newInstance stores the list in the arguments, and initView reads it back and hands it
 * to ItemAdapter. Tapping an image opens ImagePreviewActivity with the whole list and the tapped
 * position. GridSpacingItemDecoration works out each cell's margins from its column.
 */
package com.brivonix.sgh.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.store.ImagePreviewActivity;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter2;
import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;

public class RecyclerViewPicFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ItemAdapter adapter;
    FragmentActivity activity;
    private  ArrayList<String> picList = null;

    public RecyclerViewPicFragment() {
    }

    public RecyclerViewPicFragment(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the list under "picList", the key that initView reads back with getStringArrayList.
     */
    public static RecyclerViewPicFragment newInstance(FragmentActivity activity, ArrayList<String> picList) {
        RecyclerViewPicFragment fragment = new RecyclerViewPicFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList",picList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        picList= getArguments().getStringArrayList("picList");
        adapter = new ItemAdapter();
        int col = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), col);
        // The column count is shared by the layout manager and the decoration so their column
        // layouts agree. The spacing is 8 dp converted to pixels, with the outer edges included.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(col, UiUtils2.dp2px(8), true));
        recyclerView.setLayoutManager(layoutManager);
        // The adapter's starting list is emptied, and then the field is pointed at the list from
        // the arguments.
        adapter.pics.clear();
        adapter.pics = picList;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    public class ItemAdapter extends RecyclerView.Adapter {
        List<String> pics = new ArrayList<>();

        OnItemClickListener clickListener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, parent, false);
            return new PicViewHolder(view);
        }

        @SensorsDataInstrumented
        private void onItemClick(int position,View v) {
            // Passes the full list and the tapped index so the preview can open at that image.
            ImagePreviewActivity.start(getActivity(), adapter.pics, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof PicViewHolder) {
                PicViewHolder viewHolder = (PicViewHolder) holder;
                String cell = pics.get(position);
                // If setting up the Glide request throws, the exception is printed and that cell
                // gets no click listener.
                try {
                    Glide.with(viewHolder.imageView.getContext())
                            .load(cell)
                            .placeholder(R.drawable.app_newlauch)
                            .error(R.drawable.app_newlauch)
                            .centerCrop()
                            .dontAnimate()
                            .transform(new RoundedCornersTransform(getActivity(), 8))
                            .into(viewHolder.imageView);
                    holder.itemView.setOnClickListener(v -> onItemClick(position,v));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // 提供set方法
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        class PicViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public PicViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.picImage);
            }

        }
    }

    /**
     * Sets per-cell offsets so that columns end up evenly spaced. With includeEdge, the outer
     * edges and the first row also get spacing.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Items fill rows left to right, so the column is the adapter position modulo the span
            // count.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 16, column 0 gets left 16 and right 8, and column 1
                // gets left 8 and right 16. The outer edges are 16, and the 8 + 8 between the
                // columns also makes 16.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; every item gets bottom spacing, which
                // separates the rows below.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spanCount 2 and spacing 16 give column 0 left 0 and right 8, and
                // column 1 left 8 and right 0. Rows after the first get top spacing.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
