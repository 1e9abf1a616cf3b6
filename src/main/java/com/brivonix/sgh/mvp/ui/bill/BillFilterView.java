/*
 * Provides a dropdown filter panel that is shown or hidden as the three bill filter headers are
 * tapped. selectedIndex records which panel is open, and the three arrow image views come from the
 * activity through bindArrowViews. Each toggle either opens its panel and points only that arrow
 * up, or, if that panel is already open, calls resetFilter to hide the view and point every arrow
 * down. A tap on the view itself, which acts as a mask, also resets it.
 */
package com.brivonix.sgh.mvp.ui.bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BillFilterView extends LinearLayout {

    /**
     * -1 means no panel is open; 0, 1 and 2 mean store, time and people.
     */
    private int selectedIndex = -1;

    private ImageView storeArrowView;
    private ImageView timeArrowView;
    private ImageView peopleArrowView;

    public BillFilterView(Context context) {
        this(context, null);
    }

    public BillFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Passing this as the root adds the inflated layout as children of this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bill_filter_view, this);
        // Clicks that no child handles reach this listener, so tapping the masked area closes the
        // panel.
        setOnClickListener(this::onMaskClick);
    }

    public void bindFilterTextViews(TextView storeTextView, TextView timeTextView, TextView peopleTextView) {

    }

    /**
     * Every toggle and resetFilter uses these references, so this must be called before any of
     * them.
     */
    public void bindArrowViews(ImageView storeImgView, ImageView timeImgView, ImageView peopleImageView) {
        storeArrowView = storeImgView;
        timeArrowView = timeImgView;
        peopleArrowView = peopleImageView;
    }

    /**
     * 点击遮罩隐藏掉
     */
    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        resetFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void toggleStoreFilter() {
        // Example: the first store tap sets selectedIndex to 0 and shows the panel. A second store
        // tap sees 0 and resets. A time tap made while store is open switches straight to 1
        // without hiding the panel.
        if (selectedIndex == 0) {
            resetFilter();
            return;
        }


        selectedIndex = 0;
        setVisibility(VISIBLE);

        storeArrowView.setImageResource(R.mipmap.arrow_up);
        timeArrowView.setImageResource(R.mipmap.arrow_down);
        peopleArrowView.setImageResource(R.mipmap.arrow_down);
    }

    public void toggleTimeFilter() {
        if (selectedIndex == 1) {
            resetFilter();
            return;
        }

        selectedIndex = 1;
        setVisibility(VISIBLE);

        storeArrowView.setImageResource(R.mipmap.arrow_down);
        timeArrowView.setImageResource(R.mipmap.arrow_up);
        peopleArrowView.setImageResource(R.mipmap.arrow_down);
    }

    public void togglePeopleFilter() {
        if (selectedIndex == 2) {
            resetFilter();
            return;
        }

        selectedIndex = 2;
        setVisibility(VISIBLE);

        storeArrowView.setImageResource(R.mipmap.arrow_down);
        timeArrowView.setImageResource(R.mipmap.arrow_down);
        peopleArrowView.setImageResource(R.mipmap.arrow_up);
    }

    // 重置过滤视图，并隐藏掉当前视图
    public void resetFilter() {
        // Resets the index first so that the next toggle of any header opens its panel.
        selectedIndex = -1;
        setVisibility(GONE);
        storeArrowView.setImageResource(R.mipmap.arrow_down);
        timeArrowView.setImageResource(R.mipmap.arrow_down);
        peopleArrowView.setImageResource(R.mipmap.arrow_down);
    }
}
