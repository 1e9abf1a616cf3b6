/*
 * Shows one tab of search results as a paged, refreshable list driven by SearchPresenter.
 * newInstance packs the selection codes, tab, keyword, white and black id lists and an id into
 * arguments, and initView copies them into fields before creating the adapter and starting a
 * refresh. onRefresh and onLoadMore call searchGoods with those fields, the app's default location
 * and the shared page counter. The reply comes back through showSearchList, which groups leading
 * FUNCTION items into rows of up to two and then replaces or appends rows. On errors, showToast
 * ends loading and rolls page back after a failed load-more.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.brivonix.sgh.mvp.ui.adapter.search.SearchListMultiAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CollectionUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.SearchView;

import app.presenter.SearchPresenter;

public class SearchListFragment extends BaseFragment implements SearchView, CustomRecyclerView.OnLoadListener {
    @Inject
    SearchPresenter presenter;
    @BindView(R.id.recycleView) CustomRecyclerView recyView;
    SearchListMultiAdapter adapter;
    String selectionCodes;
    String tab;
    String keyword;
    String whiteIds;
    String blackIds;
    int id;
    private int page;
    private final int pageSize = 20;
    /**
     * True only while a load-more request is outstanding; showToast reads it to decide whether to
     * undo the page increment.
     */
    private boolean loadingMore;

    // Moves the leading FUNCTION items into pair rows at the head of the list
    private List<SearchItem> groupFunctionItems(List<SearchItem> items) {
        List<SearchItem> searchItems = new ArrayList<>();
        List<SearchItem> functionItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items)) {
            // Only the unbroken run of FUNCTION items at the start is taken. The loop stops at the
            // first item from another tab, and iterator.remove takes each taken item out of the
            // caller's list.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                SearchItem item = (SearchItem) iterator.next();
                if (item.getTabCode().equals("FUNCTION")) {
                    functionItems.add(item);
                    iterator.remove();
                }else{
                    break;
                }
            }
        }
        // Steps by two, putting items i and i+1 into one row. An odd count leaves the last row
        // with a single item, so 5 function items give rows of 2, 2 and 1.
        for (int i = 0; i < functionItems.size(); i+=2) {
            SearchItem functionItem = new SearchItem();
            List<SearchItem.Item> list = new ArrayList<>();
            if(i+1<functionItems.size()) {
                list.add(functionItems.get(i).getItem());
                list.add(functionItems.get(i+1).getItem());
            }else{
                list.add(functionItems.get(i).getItem());
            }
            functionItem.setPairList(list);
            functionItem.setTabCode("FUNCTION");
            functionItem.setTabName("精选服务");
            searchItems.add(functionItem);
        }
        // The new rows are inserted at index 0 in their original order, ahead of the items that
        // remained. The same list object is returned.
        items.addAll(0,searchItems);
        return items;
    }
    public static SearchListFragment newInstance(String codes,String tab,String key,String white,String black,int id){
        SearchListFragment fragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectionCodes",codes);
        bundle.putString("tab",tab);
        bundle.putString("keyword",key);
        bundle.putString("whiteIds",white);
        bundle.putString("blackIds",black);
        bundle.putInt("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Reuses the red-packet fragment's layout, which holds the recycleView bound here.
        return R.layout.fragment_red_package;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The flag is set before the request so a failure reported through showToast knows to roll
        // page back.
        loadingMore = true;
        presenter.searchGoods(selectionCodes,whiteIds,blackIds,id,tab, App.defaultLocation.cityName, App.defaultLocation.latitude, App.defaultLocation.longitude,
                keyword,++page,pageSize);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View rootView) {
        initArguments();
        page = 1;
        adapter = new SearchListMultiAdapter(getActivity());
        // As written, the adapter's setKeyword receives the tab value, and sourceTag receives the
        // keyword argument.
        adapter.setKeyword(tab);
        adapter.sourceTag = keyword;
        recyView.setAdapter(adapter);
        recyView.setRefreshEable(true);
        recyView.startRefresh();
        recyView.setListener(this);
    }

    public void initArguments() {
        selectionCodes = getArguments().getString("selectionCodes");
        tab = getArguments().getString("tab");
        keyword = getArguments().getString("keyword");
        whiteIds = getArguments().getString("whiteIds");
        // A missing id argument reads as 0, the default of Bundle.getInt.
        id = getArguments().getInt("id");
        blackIds = getArguments().getString("blackIds");
    }

    @Override
    public void showSearchList(SearchList searchList) {
        loadingMore = false;
        recyView.finishLoading();
        List<SearchItem> list = searchList.getRecords();
        // An empty first page clears the adapter and notifies it before showing the empty-state
        // message, so no earlier results stay visible.
        if (page == 1 && (list == null || list.isEmpty())){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            recyView.showEmptyView("没有数据",getResources().getDrawable(R.mipmap.ic_avd_empty));
            return;
        }

        // When the server's current page is past its total, for example page 4 of 3, the
        // no-more-data state is shown and nothing is added.
        if (searchList.getCurrentPage()>searchList.getTotalPage()){
            recyView.showNoMoreData();
            recyView.finishLoadMore();
            return;
        }
        list = groupFunctionItems(list);
        // Page 1 clears the old rows and then shares the append path, so a refresh replaces the
        // list.
        if (page == 1){
            recyView.hideEmptyView();
            adapter.getData().clear();
        }
        adapter.addData(list);
    }

    @Override
    public void showSearchTabs(List<SearchTab> list) {

    }

    @Override
    public void showHotWords(List<HotWord> words) {

    }

    @Override
    public void showSuggestions(List<Suggestion> suggestions) {

    }
    @Override
    public void onRefresh(RecyclerView recyclerView) {
        loadingMore = false;
        page = 1;
        presenter.searchGoods(selectionCodes,whiteIds,blackIds,id,tab,App.defaultLocation.cityName, App.defaultLocation.latitude, App.defaultLocation.longitude,
                keyword,page,pageSize);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Only a failed load-more rolls page back. If page 3 fails, page returns to 2, so the next
        // scroll asks for 3 again; a failed refresh keeps page 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        recyView.finishLoading();
    }

    @Override
    public void showError(String msg) {
        // Errors share showToast's handling, so they also end loading and roll page back.
        showToast(msg);
    }
}
