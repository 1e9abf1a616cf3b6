/*
 * Renders a configurable block of image tiles with an optional title image, and each tap on a tile
 * opens that tile's target. bindData hides the whole view when the current time is outside the
 * block's time window. Otherwise it applies the background colour and halved-padding margins,
 * sizes the title image, and picks a 2–4 column grid or a horizontal row with matching spacing
 * before refreshing the nested ItemAdapter. A tile tap runs onItemClick, which records a tracking
 * event keyed by cubeIndex and position and then calls the listener set in initView. The
 * FragmentActivity from setActivity is read both by that listener and by the adapter's Glide
 * loads.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.DateUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import constants.TrackConstants;
import track.TrackUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMagicView extends FrameLayout {

    /**
     * Tile callback; the adapter gets one instance in initView that forwards the tapped item to
     * navigation.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Last config that passed the time check; ItemAdapter reads its paddings when sizing tiles, so
     * bindData stores it before notifying the adapter.
     */
    private HomeItemV2 item;
    FragmentActivity activity;
    private TextView titleView;
    private ItemAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout titleContainer;
    private LinearLayout navContainer;
    private boolean loading;
    private ImageView titleImage;
    /**
     * Kept between binds so the previous decoration can be removed before a new one is added,
     * otherwise spacing would pile up on each rebind.
     */
    GridSpacingItemDecoration gridDecoration;
    LinearSpacingItemDecoration linearDecoration;
    /**
     * Taken from item.getColNum() on each bind; 2–4 select a vertical grid, 5 a horizontal row,
     * and the adapter divides tile width by it.
     */
    int columnNum = 2;
    /**
     * Set by the owner; becomes the first half of the "cubeIndex,position" key sent with each tap
     * event.
     */
    public int cubeIndex;
    public HomeMagicView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeMagicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeMagicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflates with this view as parent and attaches the result, so the lookups below find the
        // children inside this FrameLayout.
        View view = View.inflate(context, R.layout.view_news_magic, this);
        titleContainer = view.findViewById(R.id.titleContainer);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.rv_content);
        titleImage = view.findViewById(R.id.img_title);
        navContainer = view.findViewById(R.id.navContainer);

        titleView.setText("");
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        // The activity field is read when the tap happens, not when the listener is created, so a
        // later setActivity call still takes effect.
        adapter.setOnItemClickListener(new OnItemClickListener<HomeItemDat>() {
            @Override
            public void onItemClick(HomeItemDat dat) {
                JumpUtils.navigate(activity, dat);
            }
        });
    }

    public void bindData(HomeItemV2 item, boolean refresh){

        // The window applies only when the flag is set and exactly two bounds are given; with any
        // other list size the block is shown. Outside the window the method returns early, so
        // item, layout and adapter keep their previous state.
        if (item.isTimeLimit() && ListUtils.isNotEmpty(item.getTimeLimitValue()) && item.getTimeLimitValue().size() ==2){
            boolean between = DateUtils.isInRange(item.getTimeLimitValue().get(0), item.getTimeLimitValue().get(1), "yyyy-MM-dd HH:mm:ss");
            if (!between){
                setVisibility(GONE);
                return;
            }
        }

        setVisibility(VISIBLE);
        this.item = item;
        String backgroundColor = item.getBackgroundColor();
        // A missing or empty colour, or the literal text "null", falls back to white; any other
        // string goes to Color.parseColor, which throws IllegalArgumentException if it cannot
        // parse it.
        if (backgroundColor == null || backgroundColor.isEmpty() || backgroundColor.equals("null")){
            navContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }else {
            navContainer.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        }
        List<HomeItemDat> list = item.getNavigationList();
        columnNum = item.getColNum();
        if (StringUtils.isNotEmpty(item.getTitleImgUrl())){
            titleContainer.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getTitleImgUrl()).into(titleImage);
            // Each padding is halved with integer division before dp conversion, e.g. left 15 and
            // right 15 give 7 + 7 = 14 dp. This roughly matches the container's halved left and
            // right margins set below.
            int sw = UiUtils2.getScreenWidth() - UiUtils2.dp2px(item.getPaddingLeft() / 2 + item.getPaddingRight() / 2);
            if (item.getWidth() > 0 && item.getHeight() >0){
                ViewGroup.LayoutParams pa = titleImage.getLayoutParams();
                pa.width = sw;
                // Keeps the configured aspect ratio, e.g. width 750, height 300 and sw 1000 give
                // height 400; the float cast stops the ratio from truncating to 0.
                pa.height =  (int)(sw * ((float)item.getHeight()/item.getWidth()));
                titleImage.setLayoutParams(pa);
            }
        }else {
            titleContainer.setVisibility(View.GONE);
        }


        // A fresh LayoutParams on every bind turns the halved paddings into the container's
        // margins.
        ViewGroup.MarginLayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(UiUtils2.dp2px(item.getPaddingLeft()/2), UiUtils2.dp2px(item.getPaddingTop()/2),
                UiUtils2.dp2px(item.getPaddingRight()/2), UiUtils2.dp2px(item.getPaddingBottom()/2));
        navContainer.setLayoutParams(lp);

        if (list!=null) {
            // The adapter keeps a reference to the bean's list, so changes to that list show up on
            // the next refresh.
            adapter.items = list;
            // For any other column count, the layout manager and decorations from an earlier bind,
            // if any, stay in place.
            if (columnNum == 2 || columnNum == 3 || columnNum == 4) {
                RecyclerView.LayoutManager lm = new GridLayoutManager(getContext(), columnNum);
                ((GridLayoutManager)lm).setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(lm);
                if (gridDecoration != null){
                    recyclerView.removeItemDecoration(gridDecoration);
                }
                // Gutter is half the left padding in dp, or 8 dp when no left padding is set.
                if (item.getPaddingLeft()>0) {
                    gridDecoration = new GridSpacingItemDecoration(columnNum, UiUtils2.dp2px(item.getPaddingLeft() / 2), false);
                }else {
                    gridDecoration = new GridSpacingItemDecoration(columnNum, UiUtils2.dp2px(8), false);
                }
                recyclerView.addItemDecoration(gridDecoration);
            } else if (columnNum == 5){
                RecyclerView.LayoutManager lm = new LinearLayoutManager(getContext());
                ((LinearLayoutManager)lm).setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(lm);
                if (linearDecoration != null){
                    recyclerView.removeItemDecoration(linearDecoration);
                }
                // The linear decoration is built only on the first 5-column bind; later binds
                // reattach the same object, so its spacing stays as first computed.
                if (linearDecoration == null) {
                    if (item.getPaddingLeft() > 0) {
                        linearDecoration = new LinearSpacingItemDecoration(UiUtils2.dp2px(item.getPaddingLeft() / 2));
                    } else {
                        linearDecoration = new LinearSpacingItemDecoration(UiUtils2.dp2px(8));
                    }
                }
                recyclerView.addItemDecoration(linearDecoration);
            }

            // A full refresh, because both the list and the layout manager may have changed.
            adapter.notifyDataSetChanged();
        }
    }


    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLoad(boolean loading){
        this.loading = loading;
    }

    /**
     * Inner (non-static) so it can read the outer item, columnNum and activity while binding.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        List<HomeItemDat> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_magic, parent, false);
            return new MagicViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MagicViewHolder){
                MagicViewHolder miniItemViewHolder = (MagicViewHolder) holder;
                HomeItemDat dat = items.get(position);
                ViewGroup.LayoutParams pa = miniItemViewHolder.image.getLayoutParams();
                // Width subtracts the raw paddingLeft twice and paddingRight once, then is split
                // by column, e.g. screen 1080 with paddings 10/10 gives 1050, and 3 columns give
                // 350 each.
                int w = UiUtils2.getScreenWidth()
                        - item.getPaddingLeft()
                        -item.getPaddingRight()
                        - item.getPaddingLeft();
                pa.width = w / columnNum;
                // The height follows the tile image's ratio when both sizes are positive,
                // otherwise the view wraps its content.
                pa.height = dat.getImgWidth() > 0 && dat.getImgHeight() > 0 ? (int)(pa.width * ((float)dat.getImgHeight()/dat.getImgWidth())) : ViewGroup.LayoutParams.WRAP_CONTENT;
                miniItemViewHolder.image.setLayoutParams(pa);
                // The same default image serves as placeholder and error image; the activity must
                // already be set for this load.
                Glide.with(activity).load(dat.getImgUrl())
                        .error(R.mipmap.icon_default_image)
                        .placeholder(R.mipmap.icon_default_image)
                        .into(miniItemViewHolder.image);
                // The position captured at bind time is used later as the tracking index.
                miniItemViewHolder.itemView.setOnClickListener(view -> {
                    onItemClick(position, dat, view);
                });
            }
        }

        /**
         * Read by the outer onItemClick; when null, tracking and navigation are skipped but the
         * view click is still reported.
         */
        OnItemClickListener<HomeItemDat> itemClickListener;

        public void setOnItemClickListener(OnItemClickListener<HomeItemDat> clickListener){
            this.itemClickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Splits one spacing value across columns so every column gets the same total horizontal inset
     * and tiles stay equal width.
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
            int position = parent.getChildAdapterPosition(view); // 获取当前视图的位置
            // Assumes each item fills exactly one span.
            int column = position % spanCount; // 当前视图所在的列（0-based）

            if (includeEdge) {
                // Edge mode, e.g. 2 columns with spacing 8: column 0 gets left 8 and right 4,
                // column 1 gets left 4 and right 8.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) { // 第一行的上边距
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // 下边距
            } else {
                // Example with 3 columns and spacing 12: the columns get left/right 0/8, 4/4 and
                // 8/0, so each gap between neighbours is 12 and the outer edges are 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Only the first row has no top gap, and no item gets a bottom inset.
                if (position >= spanCount) { // 第2+行有上边距
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Gives every item the same offset on the right, top and bottom; only the first item has no
     * left offset.
     */
    class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int offset;

        public LinearSpacingItemDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 为每个item设置偏移量
            outRect.right = offset;
            outRect.bottom = offset;
            outRect.top = offset;
            // Layout position 0 is the first item, so the row starts flush with the left edge.
            if (parent.getChildLayoutPosition(view)==0) {
                outRect.left = 0;
            } else {
                outRect.left = offset;
            }
        }
    }

    static class MagicViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        public MagicViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_thumb);
        }
    }

    /**
     * For example, cubeIndex 2 and position 5 give the key "2,5". The click is reported to the
     * analytics helper whether or not a listener exists.
     */
    @SensorsDataInstrumented
    private void onItemClick(int position, HomeItemDat dat , View view){
        if(this.adapter.itemClickListener != null){
            String positionKey = String.valueOf(cubeIndex)+","+String.valueOf(position);
            TrackUtils.track("magicCube", dat.getJumpType(),dat.getHrefUrl(),dat.getName(),"",dat.getName(),
                    "",TrackConstants.MODULE_TYPE,TrackConstants.MODULE_ID,TrackConstants.MODULE_NAME,"magicCube","魔方",cubeIndex, positionKey, "","","","","");
            this.adapter.itemClickListener.onItemClick(dat);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
