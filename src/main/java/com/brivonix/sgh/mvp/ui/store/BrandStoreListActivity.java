/*
 * Shows the shops of one brand as a paged list with an area tab and a multi-select filter tab.
 * initData reads the brand and the black/white id lists from the intent and fills one shared
 * StoreListQuest. It then either rebuilds the filter from JSON cached under "filter_json" or asks
 * the presenter for it, and the answer arrives in showShopFilter. setupFilterAndLoad turns that
 * filter into tabs and requests page 1. Later pages are requested when the list comes to rest on
 * its last item. showShopList and showError keep page, resId, isLoading and hasMore consistent,
 * and each selection in onFilterTab restarts paging from page 1.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.shop.FilterAreaEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterAreaParentEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterChildAreasEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterMulSelectEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CacheManager;
import com.app.util.CollectionUtils;
import com.app.util.GsonUtils;
import com.app.util.StringUtils;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.qiyukf.unicorn.R;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.view.ShopListView;

import app.presenter.ShopListPresenter;

import base.BasePresenter;

import app.filter.OnSelectResultListener;

/**
 * 品牌下的商铺列表
 */
public class BrandStoreListActivity extends BaseActivity implements OnSelectResultListener, ShopListView {

    /**
     * Number of rows asked for in each request; it is sent as the query's page size.
     */
    private int pageSize = 15;
    /**
     * 1-based page of the latest request; showError steps it back when a later page fails.
     */
    private int page;
    /**
     * Value returned with each page and sent back with the next page request; it is emptied
     * whenever paging restarts at page 1.
     */
    String resId;
    FilterEntity filter;
    StoreListQuest query;
    StoreRecyAdapter adapter;
    /**
     * Raw strings from the intent. They are parsed into integer lists for the query and passed
     * unchanged to the filter request.
     */
    String blackWhiteIds, blackIds;
    private int blackWhiteId;
    ShopDetail.BrandInfo brandInfo;
    /**
     * Set while a scroll-triggered request is pending so that further scrolls do not send
     * duplicates; showShopList and showError clear it.
     */
    private boolean isLoading;
    /**
     * Turns false once a page comes back empty, which stops scroll paging until onFilterTab sets
     * it back to true.
     */
    private boolean hasMore = true;

    @BindView(2131231129)
    FilterTabView selectTabView;
    @BindView(2131231708)
    RecyclerView recyclerView;
    @BindView(2131232145)
    TextView tvInfo;
    @BindView(2131232284)
    TextView tvTitle;
    @BindView(2131232097)
    TextView tvContent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmtpy;

    @Inject
    ShopListPresenter presenter;

    @Override
    public int getLayoutId() {
        return 2131427381;
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field. Until this runs, presenter is null, and
        // createPresenter returns that same field.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header views are filled only when a brand was passed under "brand".
        brandInfo = (ShopDetail.BrandInfo) getIntent().getSerializableExtra("brand");
        // Falls back to 0 when the extra is absent.
        blackWhiteId = getIntent().getIntExtra("blackWhiteId", 0);
        blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
        blackIds = getIntent().getStringExtra("blackIds");
        if (brandInfo != null) {
            tvTitle.setText(brandInfo.getBrandName());
            tvContent.setText("商家数：" + brandInfo.getMerchantCount() + "家");
            if (StringUtils.isNotEmpty(brandInfo.getBrandIntroduction())) {
                tvInfo.setVisibility(View.VISIBLE);
                // The introduction is rendered as HTML markup, and its view is shown only when the
                // text is not empty.
                tvInfo.setText(Html.fromHtml(brandInfo.getBrandIntroduction()));
            }
            // The logo is drawn with corners rounded by 5, and a fixed drawable is shown if
            // loading fails.
            Glide.with(this).load(brandInfo.getBrandLogo())
                    .transform(new RoundedCornersTransform(this, 5))
                    .error(2131558650)
                    .into(ivIcon);
        }
        // This one query object is kept for the whole screen and changed by paging and by filter
        // selections, so each request sends its current state.
        query = new StoreListQuest();
        query.setLat(App.defaultLocation.latitude);
        query.setLng(App.defaultLocation.longitude);
        query.setBrandIndex(brandInfo.getBrandIndex());
        query.setBlackWhiteId(blackWhiteId);
        query.setIsCutWord(true);
        query.setPageSize(pageSize);
        // The id lists are set only for non-empty extras; otherwise the query's lists are left
        // unset.
        if (StringUtils.isNotEmpty(blackWhiteIds)) {
            query.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        if (StringUtils.isNotEmpty(blackIds)) {
            query.setBlackIdList(GsonUtils.parseIntegerList(blackIds));
        }
        adapter = new StoreRecyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 点击列表，打开详情页面
        adapter.setOnItemClickListener(new StoreRecyAdapter.StoreItemClickListener() {
            @Override
            public void onItemClick(int position, ShopVO data) {
                Intent intent = new Intent(BrandStoreListActivity.this, StoreDetailActivity.class);
                intent.putExtra("bean", data);
                startActivity(intent);
            }
        });

        // A filter cached by an earlier showShopFilter is reused without a request. Otherwise the
        // location is sent as "lat,lng", for example "31.2,121.5", and the result comes back
        // through showShopFilter.
        String json = CacheManager.getInstance().getString("filter_json");
        if (StringUtils.isNotEmpty(json)) {
            Gson gson = new Gson();
            filter = gson.fromJson(json, FilterEntity.class);
            setupFilterAndLoad();
        } else {
            presenter.loadShopFilter(App.defaultLocation.latitude + "," + App.defaultLocation.longitude, blackWhiteIds, blackIds, new ArrayList<>());
        }
    }

    /**
     * Builds the area tab's groups from the filter's shopping list. For example, [A with children
     * a1,a2; B; C] gives A with a1 and a2 copied, then "商区" (id 1111) holding B and C, then "地铁"
     * (id 1112) if there are metro lines. A null or empty list gives no groups, and the metro
     * group is left out as well.
     */
    private List<FilterAreaParentEntity> buildAreaParents() {
        List<FilterAreaParentEntity> areas = new ArrayList<>();
        List<FilterAreaEntity> merge = filter.getShoppingList();
        if (merge == null) return areas;
        //商圈数据特殊处理（第一个数据放在首位，其余的放在第二个位置即可）
        if (CollectionUtils.isNotEmpty(merge)) {
            FilterAreaEntity area = merge.get(0);
            FilterAreaParentEntity areaParentEntity = new FilterAreaParentEntity();
            areaParentEntity.setName(area.getName());
            areaParentEntity.setSearchAreaIndex(area.getSearchAreaIndex());
            //遍历商区的子集
            List<FilterAreaEntity> childAreas = new ArrayList<>();
            // The first entry's child list must not be null. Each child is copied with its id,
            // with its item name used as the name, and with its search area index.
            for (int i = 0; i < area.getChildAreas().size(); i++) {
                FilterChildAreasEntity filterChildAreasEntity = area.getChildAreas().get(i);
                FilterAreaEntity entity = new FilterAreaEntity();
                entity.setId(filterChildAreasEntity.getId());
                entity.setName(filterChildAreasEntity.getItemName());
                entity.setSearchAreaIndex(filterChildAreasEntity.getSearchAreaIndex());
                childAreas.add(entity);
            }
            areaParentEntity.setChildAreas(childAreas);
            areas.add(0, areaParentEntity);
            // Removes the first entry from the filter's own list, so the entries left become the
            // "商区" group's children without being copied.
            merge.remove(0);
            if (CollectionUtils.isNotEmpty(merge)) {
                // 加入商区
                FilterAreaParentEntity areaParent = new FilterAreaParentEntity();
                areaParent.setName("商区");
                areaParent.setSearchAreaIndex("");
                areaParent.setId(1111);
                areaParent.setChildAreas(merge);
                areas.add(1, areaParent);
            }
            // 加入地铁
            if (CollectionUtils.isNotEmpty(filter.getMetroLineList())) {
                FilterAreaParentEntity areaParent = new FilterAreaParentEntity();
                areaParent.setName("地铁");
                areaParent.setSearchAreaIndex("");
                areaParent.setId(1112);
                areaParent.setChildAreas(filter.getMetroLineList());
                areas.add(areaParent);
            }
        }
        return areas;
    }

    /**
     * Returns the largest value of a non-empty array, so [7, 9, 8] gives 9. Staggered layouts
     * report one last position per span.
     */
    private int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int position : positions) {
            if (position > maxPosition) {
                maxPosition = position;
            }
        }
        return maxPosition;
    }

    /**
     * Needs filter and query to be set already. It rebuilds both tabs, registers the scroll pager
     * and requests page 1.
     */
    private void setupFilterAndLoad() {
        selectTabView.n();  // 重置清理数据
        // 初始化区域
        List<FilterAreaParentEntity> areas = buildAreaParents();
        String defTitle = "", defValue = "";
        // The default is the first child of the first group. Its search area index goes into the
        // query, so page 1 matches the tab's initial title.
        if (CollectionUtils.isNotEmpty(areas)) {
            FilterAreaParentEntity parentEntity = areas.get(0);
            List<FilterAreaEntity> childAreas = parentEntity.getChildAreas();
            if (CollectionUtils.isNotEmpty(childAreas)) {
                FilterAreaEntity areaEntity = childAreas.get(0);
                defTitle = areaEntity.getItemName();
                defValue = areaEntity.getSearchAreaIndex();
                query.setSearchAreaIndex(defValue);
            }
            c_2 areaConfig = new c_2(defTitle, 0, areas);
            selectTabView.k(areaConfig.c(), areaConfig.a(), areaConfig.b(), 0);
        }
        // 初始化其他筛选
        List<FilterMulSelectEntity> mulSelects = new ArrayList<>();
        List<FilterItemEntity> items = filter.getItems();
        // The "专项" group is added only when the filter has items. It is tagged "ITEM" so that
        // onFilterTab can sort the selections. The "更多" config is built even when there is no
        // group.
        if (CollectionUtils.isNotEmpty(items)) {
            FilterMulSelectEntity itemEntity = new FilterMulSelectEntity();
            itemEntity.setSortkey("ITEM");
            itemEntity.setName("专项");
            itemEntity.setIsCan(1);
            itemEntity.setSortdata(items);
            mulSelects.add(itemEntity);
        }
        c_2 mulSelectConfig = new c_2("更多", 3, mulSelects);
        selectTabView.k(mulSelectConfig.c(), mulSelectConfig.a(), mulSelectConfig.b(), 1);
        // 过滤结果回调
        selectTabView.setOnSelectResultListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The check runs only after scrolling stops, so one fling causes at most one
                // check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见的ItemPosition
                    int lastVisibleItem = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested
                    // first, and both branches use the same lookup. With any other manager
                    // lastVisibleItem stays -1.
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        //通过StaggeredGridLayoutManager的findLastVisibleItemPositions方法得到的是一个数组
                        //需要加以判断，找出数组里最大的一个，即为最后显示的View的position
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                        lastVisibleItem = findMaxPosition(into);
                    }
                    //判断界面显示的最后item的position是否等于itemCount总数-1也就是最后一个item的position
                    //如果相等则说明已经滑动到最后了
                    if (!isLoading && hasMore && lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        isLoading = true;
                        page++;
                        query.setResId(resId);
                        query.setPage(page);
                        presenter.loadShopList(query);
                        showLoading("加载更多...");
                    }
                }
            }
        });
        // Paging starts at page 1 with an empty resId before the first request goes out.
        page = 1;
        resId = "";
        query.setResId(resId);
        query.setPage(page);
        presenter.loadShopList(query);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showShopFilter(FilterEntity filter) {
        this.filter = filter;
        // Caches the filter as JSON so that later openings of this screen skip the filter request.
        CacheManager.getInstance().putString("filter_json", new Gson().toJson(filter));
        setupFilterAndLoad();
    }

    @Override
    public void onFilterTabs(List<d_2> filterResults) {

    }

    @Override
    public void showShopBrands(List<ShopBrand> shopBrands) {

    }

    @Override
    public void showShopList(ShopVoList shopVoList) {
        hideLoading();
        isLoading = false;
        // Keeps the returned resId to send with the next page request.
        resId = shopVoList.getResId();
        List<ShopVO> list = shopVoList.getMerchantData();
        // A missing or empty page ends paging, and hasMore stays false until onFilterTab resets
        // it.
        hasMore = list != null && !list.isEmpty();
        // An empty first page clears the list and shows the empty view. An empty later page
        // appends nothing.
        if (page == 1 && (list == null || list.isEmpty())) {
            tvEmtpy.setVisibility(View.VISIBLE);
            adapter.setData(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        tvEmtpy.setVisibility(View.GONE);
        // Page 1 replaces the adapter data; later pages are appended to it.
        if (page == 1) {
            adapter.setData(list);
        } else {
            resId = shopVoList.getResId();
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        hideLoading();
        isLoading = false;
        // Steps page back so that the next scroll to the end asks for the failed page again. Page
        // 1 is never decremented.
        if (page > 1) page--;
    }

    @Override
    public void onFilterTab(d_2 data) {
        // When d() is 1, each selected entry is sorted by its d() tag. "ITEM" entries add b() as a
        // string to the item ids, "BRAND" entries add a() to the brand index list, and any other
        // tag is ignored. Both lists are replaced, so an empty selection clears them.
        if (data.d() == 1) {
            List<String> brandIndexList = new ArrayList<>();
            List<String> itemList = new ArrayList<>();
            List<d_2.a_2> items = data.f();
            for (int i = 0; i < items.size(); i++) {
                d_2.a_2 item = items.get(i);
                if (item.d().equals("ITEM")) {
                    itemList.add(String.valueOf(item.b()));
                } else if (item.d().equals("BRAND")) {
                    brandIndexList.add(item.a());
                }
            }
            query.setBrandIndexList(brandIndexList);
            query.setItemIds(itemList);
        } else if (data.d() == 0) {
            // When d() is 0, a b() of -1 clears the area filter; any other value makes a() the
            // search area index.
            if (data.b() == -1) {
                query.setSearchAreaIndex("");
            } else {
                query.setSearchAreaIndex(data.a());
            }
        }
        // Any filter change re-enables paging and restarts it from page 1 with an empty resId.
        hasMore = true;
        page = 1;
        resId = "";
        query.setResId(resId);
        query.setPage(page);
        presenter.loadShopList(query);
    }
}
