/*
 * Shows the shops of one brand in a paged list, with a brand header and filter tabs above it.
 * initData reads the brand and black/white-list ids from the launching Intent and builds one
 * StoreListQuest that every later request reuses. When filter JSON is cached, it builds the tabs,
 * attaches the scroll listener and requests page 1. The presenter answers through showShopList or
 * showError, and both clear the loading flag. Scrolling to the last row asks for the next page,
 * and any filter choice resets paging and reloads page 1.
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
import com.brivonix.sgh.mvp.bean.shop.FilterChildAreasEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterItemEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterMulSelectEntity;
import com.brivonix.sgh.mvp.bean.shop.FilterSelectedEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CacheManager;
import com.app.util.ListUtils;
import com.app.util.GsonUtils;
import com.app.util.StringUtils;
import com.brivonix.sgh.widget.RoundTransform;
import com.qiyukf.unicorn.R;
import com.samluys.filtertab.FilterTabView;
import com.samluys.filtertab.c_2;
import com.samluys.filtertab.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.ShopListView;

import app.presenter.ShopListPresenter;

import app.filter.OnSelectResultListener;

public class SameStoreListActivity extends BaseActivity implements OnSelectResultListener, ShopListView {

    @Inject
    ShopListPresenter presenter;
    /**
     * Single id from the "blackWhiteId" extra, 0 when the extra is absent; it is copied into the
     * query once.
     */
    private int blackWhiteId;
    /**
     * One-based page number of the request in flight or last loaded; showError rolls it back when
     * a load-more fails.
     */
    private int page;
    /**
     * Sent as the query page size on every request.
     */
    private int pageSize = 15;
    /**
     * True from sending a request until showShopList or showError runs; the scroll listener starts
     * no load while it is set, so paging requests never overlap.
     */
    private boolean loading;
    /**
     * Set when a response holds no shops; it blocks further load-more until a filter change or the
     * initial load clears it.
     */
    private boolean noMore;
    String resId,blackWhiteIds; //用于获得下一页数据
    StoreRecyAdapter adapter;
    /**
     * Shared request object: filter callbacks change its filter fields in place and paging changes
     * page and resId, so each request carries all earlier choices.
     */
    StoreListQuest query;
    ShopDetail.BrandInfo brandInfo;
    /**
     * Parsed from the cached filter JSON; onFilterTab reads its sort list again to map a chosen
     * sort name back to an index.
     */
    FilterEntity filterEntity;

    @BindView(R.id.tab_view)
    FilterTabView selectTabView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmtpy;

    @Override
    public int getLayoutId() {
        return 2131427377;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        brandInfo = (ShopDetail.BrandInfo) getIntent().getSerializableExtra("brand");
        blackWhiteId = getIntent().getIntExtra("blackWhiteId",0);
        blackWhiteIds = getIntent().getStringExtra("blackWhiteIds");
        if(brandInfo != null){
            tvTitle.setText(brandInfo.getBrandName());
            tvContent.setText("商家数："+ brandInfo.getMerchantCount() + "家");
            // tvInfo is shown only for a non-empty introduction, with its HTML markup rendered.
            if( StringUtils.isNotEmpty(brandInfo.getBrandIntroduction())){
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText( Html.fromHtml(brandInfo.getBrandIntroduction()));
            }
            // The logo is drawn with rounded corners, and a fallback drawable is shown if loading
            // fails.
            Glide.with(this).load(brandInfo.getBrandLogo()).transform(new RoundTransform(this, 5)).error(2131558613).into(ivIcon);
        }
        query = new StoreListQuest();
        query.setLat(App.defaultLocation.latitude);
        query.setLng(App.defaultLocation.longitude);
        query.setBrandIndex(brandInfo.getBrandIndex());
        query.setBlackWhiteId(blackWhiteId);
        query.setIsCutWord(true);
        query.setPageSize(pageSize);
        // A non-empty "blackWhiteIds" extra is parsed as an integer list and sent alongside the
        // single id.
        if(StringUtils.isNotEmpty(blackWhiteIds)){
            query.setBlackWhiteIdList(GsonUtils.parseIntegerList(blackWhiteIds));
        }
        adapter = new StoreRecyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Tapping a row opens the detail screen with the tapped ShopVO passed as the "bean" extra.
        adapter.setOnItemClickListener(new StoreRecyAdapter.StoreItemClickListener() {
            @Override
            public void onItemClick(int position, ShopVO t) {
                Intent intent = new Intent(SameStoreListActivity.this, StoreDetailActivity.class);
                intent.putExtra("bean",t);
                startActivity(intent);
            }
        });
        String json = CacheManager.getInstance().getString("filter_json"); //读取缓存的筛选数据
        // Filter tabs, scroll paging and the first page request are all set up in initFilterTabs,
        // which runs only when cached filter JSON exists.
        if(StringUtils.isNotEmpty(json)){
            filterEntity = new Gson().fromJson(json, FilterEntity.class);
            initFilterTabs();
        }
    }
    /**
     * Starts from array[0], so the array must hold at least one element; e.g. last positions {12,
     * 14, 13} give 14.
     */
    private int findMaxValue(int[] array) {
        int max = array[0];
        for (int num : array) {
            if (num > max) {
                max = num;
            }
        }
        return max;
    }
    private void initFilterTabs() {
        selectTabView.n();
        List<FilterSelectedEntity> list = filterEntity.getMerchantSortList();
        if(ListUtils.isNotEmpty(list)){
            // The first sort entry seeds the query's sort index, so page 1 is requested with it
            // before the user picks anything.
            FilterSelectedEntity bean = list.get(0);
            String name = bean.getName();
            query.setSortTypeIndex(bean.getIndex());
            c_2 sortTab = new c_2(name, 2, list);
            selectTabView.k(sortTab.c(), sortTab.a(), sortTab.b(), 0); //排序
        }
        List<FilterAreaEntity> areaList = filterEntity.getShoppingList();
        if(ListUtils.isNotEmpty(areaList)){
            // Only the first area's first child seeds the area index; with no children the tab
            // gets an empty label and no area index is set.
            List<FilterChildAreasEntity> childAreas = areaList.get(0).getChildAreas();
            String areaName = "";
            if(ListUtils.isNotEmpty(childAreas)){
                FilterChildAreasEntity bean = childAreas.get(0);
                areaName = bean.getItemName();
                query.setSearchAreaIndex(bean.getSearchAreaIndex());
            }
            c_2 diqu = new c_2(areaName, 0, areaList);
            selectTabView.k(diqu.c(), diqu.a(), diqu.b(), 1); //地区
        }

        List<FilterMulSelectEntity> moreList = new ArrayList<>();
        List<FilterItemEntity> listAll = filterEntity.getItems();
        // The items list is wrapped in one multi-select group keyed "ITEM", the key onFilterTab
        // uses to route selections into item ids; the "more" tab is still added when this list is
        // empty.
        if(ListUtils.isNotEmpty(listAll)){
            FilterMulSelectEntity item = new FilterMulSelectEntity();
            item.setSortkey("ITEM");
            item.setName("专项");
            item.setIsCan(1);
            item.setSortdata(listAll);
            moreList.add(item);
        }
        c_2 more = new c_2("更多", 3, moreList);
        selectTabView.k(more.c(), more.a(), more.b(), 2); //更多
        selectTabView.setOnSelectResultListener(SameStoreListActivity.this);

        //监听加载数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState){
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Stays -1 for any other layout manager, which never equals count - 1 while
                    // count > 0, so no load starts.
                    int lastVisibleItemPos = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if(layoutManager instanceof GridLayoutManager){
                        lastVisibleItemPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }else if(layoutManager instanceof LinearLayoutManager){
                        lastVisibleItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }else if(layoutManager instanceof StaggeredGridLayoutManager){
                        // Staggered grids report one last position per span; the largest of them
                        // is the last visible item.
                        StaggeredGridLayoutManager sgl = (StaggeredGridLayoutManager) layoutManager;
                        int[] lastPos = new int[sgl.getSpanCount()];
                        sgl.findLastVisibleItemPositions(lastPos);
                        lastVisibleItemPos = findMaxValue(lastPos);
                    }
                    // Example: with 15 rows loaded and row 14 last visible when scrolling stops,
                    // page goes from 1 to 2 and the resId from the previous response is sent with
                    // it.
                    if(!loading && !noMore && recyclerView.getLayoutManager().getItemCount() > 0
                            && lastVisibleItemPos == recyclerView.getLayoutManager().getItemCount() - 1){
                        loading = true;
                        page ++ ;
                        query.setResId(resId);
                        query.setPage(page);
                        presenter.loadShopList(query);
                        showLoading("加载更多...");
                    }
                }
            }
        });

        // Paging state is reset before the first request so its response is handled as page 1.
        loading = true;
        noMore = false;
        page = 1;
        resId = "";
        query.setResId("");
        query.setPage(page);
        presenter.loadShopList(query);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        hideLoading();
        loading = false;
        // Rolls back a failed load-more so the next scroll to the end asks for the same page
        // again; page 1 stays at 1.
        if(page > 1){
            page--;
        }
    }

    @Override
    public void showShopList(ShopVoList t) {
        hideLoading();
        loading = false;
        // Kept for the next load-more request, which sends it together with the new page number.
        resId = t.getResId();
        List<ShopVO> list = t.getMerchantData();
        // A missing or empty page ends paging until a reset.
        if(list == null || list.isEmpty()){
            noMore = true;
        }
        // An empty first page clears the list and shows the empty-state text instead.
        if(page == 1 && ( list == null || list.isEmpty())){
            tvEmtpy.setVisibility(View.VISIBLE);
            adapter.setData(new ArrayList<ShopVO>());
            adapter.notifyDataSetChanged();
            return;
        }
        tvEmtpy.setVisibility(View.GONE);
        // Page 1 replaces the adapter data, so a filter change discards the old rows; later pages
        // are appended.
        if(page == 1){
            adapter.setData(list);
        }else{
            resId = t.getResId();
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShopFilter(FilterEntity filterEntity) {

    }

    @Override
    public void showShopBrands(List<ShopBrand> datas) {

    }

    @Override
    public void onFilterTabs(List<d_2> data) {

    }

    @Override
    public void onFilterTab(d_2 typeBean) {
        // The selection is routed on the value of d(): 2, 1 or 0; any other value changes no
        // filter but still reloads page 1.
        if(typeBean.d() == 2){ //多选
            List<String> typeList = new ArrayList<>(); //品牌
            List<String> itemList = new ArrayList<>(); //专项
            // Children keyed "ITEM" add b() as a string to the item ids, "BRAND" adds a(), and
            // other keys are dropped. Both lists replace the previous ones, so an empty selection
            // clears both filters.
            List<d_2.a_2> children = typeBean.f();
            for(int i = 0; i < children.size(); i++){
                d_2.a_2 temp = children.get(i);
                if(temp.d().equals("ITEM")){
                    itemList.add(String.valueOf(temp.b()));
                }else if(temp.d().equals("BRAND")){
                    typeList.add(temp.a());
                }
            }
            query.setBrandIndexList(typeList); //品牌
            query.setItemIds(itemList); //专项
        }else if(typeBean.d() == 1){ //地区
            // A b() of -1 sends an empty area index; any other value sends a().
            if(typeBean.b() == -1){
                query.setSearchAreaIndex("");
            }else{
                query.setSearchAreaIndex(typeBean.a());
            }
        }else if(typeBean.d() == 0){ //排序
            String indexStr = "";
            // Maps the chosen label c() back to its sort index by name; the first match wins and
            // no match sends an empty index.
            List<FilterSelectedEntity> list = filterEntity.getMerchantSortList();
            for(int i = 0; i < list.size(); i++){
                FilterSelectedEntity item = list.get(i);
                if(item.getName().equals(typeBean.c())){
                    indexStr = item.getIndex();
                    break;
                }
            }
            query.setSortTypeIndex(indexStr);
        }
        // Any filter change restarts paging: page 1, no resId and noMore cleared, so the response
        // replaces the list.
        loading = true;
        noMore = false;
        page = 1;
        resId = "";
        query.setResId("");
        query.setPage(page);
        presenter.loadShopList(query);
    }
}
