/*
 * Shows a tab's goods as images in a RecyclerView, either as a single vertical list or as a
 * two-column staggered grid, chosen by the tab's layout value. newInstance puts the tab and index
 * into the arguments Bundle, and initView reads them back. initView then sets up the layout
 * manager, the spacing decoration, the refresh callback and the item click, and loads the first
 * page. loadGoods builds the goods in a map step and hands the result to showGoods on the main
 * thread. showGoods replaces the adapter's list on page 1, appends on later pages and then
 * advances page, so page is the state that links one load to the next.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecyclerViewWelfareFragment extends BaseFragment {

    public interface OnItemClickListener {
        void onItemClick(HomeItemDat item);
    }


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    FragmentActivity activity;

    ItemAdapter adapter;

    /**
     * Starts as the tab's column count, but initView then overwrites it with 1 for the list layout
     * or 2 for the grid.
     */
    int columns;

    int rows;

    private HomeItemTab tab;
    int index;
    /**
     * Next page to show: showGoods treats 1 as a replace and anything above 1 as an append, and
     * increments it after each non-empty result.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * The tab goes in with putSerializable and the index with putInt. initView reads both keys
     * back, so a fragment made without this factory has no arguments to read.
     */
    public static RecyclerViewWelfareFragment newInstance(FragmentActivity activity, HomeItemTab tab,
                                                          int index) {
        RecyclerViewWelfareFragment fragment = new RecyclerViewWelfareFragment(activity);
        Bundle args = new Bundle();
        args.putSerializable("tab", tab);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerViewWelfareFragment() {
    }

    public RecyclerViewWelfareFragment(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * getActivity() is null if the fragment is no longer attached when the click arrives.
     */
    private void openItemDetail(HomeItemDat data) {
        JumpUtils.navigate(getActivity(), data);
    }

    // 模拟数据：延迟一秒后返回 10 个商品
    private static HomeGoodTemp buildMockGoods(Integer page) throws Exception {
        Thread.sleep(1000);
        HomeGoodTemp homeGoodTemp = new HomeGoodTemp();
        List<HomeGood> goods = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeGood good = new HomeGood();
            good.setMainImage("https://pic.quanjing.com/dm/s0/QJ6987186534.jpg");
            goods.add(good);
        }
        homeGoodTemp.setRecords(goods);
        return homeGoodTemp;
    }

    /**
     * Called on the main thread because of observeOn in loadGoods. mRefreshLayout.finishLoadMore() comes first,
     * so it runs even when the result turns out empty.
     */
    private void showGoods(HomeGoodTemp goodsStorageTemp) throws Exception {
        mRefreshLayout.finishLoadMore();
        // An empty result returns early and leaves the adapter and page unchanged, so the next
        // load repeats the same page number.
        if (CollectionUtils.isEmpty(goodsStorageTemp.getRecords())) {
            return;
        }
        // For example, a first result of 10 records makes the adapter's list those 10 and sets
        // page to 2. The next result appends 10 more for 20 items and sets page to 3.
        if (page == 1) {
            adapter.goods.clear();
            adapter.goods = goodsStorageTemp.getRecords();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.goods.addAll(goodsStorageTemp.getRecords());
        }
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public void initView(View view) {
        // getArguments() is null unless setArguments ran, as it does in newInstance.
        tab = (HomeItemTab) getArguments().get("tab");
        index = getArguments().getInt("index");
        adapter = new ItemAdapter();
        columns = tab.getCol();
        rows = tab.getRow();


        mRefreshLayout.setEnableRefresh(false);
        // The load-more callback calls loadGoods, which continues from the current page value rather
        // than resetting it to 1.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });

        // equals is called on getLayout(), so the tab's layout must not be null. "1" selects the
        // single-column list and any other value selects the two-column staggered grid.
        if (tab.getLayout().equals("1")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The dp2px(8) value is placed above every item except the first; nothing is added on
            // the sides.
            recyclerView.addItemDecoration(new TopSpacingItemDecoration(ActivityNavigator
                    .dp2px(8)));
            columns = 1;
        } else {
            columns = 2;
            // The span count is fixed at 2, and it must match the columns value given to
            // GridSpacingItemDecoration, otherwise the gaps are computed for the wrong number of
            // columns.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            // includeEdge is false, so space appears only between columns and between rows, never
            // on the outer edges.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns,
                    ActivityNavigator.dp2px(8),
                    false));
            recyclerView.setLayoutManager(manager);
        }
        adapter.setOnItemClickListener(data -> openItemDetail(data));
        // Reset so that showGoods treats the first result as a replace.
        page = 1;
        loadGoods();
    }

    /**
     * map runs on the scheduler passed to subscribeOn, and observeOn moves delivery to the Android
     * main thread, so showGoods can change views and the adapter.
     */
    public void loadGoods() {
        Observable.just(0)
           .subscribeOn(Schedulers.io())
           .map(page -> buildMockGoods(page))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(goodsStorageTemp -> showGoods(goodsStorageTemp));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    /**
     * Used for the single-column list. Only the top offset varies, so gaps fall between items,
     * with none above the first item or below the last.
     */
    class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public TopSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // For a view that is being removed, getChildAdapterPosition returns
            // RecyclerView.NO_POSITION (-1), which lands in the spacing branch.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == 0) {
                outRect.top = 0; // 第一个Item距离顶部为0
            } else {
                outRect.top = spacing; // 其他Item之间的间距
            }
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0; // Item距离底部为0
        }

    }

    /**
     * spacing 单位为px 插入间距，格式化数目一致的RecyclerView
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
            // Integer division is done after the multiplication. For example, with includeEdge
            // false, spanCount 2 and spacing 15, column 0 gets left 0 and right 15-7=8, and column
            // 1 gets left 7 and right 0, giving a 15px gap between them.
            int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                    ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                    : position % spanCount; // item column

            // With spanCount 2 and spacing 16, column 0 gets left 16 and right 8, and column 1
            // gets left 8 and right 16. The first row also gets a 16px top, and every item gets a
            // 16px bottom.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Positions below spanCount form the first row and get no top offset; every later
                // row is pushed down by spacing.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain recycler_view and smartRefreshLayout for the view binding to
        // find them.
        return R.layout.fragment_home_welfare_recycler;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    /**
     * Has a single view type: every row is an ImageViewHolder that shows the good's main image.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        /**
         * showGoods replaces this list on the first page and appends to it on later pages;
         * getItemCount reads its size.
         */
        List<HomeGood> goods = new ArrayList<>();

        OnItemClickListener itemClickListener;

        @Override
        public int getItemCount() {
            return goods.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                HomeGood good = goods.get(position);
                try {
                    // Glide shows R.drawable.placeholder while the image loads and also when the
                    // load fails.
                    Glide.with(imageHolder.imageView.getContext()).load(good.getMainImage())
                         .placeholder(R.drawable.placeholder)
                         .error(R.drawable.placeholder)
                         .into(imageHolder.imageView);

                    // The click listener is set on every bind, so a recycled row never keeps a
                    // listener from an earlier item.
                    imageHolder.itemView.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false applies the item XML's layout params and
            // leaves attaching the row to RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.recycler_item_welfare, parent, false);
            return new ImageViewHolder(view);
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                // recycler_item_welfare must contain product_image, or imageView stays null and
                // the Glide call fails inside the try.
                imageView = itemView.findViewById(R.id.product_image);
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

    }


}
