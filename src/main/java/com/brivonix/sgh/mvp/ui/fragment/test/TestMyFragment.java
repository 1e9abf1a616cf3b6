/*
 * Drives a profile-style header that reacts to a collapsing app bar. initView registers the
 * fragment as the app bar's offset listener and caches the total scroll range. After that, every
 * offset change calls onOffsetChanged, which turns the offset into a collapse percentage. That
 * percentage picks the title, the right icon, the title bar tint and the status bar colour, and it
 * shrinks or restores the avatar. The avatarShown flag carries state between callbacks, so each
 * avatar animation starts only when the percentage crosses the threshold.
 */
package com.brivonix.sgh.mvp.ui.fragment.test;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import statusbar.StatusBarUtils;

import base.BasePresenter2;

public class TestMyFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Set from R.id.titlebar_view by TestMyFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.titlebar_view)
    TitleBarView titleBarView;

    /**
     * Records the avatar's current scale state, so repeated offset callbacks on the same side of
     * the threshold do not restart the animation.
     */
    private boolean avatarShown = true;
    private ImageView avatarImage;
    /**
     * Read once in initView; onOffsetChanged reads it again for as long as it is still 0.
     */
    private int totalScrollRange;

    public static TestMyFragment newInstance() {
        return new TestMyFragment();
    }


    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_my;
    }

    @Override
    public void initView(View view) {
        AppBarLayout appBarLayout = view.findViewById(R.id.appbar_topbar);
        avatarImage = view.findViewById(R.id.imgview_head_avatar);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.top_toolbar_id);
        // The navigation click only reports the view to the SensorsData auto-track helper. It does
        // not navigate anywhere.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        appBarLayout.addOnOffsetChangedListener(this);
        totalScrollRange = appBarLayout.getTotalScrollRange();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Reads the range again here because the cached value from initView can still be 0.
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // AppBar 折叠的百分比
        int percent = Math.abs(i) * 100 / totalScrollRange;
        // Example: range 300 and offset -180 give percent 18000/300 = 60, so alpha is 0.6.
        float alpha = (float) percent / 100;
        // At 60% or more the red tint uses alpha directly, so the bar becomes more opaque as the
        // header collapses.
        if (percent >= 60) {
            titleBarView.setTitleText("我的");
            titleBarView.getTitleRightBtn().setImageResource(R.drawable.ic_setting_white);
            titleBarView.setBackgroundColorAlpha(TestMyFragment.this.getResources().getColor(R.color.red_E31818),
                    alpha);
            // The status bar turns red only at 70%, for example an offset of -210 on a range of
            // 300.
            if (percent >= 70) {
                StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.red_E31818));
            }
        } else {
            // Below 60% the white tint uses 1 - alpha. At 30% collapse the bar is white at 0.7
            // alpha, and the status bar is always set to white.
            titleBarView.setTitleText("");
            titleBarView.getTitleRightBtn().setImageResource(R.drawable.ic_setting_title);
            titleBarView.setBackgroundColorAlpha(getResources().getColor(R.color.white), 1 - alpha);
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        }
        if (percent >= 60) {
            if (avatarShown) {
                avatarShown = false;
                // Shrinks the avatar to scale 0 over 200 ms the first time the percentage reaches
                // 60.
                avatarImage.animate().scaleY(0).scaleX(0).setDuration(200).start();
            }
        }
        if (percent < 60) {
            if (!avatarShown) {
                avatarShown = true;
                // Restores the avatar to full scale with the animator's default duration.
                avatarImage.animate().scaleY(1).scaleX(1).start();
            }
        }
    }
}
