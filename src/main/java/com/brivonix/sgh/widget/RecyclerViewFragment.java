/*
 * Fragment that shows the items of a HomeItemTab, taken from the "tab" argument, as a five-column
 * grid of image-and-name cells. initView builds CellAdapter, gives it the tab's list, and
 * registers a listener that opens the clicked item through JumpUtils.navigate. The adapter reports
 * each click to that listener and then to Sensors Data click tracking.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.JumpUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter2;

public class RecyclerViewFragment extends BaseFragment {

    public interface OnItemClickListener {
        void onItemClick(HomeItemDat item);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CellAdapter adapter;
    private HomeItemTab tab;

    private void openItem(HomeItemDat tab) {
        JumpUtils.navigate(getActivity(), tab);
    }

    @Override
    public void initView(View view) {
        // The arguments must hold a HomeItemTab under "tab"; otherwise the cast or the later
        // getList call fails.
        tab = (HomeItemTab) getArguments().get("tab");
        adapter = new CellAdapter(getActivity());
        tab.getCol();
        tab.getRow();
        // Five spans, which matches the cell width of one fifth of the screen set in
        // onCreateViewHolder.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter's starting list is emptied, and then the field is pointed at the tab's list.
        adapter.items.clear();
        adapter.items = tab.getList();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(item -> openItem(item));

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

    public class CellAdapter extends RecyclerView.Adapter {
        private List<HomeItemDat> items = new ArrayList<>();
        OnItemClickListener clickListener;
        private Context context;

        public CellAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context) .inflate(R.layout.item_gridmenu, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Integer division gives the cell width: a 1080 px wide screen yields 216 px per cell.
            layoutParams.width = UiUtils2.getScreenWidth() /5;
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
            return new CellViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof CellViewHolder) {
                CellViewHolder viewHolder = (CellViewHolder) holder;
                HomeItemDat cell = items.get(position);
                // Only URLs beginning with "http" (which also covers "https") are loaded. In every
                // other case the pending Glide load is cleared and the drawable is removed, so a
                // recycled cell does not keep the previous item's image.
                if (!TextUtils.isEmpty(cell.getImgUrl()) && cell.getImgUrl().startsWith("http")) {
                    Glide.with(context).load(cell.getImgUrl()).into(viewHolder.imageView);
                } else {
                    Glide.with(context).clear(viewHolder.imageView);
                    viewHolder.imageView.setImageDrawable(null);
                }
                // Concatenating with "" shows the text "null" when the name is null.
                viewHolder.nameView.setText("" +cell.getName());
                // The position is captured at bind time and used later to look up the clicked
                // item.
                holder.itemView.setOnClickListener(v -> onItemClick(position,v));
            }
        }

        @SensorsDataInstrumented
        private void  onItemClick(int position,View v) {
            if (clickListener != null) {
                clickListener.onItemClick(items.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // 提供set方法
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        class CellViewHolder extends RecyclerView.ViewHolder {
            private  View rootView;
            private ImageView imageView;
            private TextView nameView;

            public CellViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                imageView = itemView.findViewById(R.id.imageView);
                nameView = itemView.findViewById(R.id.nameView);
            }
        }
    }

}
