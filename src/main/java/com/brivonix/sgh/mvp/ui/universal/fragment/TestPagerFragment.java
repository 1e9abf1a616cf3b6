/*
 * Shows the fragment_test_pager layout with no data loading and no view setup; createPresenter
 * returns null, so this fragment gives the base fragment no presenter.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment;

import android.view.View;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;

import base.BasePresenter;

public class TestPagerFragment extends BaseFragment {

    /**
     * @return A new instance of fragment TestPagerFragment.
     */
    public static TestPagerFragment newInstance() {
        return new TestPagerFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_pager;
    }
}
