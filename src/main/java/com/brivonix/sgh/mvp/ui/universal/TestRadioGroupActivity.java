/*
 * Test screen with a StrongRadioGroup and a count label. initData registers a check-change
 * listener that forwards the group and checked id to the static onMainTabChecked, whose body is
 * empty. No presenter is used.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.StrongRadioGroup;

import base.BasePresenter;

public class TestRadioGroupActivity extends BaseActivity {
    @BindView(R.id.main_tab)
    StrongRadioGroup mainTab;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_radio_group;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The lambda passes both arguments straight through, and the static handler cannot reach
        // any activity field.
        mainTab.setOnCheckedChangeListener((group, checkedId) -> onMainTabChecked(group, checkedId));
    }

    private static void onMainTabChecked(StrongRadioGroup group, int checkedId) {
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
