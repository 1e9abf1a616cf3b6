/*
 * Declares the views of a goods detail screen on top of BaseActivity: a header row, a tab strip, a
 * pager, a cart icon with a count, and a bottom bar with two action texts. A companion binding
 * class fills these fields by id. No presenter is supplied, and the setup hooks have empty bodies,
 * so the screen shows only what its layout defines.
 */
package com.brivonix.sgh.mvp.ui.universal.market;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.NoScrollViewPager;
import com.brivonix.sgh.widget.PagerSlidingTabStrip;

import base.BasePresenter2;

public class MarketGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Returning null means this screen runs without a presenter.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131427692;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
