/*
 * Lists red packets for one tab, keeping or dropping items by rpItemType according to the tType
 * argument. initView builds the adapter, turns load-more off, enables refresh and starts it.
 * onRefresh asks RedBagPresenter for the whole list, and showRedBagInfo filters it, then either
 * replaces the adapter's rows or shows the empty view. Errors arriving through showToast end the
 * loading indicator so a refresh can be tried again.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.ui.adapter.RedBagInfoRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CollectionUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.RedBagView;

import app.presenter.RedBagPresenter;

public class RedPackageFragment extends BaseFragment implements CustomRecyclerView.OnLoadListener, RedBagView {
    @BindView(R.id.recycleView)CustomRecyclerView recyView;
    private final int pageSize = 20;
    private int page;
    private int type;
    private RedBagInfoRecyAdapter adapter;
    @Inject
    RedBagPresenter presenter;
    public static RedPackageFragment newInstance(int type){
        RedPackageFragment fragment = new RedPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_package;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Load-more is disabled in initView, so this only ends any loading state; all items arrive
        // in one refresh.
        recyView.finishLoading();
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
        type = getArguments().getInt("tType");
        page = 1;
        adapter = new RedBagInfoRecyAdapter(getActivity());
        recyView.setAdapter(adapter);
        recyView.setLoadMoreEnable(false);
        recyView.setRefreshEable(true);
        recyView.startRefresh();
        recyView.setListener(this);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {

        // Fetches the whole list with no paging arguments, so every refresh reloads everything.
        presenter.loadRedBagInfo();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRedBagInfo(RedBagInfo info) {
        recyView.finishLoading();
        List<RedBagInfo.ItemsDTO> items = info.getItems();
        if (CollectionUtils.isNotEmpty(items)){
            // Type 0 keeps only items with rpItemType 1, type 1 keeps every other item, and any
            // other type keeps all of them. The filtering changes the list held by info.
            // Decrementing i after a removal re-tests the element that shifted into slot i. For
            // example, removing index 2 from types [1,3,3,1] moves the second 3 into index 2, and
            // it is checked next.
            if (type == 0){
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getRpItemType() != 1 ){
                        items.remove(i);
                        i--;
                    }
                }
            }else if (type ==  1){
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getRpItemType() == 1 ){
                        items.remove(i);
                        i--;
                    }
                }
            }
        }
        // If filtering leaves nothing, the empty view is shown and the adapter keeps its previous
        // rows.
        if (CollectionUtils.isEmpty(items)){
            recyView.showEmptyView("暂无可用红包",getResources().getDrawable(R.mipmap.ic_avd_empty));
            return;
        }
        recyView.hideEmptyView();
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRedBagRecord(RedBagRecord record) {

    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        recyView.finishLoading();
    }
}
