/*
 * Shows the bill screen: a title bar whose right button opens an order search dialog, three filter
 * headers (store, time, people) with labels and arrow icons, a dropdown filter panel, a list and
 * two total fields. The generated binding fills the view fields and sends header taps to
 * onViewClick, which forwards them to BillFilterView. The filter view keeps which panel is open
 * and sets the arrows to match. initData must bind the arrow views before any header tap or
 * search, because every toggle and reset changes those images.
 */
package com.brivonix.sgh.mvp.ui.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.SearchOrderDialog;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class BillActivity extends BaseActivity {

    @BindView(R.id.ivTitleBar)
    TitleBarView titleBarView;

    @BindView(R.id.store_filter_text_view)
    TextView storeText;
    @BindView(R.id.store_filter_image_view)
    ImageView storeImage;

    @BindView(R.id.time_filter_text_view)
    TextView timeText;
    @BindView(R.id.time_filter_image_view)
    ImageView timeImage;

    @BindView(R.id.people_filter_text_view)
    TextView peopleText;
    @BindView(R.id.people_filter_image_view)
    ImageView peopleImage;

    @BindView(R.id.bill_filter_view)
    BillFilterView filterView;

    @BindView(R.id.bill_recycler_view)
    CustomRecyclerView recyclerView;

    @BindView(R.id.business_order_count_text_view)
    TextView businessCountView;
    @BindView(R.id.order_money_total_text_view)
    TextView moneyCountView;

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right button of the title bar opens the search dialog through onSearchClick.
        titleBarView.setOnRightBtnClickListener(v -> onSearchClick(v));
        filterView.bindFilterTextViews(storeText, timeText, peopleText);

        // Toggle and reset methods set these arrow images without null checks, so this binding has
        // to happen before the first header tap.
        filterView.bindArrowViews(storeImage, timeImage, peopleImage);
    }

    @OnClick({R.id.store_filter_view, R.id.time_filter_view, R.id.people_filter_view})
    public void onViewClick(View view) {
        // Each header opens its own panel; tapping the header of the panel that is already open
        // closes it instead.
        switch (view.getId()) {
            case R.id.store_filter_view:
                filterView.toggleStoreFilter();
                break;
            case R.id.time_filter_view:
                filterView.toggleTimeFilter();
                break;
            case R.id.people_filter_view:
                filterView.togglePeopleFilter();
                break;
        }
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        // Closes any open filter panel and resets all arrows to down before the dialog covers the
        // screen.
        filterView.resetFilter();

        // The dialog passes the confirmed keyword to onSearchConfirmed.
        SearchOrderDialog dialog = new SearchOrderDialog(this, BillActivity::onSearchConfirmed);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onSearchConfirmed(String keyword) {

    }

}
