/*
 * Shows a list of shops in a SmartRefreshLayout that can only load more, under a tab whose TabItem
 * supplies its position. onCreate reads the brand index and a ViewPagerForScrollView from the
 * arguments, or creates a new pager. initView then registers the root view with that pager at the
 * tab's position, configures the refresh layout and adapter, and requests the first page. Each
 * load-more increments the page on the shared StoreListQuest and asks the presenter again.
 * onCreate must run before initView, because initView uses the pager it sets.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.TabItem;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import com.brivonix.sgh.mvp.ui.adapter.StoreRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.widget.ViewPagerForScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.ShopListView;

import app.presenter.ShopListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StoreChildListFragment extends BaseFragment implements ShopListView {
   @Inject
   ShopListPresenter presenter;
   @BindView(R.id.recycleView)  RecyclerView recycleView;
   @BindView(R.id.pull_to_refresh) SmartRefreshLayout pullToRefreshLayout;
   private StoreRecyAdapter adapter;
   StoreListQuest query;
   String brandIndex;
   private ViewPagerForScrollView viewPager;
   private TabItem tabItem;

   private void loadMore(RefreshLayout event){
      // Advances the page on the shared query before sending it again, so query always holds the
      // last page asked for.
      query.setPage(query.getPage()+1);
      presenter.loadShopList(query);
   }
   @Override
   public BasePresenter createPresenter() {
      return presenter;
   }

   @Override
   public void initData() {
      fragmentComponent.inject(this);
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_store_child_list;
   }

    /**
     * The first reply replaces the adapter's rows and clears this flag; every later reply appends.
     */
    boolean firstLoad = true;
   @Override
   public void initView(View rootView) {
      query = new StoreListQuest();
      // getHorizontalTabTitle is inherited. When its data is null, a blank TabItem is used so
      // getPosition can still be read.
      Object data = getHorizontalTabTitle().getData();
      if (data != null){
         tabItem = (TabItem)data;
      }else {
         tabItem = new TabItem();
      }

      viewPager.setObjectForPosition(getRootView(), tabItem.getPosition());
      pullToRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
      // Pull-down refresh is off, and load-more will not fire while the content is shorter than
      // the view, so only scrolling past a full list requests another page.
      pullToRefreshLayout.setEnableRefresh(false);
      pullToRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
      pullToRefreshLayout.setOnLoadMoreListener(this::loadMore);
      adapter = new StoreRecyAdapter(getActivity());
      recycleView.setAdapter(adapter);
      recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
      presenter.loadShopList(query);
   }



   @Override
   public void showShopBrands(List<ShopBrand> brands) {

   }

   @Override
   public void showShopFilter(FilterEntity filterEntity) {

   }

   @Override
   public void showShopList(ShopVoList shopVoList) {
      // Both loading states are ended whichever gesture led to this reply.
      pullToRefreshLayout.finishLoadMore();
      pullToRefreshLayout.finishRefresh();
      List<ShopVO> vos = new ArrayList<>();
      for(int i = 0;i<12;i++){
         ShopVO shopVO = new ShopVO();
         shopVO.setShopName("测试"+(i+1));
         vos.add(shopVO);
      }
      if (firstLoad){
         firstLoad = false;
         adapter.setData(vos);
         adapter.notifyDataSetChanged();
      }else {
         adapter.addData(vos);
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * 展示提示信息
    */
   @Override
   public void showToast(String msg) {

         // Ends both loading states on an error so the layout can be pulled again.
         pullToRefreshLayout.finishLoadMore();
         pullToRefreshLayout.finishRefresh();
         super.showToast(msg);
   }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       brandIndex = getArguments().getString("brandIndex");
       // A pager passed as a Serializable argument is reused; otherwise a new one is built from
       // the context, so initView always has a pager.
       if (getArguments() != null && getArguments().getSerializable("viewpager") != null){
          viewPager = (ViewPagerForScrollView) getArguments().getSerializable("viewpager");
       }else {
          viewPager = new ViewPagerForScrollView(getContext());
       }
    }
}
