/*
 * Shows a row of tabs above a grid of icon-and-name cells; each tab supplies its own cell list and
 * column count. setData rebuilds the tabs from the bean and shows the first tab's cells. The tab
 * listener then swaps in the selected tab's cells through setGridData, indexing the shared tabs
 * field by tab position. Tapping a cell goes through CellAdapter to openItem, which navigates
 * using the activity set by setActivity.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LogUtil;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigationView extends LinearLayout {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    RecyclerView recyclerView;
    TabLayout tabLayout;
    List<HomeItemTab> tabs;
    Fragment fragment;
    FragmentActivity activity;
    Context context;

    public HomeNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public HomeNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        initView(context);
    }

    /**
     * One adapter serves every tab; setGridData only swaps its list and column count.
     */
    private CellAdapter cellAdapter;

    private void openItem(HomeItemDat dat){
        JumpUtils.navigate(activity, dat);
    }

    /**
     * Each call installs a new GridLayoutManager with col columns; GridLayoutManager throws
     * IllegalArgumentException for a span count below 1.
     */
    private void setGridData(HomeItemTab tab){
        int row = tab.getRow();
        int col = tab.getCol();
        // The adapter holds the tab's own list by reference rather than a copy.
        cellAdapter.setCells(tab.getList());
        cellAdapter.setSpanCount(col);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, col);
        recyclerView.setLayoutManager(gridLayoutManager);
        cellAdapter.notifyDataSetChanged();
    }

    @SuppressLint("MissingInflatedId")
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_live, this);
        recyclerView = view.findViewById(R.id.rv_content);
        tabLayout = view.findViewById(R.id.tabLayout);
        cellAdapter = new CellAdapter(context);
        // Cell taps go to openItem, which reads the activity field at tap time.
        cellAdapter.setOnItemClickListener(cell -> openItem(cell));
        recyclerView.setAdapter(cellAdapter);
    }

    public void setActivity(FragmentActivity activity){
        this.activity = activity;
    }

    public void setFragment(Fragment fragment){
        this.fragment = fragment;
    }

    /**
     * When the bean has no colour, the background from any previous call is kept; a non-empty
     * colour that Color.parseColor cannot read throws.
     */
    public void setData(HomeItemV2 data){
        tabs = data.getNavTabsList();
        if(StringUtils.isNotEmpty(data.getBackgroundColor())){
            setBackgroundColor(Color.parseColor(data.getBackgroundColor()));
        }
        // With a null or empty tab list, the old tabs and grid remain as they were.
        if(ListUtils.isNotEmpty(tabs)) {
            tabLayout.removeAllTabs();

            for (int i = 0; i < tabs.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i).getName()));
            }

            // The first tab's cells are loaded by calling setGridData directly, and the selection
            // listener is attached only afterwards.
            tabLayout.getTabAt(0).select();

            setGridData(tabs.get(0));
        }

        // Clearing first stops repeated setData calls from stacking several listeners that would
        // each reload the grid.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                LogUtil.log(tab.getPosition()+"");
                // Reads the field, so it always indexes the list from the most recent setData.
                HomeItemTab tabData = tabs.get(pos);
                setGridData(tabData);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for(int i=0;tabs != null && i<tabs.size();i++) {
            // Casts TabLayout's first child to the LinearLayout holding the tab views, then sets a
            // vertical divider between tabs with 55 px padding; each pass of the loop applies the
            // same settings.
            LinearLayout vg = (LinearLayout)tabLayout.getChildAt(0);
            vg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            vg.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
            vg.setDividerPadding(55);
        }
    }

    public class CellAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<HomeItemDat> cells = new ArrayList<>();
        int spanCount;
        public CellAdapter(Context context) {
           this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live, parent, false);
            return new MyViewHolder(view);
        }

        public void setSpanCount(int spanCount){
            this.spanCount = spanCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int positio) {
            int position = positio;
            if (holder instanceof MyViewHolder){
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                HomeItemDat item = cells.get(position);
                // Only URLs starting with "http" are loaded; otherwise the image is cleared so a
                // recycled holder does not keep the previous cell's icon.
                if(!TextUtils.isEmpty(item.getImgUrl()) && item.getImgUrl().startsWith("http")) {
                    Glide.with(context).load(item.getImgUrl()).into(myViewHolder.icon);
                } else {
                    Glide.with(context).clear(myViewHolder.icon);
                }
                // Concatenating with an empty string shows a null name as the text "null".
                myViewHolder.title.setText(item.getName()+"");

                holder.itemView.setOnClickListener(view -> onCellClick(position, view));
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }

        @SensorsDataInstrumented
        private void onCellClick(int position, View view){
            if (itemClickListener!=null){
                itemClickListener .onItemClick(cells.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        OnItemClickListener<HomeItemDat> itemClickListener;

        public void setOnItemClickListener(OnItemClickListener<HomeItemDat> listener){
            this.itemClickListener = listener;
        }

        public void setCells(List<HomeItemDat> cells) {
            this.cells = cells;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private View root;
        private ImageView icon;
        private TextView title;
         public MyViewHolder(View itemView) {
             super(itemView);
             root = itemView;
             icon = itemView.findViewById(R.id.image);
             title = itemView.findViewById(R.id.text);
         }
     }
}
