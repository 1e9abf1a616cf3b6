/*
 * Shows a start-up advertisement image that arrives in the launching Intent as a serialized Adv,
 * with a five-second skip countdown, then replaces itself with TabActivity. initData wires
 * everything: the Glide image load, the click handlers, a LoginIn event subscription and a
 * one-second interval timer. Skipping, the countdown's end, an activity result with the matching
 * request code, or a login event after an ad click all lead to gotoMainActivity. Clicking an ad
 * that has a target builds a HomeItemDat and hands it to JumpUtils instead, then finishes. advItem
 * is the state shared between the ad click and the login handler.
 */
package com.brivonix.sgh.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.EventBus;
import com.app.util.GsonUtils;
import com.app.util.ActivityNavigator;
import com.app.util.JumpUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import base.BasePresenter2;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class StartAdvActivity extends BaseActivity {

    /**
     * Request code that onActivityResult answers by moving on to the main tab screen.
     */
    private final int jumpRequestCode = 101;
    private Adv adv;
    /**
     * Length of the countdown in seconds; the label starts at this value and the tick handler
     * leaves after this many ticks.
     */
    private final int countdownSeconds = 5;
    /**
     * Kept apart from the shared container so the skip button, the final tick and onDestroy can
     * stop the timer.
     */
    private Disposable countdownSubscription;
    /**
     * Jump target built by the last ad click; it stays null until then, so login events that
     * arrive before a click do nothing.
     */
    HomeItemDat advItem;
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.jump_view) TextView jumpView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_view;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Serializable data = getIntent().getSerializableExtra("data");
        // Without an ad payload there is nothing to show, so the screen hands over to the main tab
        // screen at once and skips all setup below.
        if(data == null){
            gotoMainActivity();
            return;
        }
        adv = (Adv)data;
        // The label first shows the full count; each later tick shows what remains.
        jumpView.setText("跳过 "+countdownSeconds);
        jumpView.setOnClickListener(this::skipAd);
        imageView.setOnClickListener(this::onAdClick);
        Glide.with(this).load(adv.getImg()).into(imageView);

        // Login events are observed on the main thread because the handler starts activities.
        Disposable loginInSubscription = EventBus.getInstance().toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::jumpAfterLogin);
        disposables.add(loginInSubscription);

        // The first tick arrives one second after subscribing, with value 0.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCountdownTick);


        disposables.add(countdownSubscription);

    }

    /**
     * Stops the countdown before leaving so a late tick cannot open the main screen a second time,
     * then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void skipAd(View view) {
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        gotoMainActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAdClick(View view) {
        // A url type of -1 marks an ad without a target: the click is only tracked, and the
        // countdown keeps running.
        if(adv.getUrlType() !=-1){
            HomeItemDat it = new HomeItemDat();
            it.setHrefUrl(adv.getUrl());
            it.setJumpType(String.valueOf(adv.getUrlType()));
            it.setWhiteIds(adv.getWhiteIds());
            it.setBlackIds(adv.getBlackIds());
            if(adv.getMerchantBanner()!=null){
                it.setMerchantBanner(adv.getMerchantBanner());
            }
            // For type 3 the url field carries JSON, which is parsed into the shop settings of the
            // jump item.
            if(adv.getUrlType()==3){
                HomeItemDat.ShopSet shopset = GsonUtils.fromJson(adv.getUrl(), HomeItemDat.ShopSet.class);
                it.setShopSet(shopset);
            }
            // Stored before navigating so a later LoginIn event can repeat the same jump.
            advItem = it;
            JumpUtils.navigate(this, it);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs for every LoginIn event; when an ad click has recorded a target, it navigates there
     * again and then replaces this screen with the main tab screen.
     */
    private void jumpAfterLogin(LoginIn event) throws Exception {
        if(advItem!=null){
            JumpUtils.navigate(this, advItem);
            gotoMainActivity();
        }
    }

    // Ticks run from 0; the last tick of the countdown leaves the ad screen.
    private void onCountdownTick(Long count) throws Exception {
        // Example: with 5 seconds, ticks 0 to 3 set the label to 4, 3, 2 and 1, and tick 4, about
        // five seconds in, disposes the timer and leaves.
        if (count == countdownSeconds - 1) {
            countdownSubscription.dispose();
            gotoMainActivity();
        } else {
            jumpView.setText("跳过 " + (countdownSeconds - 1 - count));
        }
    }

    /**
     * Common exit used by every path that leaves for the main tab screen.
     */
    private void gotoMainActivity() {
        ActivityNavigator.startActivityAndFinish(this, TabActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == jumpRequestCode) {
            gotoMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData returned early for a missing payload.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
