/*
 * Shows a product category screen. It reads the category id from the launching Intent's "id"
 * extra, mounts a ClassificationFragment for that id in the FrameLayout container, and sets the
 * title bar text from each TitleName event posted on the app EventBus. There is no presenter, and
 * each resume records a page view.
 */
package com.brivonix.sgh.mvp.ui.classify;

import android.os.Bundle;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.app.util.EventBus;
import com.brivonix.sgh.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import constants.TrackConstants;
import base.BasePresenter2;
import track.TrackUtils;

public class ClassifyActivity extends BaseActivity {
    @BindView(R.id.top)
    TitleBarView titleBarView;
    /**
     * Null when the Intent carries no "id" extra; passed unchanged to the fragment, together with
     * an empty second argument.
     */
    String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getIntent().getStringExtra("id");

        ClassificationFragment classificationFragment = ClassificationFragment.newInstance(categoryId, "");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.FrameLayout, classificationFragment)
                .commit();


        // Observed on the main thread because showTitle touches the title view; the Disposable
        // goes into the inherited disposables collection rather than a field here.
        Disposable subscription = EventBus.getInstance().toObservable(TitleName.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((titleName) -> showTitle(titleName));
        disposables.add(subscription);

    }

    /**
     * Overwrites the title on every event, so the most recent TitleName wins.
     */
    private void showTitle(TitleName titleName) throws Exception {
        titleBarView.setTitleText(titleName.name);
    }


    @Override
    public void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackUtils.trackPageView("商品分类页",TrackConstants.pageKey,"");
    }
}
