package com.brivonix.sgh.mvp.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ButterKnifeClickListener;
import binding.ViewFinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  private View storeClickView;

  private View timeClickView;

  private View peopleClickView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    target.titleBarView = ViewFinder.findViewAsType(source, R.id.ivTitleBar, "field 'titleBarView'", TitleBarView.class);
    target.storeText = ViewFinder.findViewAsType(source, R.id.store_filter_text_view, "field 'storeText'", TextView.class);
    target.storeImage = ViewFinder.findViewAsType(source, R.id.store_filter_image_view, "field 'storeImage'", ImageView.class);
    target.timeText = ViewFinder.findViewAsType(source, R.id.time_filter_text_view, "field 'timeText'", TextView.class);
    target.timeImage = ViewFinder.findViewAsType(source, R.id.time_filter_image_view, "field 'timeImage'", ImageView.class);
    target.peopleText = ViewFinder.findViewAsType(source, R.id.people_filter_text_view, "field 'peopleText'", TextView.class);
    target.peopleImage = ViewFinder.findViewAsType(source, R.id.people_filter_image_view, "field 'peopleImage'", ImageView.class);
    target.filterView = ViewFinder.findViewAsType(source, R.id.bill_filter_view, "field 'filterView'", BillFilterView.class);
    target.recyclerView = ViewFinder.findViewAsType(source, R.id.bill_recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.businessCountView = ViewFinder.findViewAsType(source, R.id.business_order_count_text_view, "field 'businessCountView'", TextView.class);
    target.moneyCountView = ViewFinder.findViewAsType(source, R.id.order_money_total_text_view, "field 'moneyCountView'", TextView.class);
    storeClickView = ViewFinder.findView(source, R.id.store_filter_view, "method 'onViewClick'");
    storeClickView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    timeClickView = ViewFinder.findView(source, R.id.time_filter_view, "method 'onViewClick'");
    timeClickView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    peopleClickView = ViewFinder.findView(source, R.id.people_filter_view, "method 'onViewClick'");
    peopleClickView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.storeText = null;
    target.storeImage = null;
    target.timeText = null;
    target.timeImage = null;
    target.peopleText = null;
    target.peopleImage = null;
    target.filterView = null;
    target.recyclerView = null;
    target.businessCountView = null;
    target.moneyCountView = null;

    storeClickView.setOnClickListener(null);
    storeClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    peopleClickView.setOnClickListener(null);
    peopleClickView = null;
  }
}
