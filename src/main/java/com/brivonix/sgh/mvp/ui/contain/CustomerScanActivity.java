/*
 * Shows a restricted home page. It always loads the HomeFragmentScoller for category "1045", lets
 * the first TitleName event set the title, and offers a button that simply finishes the activity.
 * A ClickDisAgree event opens HomePrivacyToastActivity for a result. When request 500 returns
 * result code 1000, the remaining SDKs are initialised through App and the app moves on to
 * TabActivity, closing this screen.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.ClickDisAgree;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.app.util.EventBus;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import base.BasePresenter2;

public class CustomerScanActivity extends BaseActivity {
    @BindView(R.id.top)
    TitleBarView titleBarView;
    @BindView(R.id.FrameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.btn_existApp)
    Button btnExistApp;

    /**
     * Kept as fields so onDestroy can remove them from the inherited disposables collection.
     */
    Disposable titleSubscription, agreeSubscription;

    HomeFragmentScoller scrollerFragment;
    private boolean exitEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_scan;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The category id is fixed here rather than read from the Intent.
        scrollerFragment = HomeFragmentScoller.newInstance("1045");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.FrameLayout, scrollerFragment)
                .commit();

        titleSubscription = EventBus.getInstance().toObservable(TitleName.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((titleName) -> updateTitle(titleName));
        disposables.add(titleSubscription);

        // Each ClickDisAgree event starts another privacy page; the event's contents are not read.
        agreeSubscription = EventBus.getInstance().toObservable(ClickDisAgree.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((titleName) -> openPrivacyToast(titleName));
        disposables.add(agreeSubscription);

        // 退出应用
        btnExistApp.setOnClickListener(v -> onExitClick(v));
    }


    private void updateTitle(TitleName titleName) throws Exception {
        if (titleBarView.getTitleText().isEmpty()) {
            titleBarView.setTitleText(titleName.name);
        }
    }


    private void openPrivacyToast(ClickDisAgree s) throws Exception {
        // 跳转到首页 隐私协议提示
        Intent intent = new Intent(this, HomePrivacyToastActivity.class);
        intent.putExtra("whereFrom", 3013);
        // Request code 500 must match the check in onActivityResult, or the agreement result is
        // ignored.
        startActivityForResult(intent, 500);

    }

    @SensorsDataInstrumented
    private void onExitClick(View view) {
        // finish only schedules the close, so the analytics call after it still runs with the
        // clicked view.
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

//    返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 500/1000 pair moves on; any other result, including a cancel, leaves the user
        // on this page.
        if (requestCode == 500 && resultCode == 1000) {
            restartToTabs();
        }
    }

    private void restartToTabs() {
        // 初始化其他sdk
        ((App) getApplication()).initOtherSDK();

        UiUtils2.startActivityAndFinish(this, TabActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before initData assigned the subscriptions.
        if (titleSubscription != null) {
            disposables.remove(titleSubscription);
        }
        if (agreeSubscription != null) {
            disposables.remove(agreeSubscription);
        }
    }



}
