/*
 * Shows one equity page, with its background image loaded from the bean passed in the fragment's
 * arguments. newInstance puts the bean in a Bundle, and initView reads it back under the same key.
 * The fragment therefore has to be created through newInstance or given the same arguments.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.EquityPageBean;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;

import base.BasePresenter2;

public class VipEquityViewFragment extends BaseFragment {

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    EquityPageBean bean;

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_equity_item_layout;
    }

    @Override
    public void initView(View view) {
        // Without arguments getArguments is null, and without the key the bean is null, so either
        // case throws here.
        bean = (EquityPageBean) getArguments().getSerializable("equityPageBean");
        // The bean's content value is given to Glide as the image source.
        Glide.with(this).load(bean.getContent()).into(ivBg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static VipEquityViewFragment newInstance(EquityPageBean bean) {
        VipEquityViewFragment vipEquityViewFragment = new VipEquityViewFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initView reads.
        bundle.putSerializable("equityPageBean",bean);
        vipEquityViewFragment.setArguments(bundle);
        return vipEquityViewFragment;
    }
}
