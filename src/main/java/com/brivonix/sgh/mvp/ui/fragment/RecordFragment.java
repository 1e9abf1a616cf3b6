/*
 * Shows a paged list of records for one selected year, with two sum amounts at the top, in a
 * fragment whose mode comes from the "tType" argument. initView reads the mode, makes the matching
 * total views visible, wires the adapter and starts a refresh. onRefresh, onLoadMore and the year
 * picker all call presenter.loadRecords with the shared page, year, month and type fields. The
 * presenter answers through showRecordInfo, which replaces rows on page 1 and appends them
 * otherwise, or through onError. Page must be set before each request, because the callbacks read
 * it afterwards.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.brivonix.sgh.mvp.ui.adapter.RecordRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.DateAlertFragment;
import com.app.util.CollectionUtils;
import com.app.util.PriceUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.CustomRecyclerView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.BillView;

import app.presenter.BillPresenter;

public class RecordFragment extends BaseFragment implements BillView, CustomRecyclerView.OnLoadListener{
    @BindView(R.id.recycleView)CustomRecyclerView recyView;
    @BindView(R.id.tv_year) TextView tvYear;
    @BindView(R.id.ll_detail) LinearLayout llDetail;
    @BindView(R.id.tv_get) AmountUnitView  tvGet;
    @BindView(R.id.tv_lost) AmountUnitView tvLost;
    @BindView(R.id.line_view) View lineView;

    @BindView(R.id.tv_get_hint) TextView tvGetHint;
    @BindView(R.id.tv_lost_hint) TextView tvLostHint;

    private RecordRecyAdapter adapter;
    @Inject
    BillPresenter presenter;

    /**
     * Mode from the tType argument: 0 shows both total pairs and the divider, 1 shows only the get
     * pair, and any other value shows only the lost pair. It is also sent with every request.
     */
    private int type;
    /**
     * Last page requested, starting at 1; showRecordInfo tests page == 1 to choose between
     * replacing and appending.
     */
    private int page;
    int year ;
    private int month;
    private final int pageSize = 20;

    public static RecordFragment newInstance(int type){
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Pre-increments page so the field already holds the requested number when the reply or
        // error arrives; after page 1 has loaded, this asks for page 2.
        presenter.loadRecords(++page,pageSize,month,year,type);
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
        if (type == 0){
            tvGetHint.setVisibility(View.VISIBLE);
            tvLostHint.setVisibility(View.VISIBLE);
            tvGet.setVisibility(View.VISIBLE);
            tvLost.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }else if (type == 1){
            tvGetHint.setVisibility(View.VISIBLE);
            tvGet.setVisibility(View.VISIBLE);
        }else {
            tvLostHint.setVisibility(View.VISIBLE);
            tvLost.setVisibility(View.VISIBLE);
        }
        adapter = new RecordRecyAdapter(getActivity());
        recyView.setAdapter(adapter);
        recyView.setRefreshEable(true);
        recyView.startRefresh();
        recyView.setListener(this);
        // The list starts on the current calendar year, shown with the same year suffix that the
        // picker callback uses.
        year = Calendar.getInstance().get(Calendar.YEAR);
        tvYear.setText(year+"年");
        tvYear.setOnClickListener(v -> {
            DateAlertFragment fragment = new DateAlertFragment();
            fragment.show(getActivity().getSupportFragmentManager(),"");
            // The lambda parameters year and month shadow the fields, so the picked year is stored
            // through this.year. Page resets to 1 so the reply replaces the list rather than
            // appending to it.
            fragment.setListener((view,year,month,day)->{
                this.year = year;
                page = 1;
                presenter.loadRecords(page,pageSize,this.month,year,type);
                tvYear.setText(year+"年");
            });
        });
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        page = 1;
        presenter.loadRecords(page,pageSize,month,year,type);
    }


    @Override
    public void showRecordInfo(RecordInfoBean info) {
        recyView.finishLoading();
        // Sums are divided by 100f before formatting, so 12345 becomes 123.45f; both views get the
        // same access key from UserSession.
        tvGet.setAmount(PriceUtils.formatPrice(info.getcSumAmount()/100f), UserSession.getAccessKey());
        tvLost.setAmount(PriceUtils.formatPrice(info.getdSumAmount()/100f),UserSession.getAccessKey());
        List<RecordInfoBean.ListBean> list = info.getList();
        // An empty or null first page shows the empty-state message, then falls into the next
        // check and returns without touching the adapter. On later pages an empty list just
        // returns, so no rows are added.
        if (page == 1 && (list == null || list.isEmpty())){
            recyView.showEmptyView("没有数据",getResources().getDrawable(R.mipmap.ic_avd_empty));
        }
        if(CollectionUtils.isEmpty(list)){
            return;
        }
        // Page 1 hides the empty view and replaces all rows; any later page appends to what is
        // already shown.
        if (page == 1){
            recyView.hideEmptyView();
            adapter.setData(list);
        }else {
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBillDetail(BillDetail detail) {

    }

    @Override
    public void onError(String msg) {
        // Undoes the increment from onLoadMore so the next attempt requests the same page again; a
        // failed page 1 stays at 1.
        if (page > 1) page--;
        recyView.finishLoading();
        ToastUtils.showToast(msg);
    }


}
