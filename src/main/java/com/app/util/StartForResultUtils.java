/*
 * Wraps startActivityForResult in an RxJava Observable through a view-less fragment added to the
 * activity under a fixed tag. getInstance finds or adds that fragment. startForResult prepares a
 * fresh subject and launches the Intent when subscribed, and onActivityResult pushes the result
 * into the subject and completes it. Only one request is tracked at a time, through the shared
 * requestCode and resultSubject fields, and the remaining lifecycle overrides forward events to
 * FragmentTrackHelper.
 */
package com.app.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import result.ActivityResult;

public class StartForResultUtils extends Fragment {

    private int requestCode;
    private PublishSubject<ActivityResult> resultSubject;

    private static StartForResultUtils findOrAddFragment(final FragmentManager fragmentManager){
        // Reusing the tagged fragment keeps a single instance per FragmentManager.
        StartForResultUtils fragment = (StartForResultUtils)fragmentManager.findFragmentByTag("StartForResultFragment");
        if(fragment == null){
            fragment = new StartForResultUtils();
            fragmentManager.beginTransaction()
                    .add(fragment,"StartForResultFragment")
                    .commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before startForResult calls
            // startActivityForResult on it.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public static StartForResultUtils getInstance(AppCompatActivity activity){
        return findOrAddFragment(activity.getSupportFragmentManager());
    }

    public Observable<ActivityResult> startForResult(final Intent intent,final int requestCode){
        // Completing the previous subject ends any earlier Observable without a result before its
        // state is replaced.
        if(resultSubject != null){
            resultSubject.onComplete();
        }
        this.requestCode = requestCode;
        resultSubject  = PublishSubject.create();
        // The Intent is launched on subscription, so the result cannot arrive before a subscriber
        // exists, and each further subscription launches it again. Results are delivered on the
        // main thread.
        return resultSubject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                startActivityForResult(intent,requestCode);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultSubject != null){
            // A result with another request code is not emitted, yet the subject is still
            // completed, ending the pending Observable empty.
            if(this.requestCode == requestCode){
                resultSubject.onNext(new ActivityResult(requestCode,resultCode,data));
            }
            resultSubject.onComplete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fragment and its subject across configuration changes,
        // so a result arriving after rotation still reaches the subscriber.
        setRetainInstance(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
