/*
 * Shows a home-page welfare product block: a title image above a one-column list or a two-column
 * grid of product images, filtered by a server query. bindData stores the item for later sizing,
 * styles the container and picks the layout manager and spacing from the column count. It then
 * posts the item ids from the navigation list, and when the result arrives it marks each entry as
 * drawn or not and chooses which entries the adapter shows. The adapter sizes each cell from
 * productData and columnCount and loads images with the activity field. On a tap it tracks the
 * click and hands the chosen entry to a listener that navigates with that same activity field,
 * which setActivity provides.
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
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.WelfareItemId;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.ApiClient;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.RxSchedulers;
import track.TrackUtils;
import constants.TrackConstants;
import callback.HttpCallback;

public class HomeWelfareProductView extends FrameLayout {

    /**
     * Receives the entry picked on tap: the tapped entry, or its default jump entry when the
     * tapped one is not drawn and has a default.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeItemDat item);
    }


    private TextView titleText;
    private ImageView titleImage;
    private RelativeLayout titleImageLayout;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Starts at 2 and is replaced on each bindData by the item's column number; the adapter
     * divides the cell width by it.
     */
    int columnCount = 2;
    FragmentActivity activity;
    private boolean loadEnabled;
    /**
     * The last bound item, kept so the adapter can read its padding values when it sizes cells.
     */
    private HomeItemV2 productData;
    LinearSpacingItemDecoration linearDecoration;
    GridSpacingItemDecoration gridDecoration;
    /**
     * Handle of the pending id query, kept so the next bindData can cancel it before its result
     * overwrites the list.
     */
    private Disposable welfareDisposable;

    public int sourceIndex;

    /**
     * Splits the spacing across the columns so that every cell loses the same total width and
     * neighbouring cells always sit one spacing apart.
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
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position, so positions 0 to 3 in two columns map
            // to 0, 1, 0, 1; with 24px and no edge, column 0 gets left 0 and right 12, and column
            // 1 gets left 12 and right 0.
            int column = position % spanCount;
            if (includeEdge) {
                // 为每个条目添加左和右边距
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                // With edges, only the first row gets a top offset while every row gets a bottom
                // one, so outer edges and inner gaps are each one spacing.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // 为每个条目添加左和右边距，但不包括四周的间距
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Without edges, the first row has no top offset and each later row gets one
                // spacing above, so space appears only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Gives every item one spacing on its right, top and bottom, and on its left for all but the
     * first layout position.
     */
    class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public LinearSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.right = spacing;
            outRect.bottom = spacing;
            outRect.top = spacing;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
        }
    }

    public HomeWelfareProductView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeWelfareProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeWelfareProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view itself; the listener reads the activity field at tap
     * time, so setActivity may come after construction.
     */
    private void initView(Context context) {
        View rootView = View.inflate(context, R.layout.home_welfare_product_view, this);
        titleImageLayout = rootView.findViewById(R.id.icon_title_image_layout);
        titleText = rootView.findViewById(R.id.Text_title);
        recyclerView = rootView.findViewById(R.id.welfare_goods_listView);
        titleImage = rootView.findViewById(R.id.icon_title_image);
        contentLayout = rootView.findViewById(R.id.layout_contents);
        titleText.setText("");
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(HomeItemDat item) {
                JumpUtils.navigate(activity, item);
            }
        });
    }

    /**
     * Styling and the layout manager apply at once; the adapter's contents change only when the id
     * query answers, and with a null navigation list nothing after the margins is touched.
     */
    public void bindData(HomeItemV2 item, boolean needUpdate) {
        productData = item;
        if (item.getBackgroundColor() != null && !item.getBackgroundColor().isEmpty() && !item.getBackgroundColor().equals("null")) {
            contentLayout.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.theme_page_background_color));
        }
        List<HomeItemDat> itemList = item.getNavigationList();
        columnCount = item.getColNum();
        if (StringUtils.isNotEmpty(item.getTitleImgUrl())) {
            titleImageLayout.setVisibility(VISIBLE);
            Glide.with(getContext()).load(item.getTitleImgUrl()).into(titleImage);
            // The title width is the screen less half the left padding plus half the right
            // padding, in dp, so paddings of 20 and 20 subtract 20dp; the height keeps the item's
            // aspect only when both of its values are positive.
            int margin = UiUtils2.dp2px(item.getPaddingLeft() / 2 + item.getPaddingRight() / 2);
            int needWidth = UiUtils2.getScreenWidth() - margin;
            if (item.getWidth() > 0 && item.getHeight() > 0) {
                ViewGroup.LayoutParams params = titleImage.getLayoutParams();
                params.width = needWidth;
                params.height = (int) (needWidth * ((float)item.getHeight() / (float)item.getWidth()));
                titleImage.setLayoutParams(params);
            }
        } else {
            titleImageLayout.setVisibility(GONE);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(UiUtils2.dp2px(item.getPaddingLeft()/2), UiUtils2.dp2px(item.getPaddingTop()/2), UiUtils2.dp2px(item.getPaddingRight()/2), UiUtils2.dp2px(item.getPaddingBottom()/2));
        contentLayout.setLayoutParams(layoutParams);
        if (itemList != null) {
            // Only column counts 1 and 2 set a layout manager and decoration; any other count
            // keeps whatever manager the view already has.
            if (columnCount == 1) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The old decoration is removed before a new one is added, so repeated binds do
                // not stack offsets.
                if (linearDecoration != null) {
                    recyclerView.removeItemDecoration(linearDecoration);
                    linearDecoration = null;
                }
                if (linearDecoration == null) {
                    if (item.getPaddingLeft() > 0) {
                        // Spacing is half the left padding in dp when that padding is positive,
                        // otherwise 8dp; the grid branch below follows the same rule.
                        linearDecoration = new LinearSpacingItemDecoration(UiUtils2.dp2px(item.getPaddingLeft() / 2));
                    } else {
                        linearDecoration = new LinearSpacingItemDecoration(UiUtils2.dp2px(8));
                    }
                    recyclerView.addItemDecoration(linearDecoration);
                }
            } else if (columnCount == 2) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnCount);
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(gridLayoutManager);
                if (gridDecoration != null) {
                    recyclerView.removeItemDecoration(gridDecoration);
                }
                if (item.getPaddingLeft() > 0) {
                    gridDecoration = new GridSpacingItemDecoration(columnCount, UiUtils2.dp2px(item.getPaddingLeft() / 2), false);
                } else {
                    gridDecoration = new GridSpacingItemDecoration(columnCount, UiUtils2.dp2px(8), false);
                }
                recyclerView.addItemDecoration(gridDecoration);
            }

            // Ids are sent in navigation-list order, and duplicates are kept.
            List<Integer> integers = new ArrayList<>();

            for (HomeItemDat item2 : itemList) {
                integers.add(item2.getItemId());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("itemIds", integers);
            // The id map is wrapped by RequestBuilder2 under its fixed code and sent as an
            // application/json body.
            String json = RequestBuilder2.buildMapRequest(259, params);
            RequestBody body
                    = RequestBody.create(MediaType.parse("application/json"), json.toString());

            // Disposes a query still pending from an earlier bind, so its late result cannot
            // replace this bind's list.
            if (welfareDisposable != null && !welfareDisposable.isDisposed()) {
                welfareDisposable.dispose();
            }

            ApiClient.getInstance().getApi().queryWelfareItemIds(body).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(new HttpCallback<BaseBean<WelfareItemId>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored on subscribe, so that it can be cancelled by the check above.
                    welfareDisposable = d;
                }

                @Override
                public void onSuccess(BaseBean<WelfareItemId> data) {
                    WelfareItemId id = data.data;
                    // On code 0 with data: an empty returned id list keeps every entry as not
                    // drawn; otherwise matched entries are kept as drawn and the rest are kept,
                    // not drawn, only if they are flagged to show by default. For example, ids 7,
                    // 8, 9 with [8] returned and only 9 flagged give 8 drawn, 9 not drawn, and 7
                    // dropped.
                    if (data.errorCode == 0) {
                        // A null payload leaves both the list and the visibility unchanged.
                        if (id != null) {
                            List<HomeItemDat> result = new ArrayList<>();
                            for(HomeItemDat it : itemList) {
                                if (ListUtils.isNotEmpty(id.getItemIds())) {
                                    if (id.getItemIds().contains(it.getItemId())) {
                                        it.setDrawn(true);
                                        result.add(it);
                                    } else if (it.isShowDefault()) {
                                        it.setDrawn(false);
                                        result.add(it);
                                    }
                                } else {
                                    it.setDrawn(false);
                                    result.add(it);
                                }
                            }

                            // An empty filtered list hides the whole block; a non-empty one shows
                            // it and replaces the adapter's list.
                            if (ListUtils.isNotEmpty(result)) {
                                setVisibility(VISIBLE);
                                adapter.items = result;
                                adapter.notifyDataSetChanged();
                            } else {
                                setVisibility(GONE);
                            }
                        }
                    } else {
                        // A non-zero code shows every entry unfiltered, with drawn flags left as
                        // an earlier result set them and visibility unchanged.
                        List<HomeItemDat> result = new ArrayList<>();
                        result.addAll(itemList);
                        adapter.items = result;
                        adapter.notifyDataSetChanged();
                    }
                }

                // A failure leaves the current list and visibility as they are.
                @Override
                public void onError(String msg) {
                }
            }));
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLoad(boolean load) {
        this.loadEnabled = load;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Reads the outer productData, columnCount, activity and sourceIndex, so bindData must have
     * stored productData before any row binds.
     */
    public class ItemAdapter extends RecyclerView.Adapter {

        List<HomeItemDat> items = new ArrayList<>();
        OnItemClickListener itemClickListener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_welfare_ad_image_view_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder holder1 = (ItemViewHolder) holder;

                HomeItemDat item = items.get(position);
                ViewGroup.LayoutParams params = holder1.image.getLayoutParams();
                // Cell width is the screen less dp(half left + half right padding) less dp(half
                // left padding), divided by the column count; 1080px with both paddings 20 at 3px
                // per dp gives (1080-60-30)/2 = 495px.
                int w = (UiUtils2.getScreenWidth() - UiUtils2.dp2px(productData.getPaddingLeft() / 2 + productData.getPaddingRight() / 2) - UiUtils2.dp2px(productData.getPaddingLeft() / 2)) / columnCount;
                params.width = w;
                // The height follows the image's ratio; when either dimension is missing, the cell
                // is square.
                if (item.getImgHeight() > 0 && item.getImgWidth() > 0) {
                    float f = (float)item.getImgHeight() / item.getImgWidth();
                    params.height = (int) (w * f);
                } else {
                    params.height = w;
                }

                holder1.image.setLayoutParams(params);
                Glide.with(activity)
                        .load(item.getImgUrl())
                        .error(R.mipmap.icon_error_image)
                        .placeholder(R.mipmap.icon_error_image)
                        .into(holder1.image);
                // The position bound here is captured and later used as the slot index in
                // tracking.
                holder1.itemView.setOnClickListener(v -> onItemClick(item, position, v));
            }
        }

        @SensorsDataInstrumented
        private void onItemClick(HomeItemDat item, int position, View v) {
            // With no listener, neither tracking nor navigation happens, but the auto-track call
            // at the end still runs.
            if (itemClickListener != null) {
                String idx = String.valueOf(sourceIndex);
                // Joins this block's index with the row position, so 2 and 5 give "2,5".
                String slot = idx+","+position;
                // A not-drawn entry that has a default jump is replaced by that default, so both
                // the tracked values and the navigation target use it.
                HomeItemDat innerItem = !item.isDrawn() && item.getDefaultJump() != null ? item.getDefaultJump() : item;
                TrackUtils.trackClick("magicCube",
                        innerItem.getJumpType(),
                        innerItem.getHrefUrl(),
                        innerItem.getName(),
                        "",
                        innerItem.getName(),
                        "",
                        TrackConstants.pageId,
                        TrackConstants.pageName,
                        TrackConstants.pageType,
                        "magicCube",
                        "福利产品",
                        sourceIndex,
                        slot,
                        "",
                        "",
                        "",
                        "",
                        ""
                );

                itemClickListener.onItemClick(innerItem);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }
    }
}
