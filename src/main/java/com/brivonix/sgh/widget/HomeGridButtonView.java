/*
 * Shows a paged grid of navigation icons, rowNum by colNum per page, that scrolls horizontally and
 * shows a page indicator when the items overflow one page. setData fits the icon size to the
 * column width, sets the container margins and sets the RecyclerView height from the row count. It
 * then applies a background image or colour, copies the list into the adapter and attaches a new
 * PagerGridLayoutManager. The inner CellAdapter reads showText, textColor, pageId and activity
 * from the enclosing view. Icon loading and navigation both use the activity given to setActivity,
 * and each tap is tracked before being passed to JumpUtils.navigate.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.JumpUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import track.TrackUtils;
import constants.TrackConstants;
import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;

/**
 * 九宫格按钮，按钮配置显示
 */
public class HomeGridButtonView extends LinearLayout {

    RecyclerView recyclerView;

    LinearLayout pagerContainer;
    HIndicators indicators;
    ImageView bgImage;

    private CellAdapter cellAdapter;
    private Context context;

    /**
     * Copies of the counts from the last setData; inside setData, locals with the same names
     * shadow them.
     */
    private int rowNum, colNum;

    /**
     * Icon edge in dp, clamped in setData and copied into the adapter.
     */
    int iconSize;
    private String textColor;

    /**
     * Set false in IMG mode, which hides every label.
     */
    private boolean showText = true;

    //模块ID
    public int pageId;

    public HomeGridButtonView(@NonNull Context context) {
        this(context, null);
    }

    public HomeGridButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGridButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initViews();
    }

    @SuppressLint("MissingInflatedId")
    public void initViews() {
        // Clears earlier children so that calling initViews again does not stack a second copy of
        // the layout.
        this.removeAllViews();
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_grid_button, this);
        recyclerView = inflate.findViewById(R.id.recycler_view);
        indicators = inflate.findViewById(R.id.h_indicator);
        pagerContainer = inflate.findViewById(R.id.pager_container);
        bgImage = inflate.findViewById(R.id.img_bg);

        // Created here but attached only in setData, so the list stays empty until data arrives.
        cellAdapter = new CellAdapter(context);

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    FragmentActivity activity;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;

    }

    /**
     * Expects a non-null item with a non-null navigation list, a non-null mode and a non-zero
     * column count.
     */
    public void setData(HomeItemV2 item) {
        final List<HomeItemDat> list = item.getNavigationList();
        int colNum = item.getColNum();
        int rowNum = item.getRowNum();

        this.iconSize = item.getIconSize();
        //适配屏幕宽度
        int width = UiUtils2.px2dp(UiUtils2.getScreenWidth()) / colNum;

        // The clamp to the column width runs before the zero check, so a missing size always
        // becomes 40dp.
        if(this.iconSize > width){
            this.iconSize = width;
        }

        if (this.iconSize == 0) {
            this.iconSize = 40;
        }
        int bottomHeight = 40;
        showText = true;
        //纯图片模式
        if (item.getMode().equals("IMG")) {
            bottomHeight = 10;
            showText = false;
        }
        // iconSize / 40 * 40 comes back to iconSize, so a row is the icon plus 40dp for the label,
        // or 10dp in IMG mode; for example 44dp icons with labels give 84dp rows.
        int itemHeight = UiUtils2.dp2px((int) (iconSize / 40.0f * 40) + bottomHeight);

        //为了容纳多个条目左右滑动
        FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * rowNum);
        // The RecyclerView is exactly rowNum rows tall. The container takes half of each
        // configured padding as a margin, with no bottom margin.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(UiUtils2.dp2px(item.getPaddingLeft() / 2),
                UiUtils2.dp2px(item.getPaddingTop() / 2),
                UiUtils2.dp2px(item.getPaddingRight() / 2),
                0);
        pagerContainer.setLayoutParams(containerParams);
        recyclerView.setLayoutParams(recyclerParams);

        //背景图和背景色
        if (StringUtils.isNotEmpty(item.getBgImgUrl()) && UserSession.isVip()) {
            // The background image is only loaded for VIP users. Otherwise a configured colour is
            // applied and any earlier image is cleared, and with neither the previous background
            // stays.
            Glide.with(context).load(item.getBgImgUrl()).into(bgImage);
        } else if (StringUtils.isNotEmpty(item.getBackgroundColor())) {
            // Color.parseColor throws on a malformed colour string.
            setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
            bgImage.setImageDrawable(null);
        }

        textColor = item.getTextColor();

        if (cellAdapter != null) {
            this.rowNum = item.getRowNum();
            this.colNum = item.getColNum();
            cellAdapter.items.clear();
            // The adapter gets a copy, so later changes to the item's own list don't reach it.
            cellAdapter.items = new ArrayList<>(list);
            cellAdapter.iconSize = iconSize;
            cellAdapter.cellWidth = width;

            // A new manager is created on each call, laying out rowNum by colNum cells per
            // horizontally scrolling page.
            PagerGridLayoutManager gridLayoutManager = new PagerGridLayoutManager(rowNum, colNum, RecyclerView.HORIZONTAL, false);
            gridLayoutManager.N(true);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(cellAdapter);
            //判断指示器的显示隐藏
            if (cellAdapter.items.size() > colNum * rowNum) {
                indicators.setVisibility(View.VISIBLE);
                indicators.bindRecyclerView(recyclerView);
            } else {
                indicators.setVisibility(View.GONE);
            }

        }

    }

    Fragment fragment;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private View itemRoot;
        private ImageView icon;

        private TextView nameText;

        public MyViewHolder(View view) {
            super(view);
            itemRoot = view;
            icon = view.findViewById(R.id.img_icon);
            nameText = view.findViewById(R.id.tv_cell_name);
        }
    }


    /**
     * Inner rather than static so it can read showText, textColor, pageId and activity from the
     * view.
     */
    public class CellAdapter extends RecyclerView.Adapter {

        OnItemClickListener itemClickListener;
        private List<HomeItemDat> items = new ArrayList<>();
        private Context context;
        public int cellWidth;
        private int iconSize;

        public CellAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_button, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder gridHolder = (MyViewHolder) holder;
                final HomeItemDat dat = items.get(position);

                // A null entry keeps its slot in the page, but its cell is hidden.
                if (items.get(position) != null) {
                    gridHolder.itemRoot.setVisibility(View.VISIBLE);
                    if (showText) {
                        // The colour is only set when one is configured, so otherwise a recycled
                        // cell keeps whatever colour it had before.
                        if (StringUtils.isNotEmpty(textColor)) {
                            gridHolder.nameText.setTextColor(Color.parseColor(textColor));
                        }
                        gridHolder.nameText.setVisibility(View.VISIBLE);
                        gridHolder.nameText.setText(dat.getName());
                    } else {
                        gridHolder.nameText.setVisibility(View.GONE);
                    }

                    //图片设置大小
                    ViewGroup.LayoutParams layoutParams = gridHolder.icon.getLayoutParams();
                    // Icons are square at the clamped iconSize, converted from dp.
                    layoutParams.height = UiUtils2.dp2px(iconSize);
                    layoutParams.width = UiUtils2.dp2px(iconSize);
                    gridHolder.icon.setLayoutParams(layoutParams);
                    Glide.with(activity).load(dat.getImgUrl()).into(gridHolder.icon);
                    gridHolder.itemRoot.setOnClickListener(
                            v -> {
                                onItemClick(position, dat, v);
                            }
                    );

                } else {
                    gridHolder.itemRoot.setVisibility(View.GONE);
                }
            }
        }


        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        private void onItemClick(int position, HomeItemDat dat, View v) {
            //模块ID,坑位
            String inLine = pageId + "," + position;
            // inLine joins the module id and cell position, so pageId 7 at position 3 gives "7,3";
            // tracking runs before navigation.
            TrackUtils.trackModuleClick("navigation", dat.getJumpType(), dat.getHrefUrl(), dat.getName(), "", dat.getName(), "", TrackConstants.pageCode, TrackConstants.pageName, TrackConstants.pageType, "navigation", "图文导航", pageId, inLine, "", "", "", "", "");
            JumpUtils.navigate(activity, dat);

        }
    }
}
