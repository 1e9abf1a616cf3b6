/*
 * Shows a set of image strings, passed in the intent as the string list "imgList", inside a
 * RecyclerViewPicFragment. That fragment is added into the content_main container under a title
 * bar. The screen has no presenter.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.os.Bundle;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.RecyclerViewPicFragment;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.ArrayList;

import base.BasePresenter2;

public class StorePhotosActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    private ArrayList<String> imageList;

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is null when the extra is absent, and it is passed to the fragment as is.
        imageList = getIntent().getStringArrayListExtra("imgList");

        titleBarView.setTitleText("相册");
        RecyclerViewPicFragment fragment = RecyclerViewPicFragment.newInstance(this,imageList);

        // Adds the fragment to content_main and commits the transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_main, fragment).commit();
    }


    /**
     * There is no presenter for this screen.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nerbyme_activity_photos;
    }
}
