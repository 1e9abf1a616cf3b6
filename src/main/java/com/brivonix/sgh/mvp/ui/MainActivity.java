/*
 * Hosts three tab fragments in R.id.container behind a bottom navigation bar. Each fragment comes
 * from FragmentCache by index the first time its tab is shown, is added once, and afterwards is
 * only hidden or shown, so tabs keep their state. Fragment references are written to the
 * saved-state bundle and read back in initData before initView runs, which stops duplicates from
 * being added after recreation. Leaving needs a second back press within 2000 ms.
 */
package com.brivonix.sgh.mvp.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.FragmentCache;
import com.brivonix.sgh.mvp.ui.fragment.test.TestFunctionFragment;
import com.brivonix.sgh.mvp.ui.fragment.test.TestMyFragment;
import com.brivonix.sgh.mvp.ui.fragment.test.TestWidgetFragment;
import com.app.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class MainActivity extends BaseActivity {
    /**
     * Each reference is null until its fragment is added or restored; every null check below
     * relies on that.
     */
    private TestWidgetFragment widgetFragment;
    private TestMyFragment myFragment;
    private TestFunctionFragment functionFragment;
    private Bundle savedState;

    /**
     * Set on the first back press and never cleared here, so later presses are judged only by the
     * time gap.
     */
    private boolean exitPending;
    private long lastBackPressTime;

    @BindView(R.id.navigation)
    BottomNavigationView mNavigationView;

    /**
     * Every selection hides all attached fragments, then adds the chosen tab's fragment on its
     * first visit or shows it on later ones, committing one transaction. Returning true lets the
     * bar mark the item selected; an unmatched id is tracked and returns false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();

            hideAllFragments(transaction);

            switch (item.getItemId()) {
                case R.id.tab_widget:
                    if (widgetFragment == null) {
                        // Index 3 is cast to TestWidgetFragment, so the cache must return that
                        // type there or a ClassCastException follows.
                        widgetFragment = (TestWidgetFragment) FragmentCache.getFragment(3);
                        transaction.add(R.id.container, widgetFragment, TestMyFragment.class.getSimpleName());
                    } else {
                        transaction.show(widgetFragment);
                    }
                    transaction.commit();
                    selectedMenuItemId = item.getItemId();
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                case R.id.tab_function:
                    if (functionFragment == null) {
                        functionFragment = (TestFunctionFragment) FragmentCache.getFragment(1);
                        transaction.add(R.id.container, functionFragment, TestMyFragment.class.getSimpleName());
                    } else {
                        transaction.show(functionFragment);
                    }
                    transaction.commit();
                    selectedMenuItemId = item.getItemId();
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                case R.id.tab_my:
                    if (myFragment == null) {
                        myFragment = (TestMyFragment) FragmentCache.getFragment(4);
                        transaction.add(R.id.container, myFragment, TestMyFragment.class.getSimpleName());
                    } else {
                        transaction.show(myFragment);
                    }
                    transaction.commit();
                    selectedMenuItemId = item.getItemId();
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
            }
            SensorsDataAutoTrackHelper.trackMenuItem(item);
            return false;
        }

    };

    /**
     * Hides rather than removes, keeping each fragment's views and state alive; null ones were
     * never added and are skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (functionFragment != null) {
            transaction.hide(functionFragment);
        }

        if (widgetFragment != null) {
            transaction.hide(widgetFragment);
        }

        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }


    @Override
    public void initViews() {
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    /**
     * Example: a first press at t=0 sets exitPending and shows the toast; a press at t=1500 is
     * under 2000 ms, so FragmentCache is cleared and the activity finishes. A press at t=2500
     * instead shows the toast again and resets the time, so the next press must land before
     * t=4500.
     */
    private void handleBackPress() {
        if (exitPending) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000L) {
                FragmentCache.clear();
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(getString(R.string.press_back_again_to_cancel));
            }
        } else {
            exitPending = true;
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(getString(R.string.press_back_again_to_cancel));
        }
    }

    private void initView() {
        mNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list draws the menu icons in their own colors instead of tinting them.
        mNavigationView.setItemIconTintList(null);
        mNavigationView.getMenu().findItem(R.id.tab_widget).setChecked(true);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Hides fragments restored by initData so only the widget tab is visible.
        hideAllFragments(transaction);
        if (widgetFragment == null) {
            widgetFragment = (TestWidgetFragment) FragmentCache.getFragment(3);
            transaction.add(R.id.container, widgetFragment, TestWidgetFragment.class.getSimpleName());
        } else {
            transaction.show(widgetFragment);
        }
        transaction.commit();
    }

    /**
     * Id of the last tab chosen through the bar; initView's default selection leaves it at 0.
     */
    private int selectedMenuItemId;

    @Override
    public void onBackPressed() {
        handleBackPress();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keys are the class simple names used in onSaveInstanceState; getFragment returns null
        // for a missing key, leaving that tab to be created on its first visit.
        if (savedInstanceState != null) {

            savedState = savedInstanceState;

            widgetFragment = (TestWidgetFragment) getSupportFragmentManager().getFragment(savedInstanceState, TestWidgetFragment.class.getSimpleName());

            myFragment = (TestMyFragment) getSupportFragmentManager().getFragment(savedInstanceState, TestMyFragment.class.getSimpleName());

            functionFragment = (TestFunctionFragment) getSupportFragmentManager().getFragment(savedInstanceState, TestFunctionFragment.class.getSimpleName());

        }
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // putFragment throws unless the fragment is attached to this FragmentManager.
        if (widgetFragment != null) {
            getSupportFragmentManager().putFragment(outState, TestWidgetFragment.class.getSimpleName(), widgetFragment);
        }
        if (functionFragment != null) {
            getSupportFragmentManager().putFragment(outState, TestFunctionFragment.class.getSimpleName(), functionFragment);
        }
        if (myFragment != null) {
            getSupportFragmentManager().putFragment(outState, TestMyFragment.class.getSimpleName(), myFragment);
        }
        super.onSaveInstanceState(outState);

    }
}
