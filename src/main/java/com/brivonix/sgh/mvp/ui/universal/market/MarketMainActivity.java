/*
 * Shows the market goods list in a refreshable list under a title bar that carries a cart icon
 * with a count badge. After injection, initData wires the title bar, the pull listener and the
 * adapter, starts the loading indicator, and asks the presenter for goods. The presenter answers
 * through showGoodsList, which stops the indicator and swaps in the data. An AddCart event from
 * RxBus plays an animation on the count badge.
 */
package com.brivonix.sgh.mvp.ui.universal.market;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.AddCart;
import com.brivonix.sgh.mvp.bean.market.GoodsInfo;
import com.brivonix.sgh.mvp.ui.adapter.MarketMainAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.RxBus;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import app.presenter.MarketMainPresenter;

import mvp.view.GoodsView;

public class MarketMainActivity extends BaseActivity implements GoodsView {

    @Inject
    MarketMainPresenter marketMainPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.custom_recyclerView)
    CustomRecyclerView customRecyclerView;

    MarketMainAdapter adapter;

    TextView tvCount;

    private Animation animation;

    @Override
    public BasePresenter2 createPresenter() {
        return marketMainPresenter;
    }

    @Override
    public int getLayoutId() {
        return 2131427403;
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field; createPresenter returns that field, so it yields null
        // if called before this runs.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleText("商城");
        // The inflated view is not attached to a parent here; it reaches the screen only through
        // setRightView below, and tvCount keeps a reference into it for later animations.
        View view = View.inflate(this, 2131427694, null);
        tvCount = view.findViewById(R.id.tv_count);
        view.findViewById(R.id.iv_cart).setOnClickListener(v -> {
            onCartClicked(v);
        });

        titleBar.setRightView(view, v -> {
            onRightClicked(v);
        });

        // Pull-to-refresh reloads through refreshGoods. Load-more ends at once, so paging never
        // asks for more.
        customRecyclerView.setListener(new CustomRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh(RecyclerView recyclerView) {
                marketMainPresenter.refreshGoods();
            }

            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                //没有上啦刷新了
                customRecyclerView.finishLoading();
            }
        });
        adapter = new MarketMainAdapter(this);
        customRecyclerView.setAdapter(adapter);
        // The indicator started here is stopped in showGoodsList once the presenter delivers
        // goods.
        customRecyclerView.startLoading();

        marketMainPresenter.loadGoods();

        // Events are observed on the main thread because the handler touches a view. The
        // subscription goes into the inherited disposables container with the screen's other
        // subscriptions.
        Disposable disposable = RxBus.getInstance().toObservable(AddCart.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(addCart -> {
                    onAddCartEvent(addCart);
                });
        disposables.add(disposable);
    }

    /**
     * The animation is loaded again for each event and applied to the badge only; the event's
     * contents are not read.
     */
    private void onAddCartEvent(AddCart addCart) throws Exception {
        animation = AnimationUtils.loadAnimation(this, 2130772033);
        tvCount.startAnimation(animation);
    }

    @Override
    public void showGoodsList(List<GoodsInfo> goodsInfoList) {
        customRecyclerView.finishLoading();
        adapter.setData(goodsInfoList);
        adapter.notifyDataSetChanged();
    }


    /**
     * The cart icon and the right title view only report the click to Sensors Analytics; no
     * navigation happens here.
     */
    @SensorsDataInstrumented
    private static void onCartClicked(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onRightClicked(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
