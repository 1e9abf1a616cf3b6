/*
 * Lays out a paged grid of home-screen navigation buttons from one HomeItemV2. setData splits the
 * navigation list into pages that each fill at most colNum × rowNum grid cells. It sizes the icons
 * and the outer list from the item's spacing fields, picks a background, and shows the indicators
 * only when there is more than one page. The outer RecyclerView scrolls pages horizontally through
 * ParentCellAdapter, and each page binds a nested vertical grid of colNum spans through
 * CellAdapter. CellAdapter reads iconSize, textColor, showTitle and activity from this view when a
 * cell binds, so setActivity must be called before cells bind.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.JumpUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;

public class HomeGridButtonViewV1 extends LinearLayout {

    private Context context;
    RecyclerView recyclerView;
    HIndicators indicators;
    /**
     * Grid shape from the last setData. colNum is also the span count of every page's grid, and it
     * divides the available width, so it must be nonzero.
     */
    private int rowNum;
    private int colNum;
    /**
     * Icon edge in dp used by every cell. It defaults to 40 when the item gives 0, and it is
     * capped to one column's width.
     */
    int iconSize;
    private String textColor;
    LinearLayout headerLayout;
    LinearLayout contentLayout;
    View bottomSpacer;
    public int itemCount;
    /**
     * Set to true at the start of setData and never reset in this class.
     */
    public boolean dataReady;
    FragmentActivity activity;
    Fragment fragment;
    /**
     * CellAdapter reads this when a cell binds, so a change after setData only reaches cells bound
     * later.
     */
    boolean showTitle = true;

    public HomeGridButtonViewV1(@NonNull Context context) {
        this(context, null);
    }

    public HomeGridButtonViewV1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGridButtonViewV1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @SuppressLint("MissingInflatedId")
    public void initViews() {
        // Inflating with this as root attaches the layout, so clearing first keeps a repeated
        // initViews from stacking a second copy.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.home_buttons_view_v1,this);
        indicators = view.findViewById(R.id.indicators);
        recyclerView = view.findViewById(R.id.recyclerView);
        headerLayout = view.findViewById(R.id.headerLayout);
        contentLayout = view.findViewById(R.id.contentLayout);
        bottomSpacer = view.findViewById(R.id.view_bottom_spacer);

        if (recyclerView != null) {
            // Starts with no view cache and its own recycled pool. setData raises the cache to 20
            // once data exists.
            recyclerView.setItemViewCacheSize(0);
            recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setData(HomeItemV2 homeItem){
        // homeItem and its navigation list are dereferenced without checks, so neither may be
        // null.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        dataReady = true;
        List<HomeItemDat> data = homeItem.getNavigationList();
        this.colNum = homeItem.getColNum();
        this.rowNum = homeItem.getRowNum();
        this.iconSize = homeItem.getIconSize();
        if(iconSize==0){
            iconSize = 40;
        }

        // Each side value is halved with integer division before use, so a side of 15 contributes
        // 7. Every margin and padding below is halved the same way.
        int paddingLeftRight = homeItem.getPaddingLeft()/2 + homeItem.getPaddingRight()/2;
        int marginLeftRight = homeItem.getMarginLeft()/2 + homeItem.getMarginRight()/2;

        // Width left for one column is the screen width minus the converted horizontal padding and
        // margins, divided by colNum. For example, take a 1080 px screen, left and right padding
        // of 20 each (10 + 10 = 20 dp), no margins and colNum 4. If dp2px scales by 3, this gives
        // (1080 - 60) / 4 = 255 px, which px2dp turns back into 85 dp.
        int max = (UiUtils2.getScreenWidth() - UiUtils2.dp2px(paddingLeftRight + marginLeftRight))/colNum;

        int m = UiUtils2.px2dp(max);

        // An icon never exceeds its column's width, so in that example a requested 100 dp drops to
        // 85.
        if(iconSize > m){
            iconSize = m;
        }

        // 用于存储行的集合
        List<List<HomeItemDat>> rows = new ArrayList<>();
        // 用于存储当前行的数据
        List<HomeItemDat> currentRow = new ArrayList<>();
        // index counts the grid cells used on the current page, and each item takes getCol()
        // cells, with a minimum of 1. Each entry of rows holds one page of up to colNum × rowNum
        // cells, not one grid row.
        int index = 0;
        // 遍历数据并划分行
        for (HomeItemDat item : data) {
            int span = Math.max(item.getCol(),1);
            // Closes the page before an item that would overflow it. A page is never closed while
            // empty, so an item wider than a whole page still gets a page of its own. With 4 × 2 =
            // 8 cells and 7 already used, a 2-cell item starts a new page with index 2.
            if (index + span > colNum *rowNum && !currentRow.isEmpty()) {
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                index = 0;
            }
            index += span;
            currentRow.add(item);
            // A page filled exactly is also closed: spans 1,1,1,1,1,1,2 reach 8, and the next item
            // opens a fresh page.
            if (index == colNum *rowNum) {  // 如果当前行已满，存储并开始新行
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                index = 0;
            }
        }

        // 处理剩下的不足一行的数据
        if (!currentRow.isEmpty()) {
            rows.add(currentRow);
        }

        RecyclerView.LayoutManager layoutManager;
        // extra row height (dp) added to the icon size; smaller when only images are shown
        int extraHeight = 20;
        showTitle = true;

        // getMode must be non-null. IMG mode hides titles and adds 5 dp of extra height per row
        // instead of 20.
        if(homeItem.getMode().equals("IMG")){
            showTitle = false;
            extraHeight = 5;
        }

        // The cast needs contentLayout to carry LinearLayout params, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams1 = (LayoutParams) contentLayout.getLayoutParams();
        layoutParams1.setMargins(UiUtils2.dp2px(homeItem.getMarginLeft()/2),UiUtils2.dp2px(homeItem.getMarginTop()/2),
                UiUtils2.dp2px(homeItem.getMarginRight()/2),UiUtils2.dp2px(homeItem.getMarginBottom()/2));
        contentLayout.setLayoutParams(layoutParams1);

        // Page height in dp: each of rowNum rows takes the icon plus the extra height plus 5, and
        // the halved top padding is added once. With a 40 dp icon, text mode, 2 rows and
        // paddingTop 16, this is (40 + 20 + 5) × 2 + 8 = 138.
        int count = (iconSize+extraHeight+5)*rowNum + homeItem.getPaddingTop()/2;

        int height = UiUtils2.dp2px(count);

        // Bottom padding stays 0 here because the bottom spacing goes to bottomSpacer at the end.
        recyclerView.setPadding(UiUtils2.dp2px(homeItem.getPaddingLeft()/2),UiUtils2.dp2px(homeItem.getPaddingTop()/2),
                UiUtils2.dp2px(homeItem.getPaddingRight()/2),UiUtils2.dp2px(0));

        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,height));

        // The background is chosen in this order: the background image URL if present and the user
        // is VIP, then the URL in getExtras, then a solid rounded colour. Glide loads images
        // asynchronously and sets the result on contentLayout once it is ready.
        if(StringUtils.isNotEmpty(homeItem.getBgImgUrl()) && UserSession.isVip()){
            Glide.with(context)
                    .load(homeItem.getBgImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            contentLayout.setBackground(resource);
                        }
                    });
        }else if (StringUtils.isNotEmpty(homeItem.getExtras())) {
            Glide.with(context)
                    .load(homeItem.getExtras())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            contentLayout.setBackground(resource);
                        }
                    });
        }else{
            // With no colour given, contentLayout keeps whatever background it already had.
            if(StringUtils.isNotEmpty(homeItem.getBackgroundColor())){
                if(StringUtils.isNotEmpty(homeItem.getBackgroundColor())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor(homeItem.getBackgroundColor()));
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // The corner radius is the integer in getTitleImgUrl, halved before
                    // conversion. A non-numeric value throws NumberFormatException, and an
                    // unparseable colour makes Color.parseColor throw IllegalArgumentException.
                    gradientDrawable.setCornerRadius(
                            StringUtils.isNotEmpty(homeItem.getTitleImgUrl()) ?
                                    UiUtils2.dp2px(Integer.parseInt(homeItem.getTitleImgUrl())/2) : 0
                    );
                    contentLayout.setBackground(gradientDrawable);
                }else{
                    contentLayout.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        }

        // Stored for CellAdapter, which applies it only when it is non-empty.
        textColor = homeItem.getTextColor();

        layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);

        // A new adapter on every setData replaces the old pages, and the rows list built above is
        // assigned to it directly.
        ParentCellAdapter cellAdapter = new ParentCellAdapter(context);
        cellAdapter.rows.clear();
        cellAdapter.rows = rows;

        recyclerView.setAdapter(cellAdapter);

        // Indicators appear only for two or more pages, and each such setData attaches them to the
        // list again.
        if(rows.size()>1){

            indicators.setVisibility(VISIBLE);
            indicators.attachToRecyclerView(recyclerView);
        }else{
            indicators.setVisibility(GONE);
        }

        ViewGroup.LayoutParams layoutParamsSpace = bottomSpacer.getLayoutParams();
        // Bottom padding is halved like the other spacing values and becomes the spacer's height.
        layoutParamsSpace.height = UiUtils2.dp2px(homeItem.getPaddingBottom()/2);
        bottomSpacer.setLayoutParams(layoutParamsSpace);
    }

    /**
     * Binds the cells of one page, reading the enclosing view's icon size, text colour, title flag
     * and activity each time a cell binds.
     */
    public class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<HomeItemDat> items = new ArrayList<>();
        private LayoutInflater inflater;
        OnItemClickListener itemClickListener;

        public CellAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.home_buttons_item_v1, parent, false);
            return new MyViewHolder(view);
        }

        @SensorsDataInstrumented
        private void openItem(HomeItemDat item, View v){
            JumpUtils.navigate(activity,item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder viewHolder = (MyViewHolder) holder;

                HomeItemDat data = items.get(position);
                // A null entry keeps its grid slot but is hidden as INVISIBLE, so the cells after
                // it do not shift.
                if (items.get(position) != null) {

                    viewHolder.itemView.setVisibility(View.VISIBLE);

                    if(showTitle){
                        viewHolder.title.setText(data.getName());
                        if(StringUtils.isNotEmpty(textColor)) {
                            viewHolder.title.setTextColor(Color.parseColor(textColor));
                        }
                        viewHolder.title.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.title.setVisibility(View.GONE);
                    }

                    ViewGroup.LayoutParams params = viewHolder.icon.getLayoutParams();

                    // A cell spanning several columns widens its icon to cover the span plus 10
                    // dp; for example, getCol 2 with a 40 dp icon gives 90 dp. Height stays at
                    // iconSize.
                    if (data.getCol() > 1) {
                        int w = UiUtils2.dp2px(data.getCol()*iconSize + 10);
                        params.width = w;
                    }else{
                        params.width = UiUtils2.dp2px(iconSize);
                    }

                    params.height = UiUtils2.dp2px(iconSize);

                    viewHolder.icon.setLayoutParams(params);

                    Glide.with(activity).load(data.getImgUrl()).into(viewHolder.icon);

                    // The corner badge is made visible and loaded only when hasCorner is true.
                    if(data.isHasCorner()){
                        viewHolder.cornerIcon.setVisibility(VISIBLE);
                        Glide.with(activity).load(data.getCornerIcon()).into(viewHolder.cornerIcon);

                        if(StringUtils.isNotEmpty(data.getCornerPosition())){

                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewHolder.cornerIcon.getLayoutParams();

                            // When both badge dimensions are positive, the width is capped at
                            // iconSize and the height keeps the aspect ratio. A 60 × 30 badge with
                            // a 40 dp icon becomes dp2px(40) wide and half that tall.
                            if(data.getCornerIconHeight() > 0 && data.getCornerIconWidth() > 0){
                                int iconWidth = data.getCornerIconWidth() > iconSize ? UiUtils2.dp2px(iconSize)
                                        : UiUtils2.dp2px(data.getCornerIconWidth());
                                int iconHeight = (int) (data.getCornerIconHeight() /
                                        (data.getCornerIconWidth() * 1f) * iconWidth);

                                lp.width = iconWidth;
                                lp.height = iconHeight;
                            }

                            // Only LEFT_TOP, RIGHT_TOP and TOP_CENTER call setLayoutParams;
                            // gravity places the badge inside its FrameLayout parent.
                            if(data.getCornerPosition().equals("LEFT_TOP")){

                                lp.gravity = Gravity.TOP|Gravity.LEFT;

                                viewHolder.cornerIcon.setLayoutParams(lp);

                            }else if(data.getCornerPosition().equals("RIGHT_TOP")){

                                lp.gravity = Gravity.TOP|Gravity.RIGHT;

                                viewHolder.cornerIcon.setLayoutParams(lp);

                            } else if (data.getCornerPosition().equals("TOP_CENTER")) {
                                lp.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;

                                viewHolder.cornerIcon.setLayoutParams(lp);
                            }
                        }
                    }

                    // The listener captures the item bound at this moment and replaces any
                    // listener from an earlier bind.
                    viewHolder.itemView.setOnClickListener(v -> openItem(data,v));

                } else {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                }
            }
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * One adapter item per page. Each bind builds a fresh GridLayoutManager and CellAdapter for
     * that page's inner list.
     */
    public class ParentCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context context;
        private List<List<HomeItemDat>> rows = new ArrayList<>();

        public ParentCellAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_buttons,parent,false);
            return new ParentViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof ParentViewHolder){

                List<HomeItemDat> row = rows.get(position);
                ParentViewHolder viewHolder = (ParentViewHolder) holder;

                RecyclerView.LayoutManager layoutManager;

                // Uses colNum spans per grid row, with rows wrapping vertically inside the page.
                layoutManager = new GridLayoutManager(context, colNum);

                ((GridLayoutManager)layoutManager).setOrientation(GridLayoutManager.VERTICAL);
                ((GridLayoutManager)layoutManager).setInitialPrefetchItemCount(row.size());
                viewHolder.recyclerView.setItemViewCacheSize(row.size());
                viewHolder.recyclerView.setLayoutManager(layoutManager);

                ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A cell spans getCol() columns when that value is above 1. Null items and
                        // cols of 0 or 1 take one span, which matches how setData counted cells.
                        if(row.get(position)!=null && row.get(position).getCol()>1){
                            return row.get(position).getCol();
                        }else {
                            return 1;
                        }
                    }
                });

                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                CellAdapter cellAdapter = new CellAdapter(context);
                cellAdapter.items.clear();
                // The page list is assigned directly; the clear before it only empties the
                // adapter's initial list.
                cellAdapter.items = row;
                viewHolder.recyclerView.setAdapter(cellAdapter);
            }
        }
    }

    /**
     * Turns spanCount, spacing and includeEdge into per-item offsets that spread the spacing
     * evenly across grid columns.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from the position alone, which treats every item as one span wide.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges, left plus right is the same for every column. For spanCount 4 and
                // spacing 12, column 0 gets left 12 and right 3, and column 3 gets left 3 and
                // right 12.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get 0: in the same example, column 0 gets left 0
                // and right 9, and column 3 gets left 9 and right 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Holds the nested page list found by the id recyclerViewInner.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        public ParentViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerViewInner);
        }
    }

    /**
     * Looks up the cell's views once per holder; CellAdapter binds icon, title and cornerIcon.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private ImageView icon;
        private TextView title;
        private ImageView cornerIcon;
        private LinearLayout container;
        private View badgeView;

        public MyViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            icon = itemView.findViewById(R.id.iconImg);
            title = itemView.findViewById(R.id.txt_title);

            cornerIcon = itemView.findViewById(R.id.iconCornerImg);
            container = itemView.findViewById(R.id.view_icon_container);
            badgeView = itemView.findViewById(R.id.badgeView);

        }

    }
}
