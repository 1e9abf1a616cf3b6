/*
 * Screen that strips the title bar and status bar from its window and ignores touches outside it,
 * with no presenter and no setup of its own.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.brivonix.sgh.mvp.ui.base.BaseActivity;

import base.BasePresenter2;

public class SelectLoginActivity extends BaseActivity {

    /**
     * requestWindowFeature only works before the content view is added, so this setup relies on
     * getLayoutId running ahead of that step.
     */
    @Override
    public int getLayoutId() {
        //去除Activity标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉Activity上面的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        return 2131427762;
    }

    @Override
    public void initViews() {

    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
