/*
 * Shows a paged list of coupons of the type passed to newInstance, loaded twenty per page through
 * an injected CouponPresenter. Pull to refresh reloads from page 1, and load-more asks for the
 * next page; both go through loadCouponsByType. showCouponList then replaces the list for page 1
 * or appends to it for later pages.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Coupon;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import com.brivonix.sgh.mvp.ui.adapter.CouponRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.ListUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.CouponPresenter;

import base.BasePresenter;

import mvp.view.CouponView;

/**
 * @Description: 我的优惠券
 */
public class MyCouponFragment extends BaseFragment implements CouponView,CustomRecyclerView.OnLoadListener {
    private final int pageSize =20;
    /**
     * One-based number of the page most recently requested; reset to 1 on refresh.
     */
    private int pageIndex;
    private int couponType;
    @Inject
    CouponPresenter couponPresenter;
    private CouponRecyAdapter adapter;
    @BindView(R.id.recy_view)
    CustomRecyclerView recyView;
    /**
     * The type is kept in the arguments under "tType" for initView to read back, so a fragment
     * built without these arguments has nothing to read there.
     */
    public static MyCouponFragment newInstance(int couponType){
        MyCouponFragment fragment =new MyCouponFragment();
        Bundle args=new Bundle();
        args.putInt("tType",couponType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadMore(RecyclerView adapter) {
        // Incremented before the request, so from page 1 the first load-more asks for page 2.
        pageIndex++;
        couponPresenter.loadCouponsByType(pageIndex,pageSize,couponType);
    }

    @Override
    public int getLayoutId() {
        return 2131427510;
    }

    @Override
    public BasePresenter createPresenter() {
        return couponPresenter;
    }

    @Override
    public void initData() {
        // Fills couponPresenter, which createPresenter returns and both load paths call.
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View fragmentView) {
        couponType=getArguments().getInt("tType");
        pageIndex=1;
        adapter=new CouponRecyAdapter(getActivity());
        recyView.setAdapter(adapter);
        recyView.setRefreshEable(true);
        recyView.startRefresh();
        recyView.setListener(this);
    }

    @Override
    public void onRefresh(RecyclerView adapter) {
        pageIndex=1;
        couponPresenter.loadCouponsByType(pageIndex,pageSize,couponType);
    }

    @Override
    public void showToast(String str) {
        super.showToast(str);
        // Also ends the refresh state, so the list does not stay refreshing while a message shows.
        recyView.stopRefresh();
    }

    @Override
    public void showHomeCouponNotify(HomeCouponNotify notify) {

    }

    @Override
    public void showCouponList(CouponList result) {
        recyView.stopRefresh();
        List<Coupon>coupList=result.getData();
        // A first page with no coupons clears the adapter and shows the empty view. An empty later
        // page skips this and keeps the rows already shown.
        if(pageIndex==1&&(coupList==null||coupList.isEmpty())){
            adapter.setData(new ArrayList<Coupon>());
            adapter.notifyDataSetChanged();
            recyView.showEmptyView("没有数据",getResources().getDrawable(2131558648));
        }
        if (ListUtils.isEmpty(coupList)){
            recyView.showNoMore();
        }else {
            // Page 1 replaces the adapter data and hides any earlier empty view; later pages
            // append.
            if(pageIndex==1){
                recyView.hideEmptyView();
                adapter.setData(coupList);
            }else {
                adapter.addData(coupList);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
