/*
 * Loads HomeDataV2 for the id argument, sizes and fills the header background, lists the blocks in
 * a recycler view and hands the first "classify" block with tabs to a HomeWelfareView.
 * Pull-to-refresh reloads through the presenter, and a RefreshFinish bus event ends a pending
 * load-more.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.home.RefreshFinish;
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.HomeWelfareView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import statusbar.StatusBarUtils;

import base.BasePresenter2;

import mvp.view.HomeView;

import app.presenter.HomePresenter;
import app.presenter.UserPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFragment extends BaseFragment implements HomeView, CustomRecyclerView.OnLoadListener {

    @BindView(R.id.recy_home)
    RecyclerView mHomeRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipe;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_welfare)
    HomeWelfareView homeWelfareView;

    @Inject
    HomePresenter presenter;

    @Inject
    UserPresenter userPresenter;

    private Activity activity;
    HomeBlocksItemAdapter blocksAdapter;
    /**
     * Read from the arguments and may be null; passed unchanged to every load.
     */
    String id;
    private boolean loaded = false;

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @BindView(R.id.view_home_bg)
    ImageView viewHomeBg;

    @Override
    public void initView(View view) {
        StatusBarUtils.setTitlePadding(getActivity(), llTitle);

        MaterialHeader freshHeadView = new MaterialHeader(getContext());
        freshHeadView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header closes right after the request is issued, not when data arrives; showHomeData
        // does not touch the refresh state.
        mSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshEvent) {
                presenter.loadHomeData(id);
                if (mSwipe.isRefreshing()) {
                    mSwipe.finishRefresh();
                }
            }
        });

        // getArguments() must be non-null here; a non-empty id hides the title bar.
        id = getArguments().getString("id");
        if(StringUtils.isNotEmpty(id)){
            llTitle.setVisibility(View.GONE);
        }
        presenter.loadHomeData(id);
        // Delivered on the main thread; finishes load-more only when one is running, and the
        // subscription joins the inherited disposables.
        Disposable subRefreshFinish = RxBus.getInstance().toObservable(RefreshFinish.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe((event) -> onRefreshFinish(event));
        disposables.add(subRefreshFinish);
    }

    private void onRefreshFinish(RefreshFinish event) throws Exception {
        if (mSwipe.isLoading()) mSwipe.finishLoadMore();
    }


    @Override
    public void onRefresh(RecyclerView view) {
        presenter.loadHomeData(id);
    }

    @Override
    public void onLoadMore(RecyclerView view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, otherwise this cast throws.
        activity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void showHomeData(HomeDataV2 homeData) {
        // The header is restyled on every call, even when the block list is empty.
        applyHeader(homeData);

        if (ListUtils.isNotEmpty(homeData.getList())) {
            mHomeRecyclerView.scrollToPosition(0);
            blocksAdapter = new HomeBlocksItemAdapter(homeData.getList(), this);
            mHomeRecyclerView.setAdapter(blocksAdapter);

                // Only the first "classify" block is used, and only when it has tabs; the view
                // gets its fragment and activity before the data.
                HomeItemV2 itemV2 = null;
                for (HomeItemV2 item2 : homeData.getList()) {
                    if (item2.getType().equals("classify")) {
                        itemV2 = item2;
                        break;
                    }
                }
                if (null != itemV2) {
                    if (ListUtils.isNotEmpty(itemV2.getNavTabsList())) {
                        homeWelfareView.setFragment(this);
                        homeWelfareView.setActivity(getActivity());
                        homeWelfareView.setData(itemV2);
                    }
                }
            }
        }


    @Override
    public void showHomeGoodTemp(HomeGoodTemp goodTemp) {
    }

    /**
     * Width is the screen width; height defaults to 160 dp in pixels unless both data sizes are
     * positive, e.g. 750x300 on a 1080-pixel screen gives 432. The result is written back to data
     * and applied. An image URL wins over the body color, and a color that fails to parse is
     * ignored.
     */
    private void applyHeader(HomeDataV2 data) {
        int height = UiUtils2.dp2px(160);
        ViewGroup.LayoutParams param = viewHomeBg.getLayoutParams();
        int width = UiUtils2.getScreenWidth();
        param.width = width;
        if (data.getWidth() > 0 && data.getHeight() > 0) {
            height = (int) ((float) width * ((float) data.getHeight() / (float) data.getWidth()));
        }
        data.setHeight(height);
        param.height = height;
        viewHomeBg.setLayoutParams(param);
        if (StringUtils.isNotEmpty(data.getBgImg())) {
            Glide.with(context).load(data.getBgImg()).into(viewHomeBg);
        } else {
            if (StringUtils.isNotEmpty(data.getBodyBgColor())) {
                try {
                    viewHomeBg.setBackgroundColor(Color.parseColor(data.getBodyBgColor()));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }

        // searchConfig must be non-null; an empty search color leaves the title bar as it was.
        HomeDataV2.SearchConfig searchConfig = data.getSearchConfig();
        if (StringUtils.isNotEmpty(searchConfig.getSearchBgColor())) {
            llTitle.setBackgroundColor(Color.parseColor(searchConfig.getSearchBgColor()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showToast(String message) {
    }
}
