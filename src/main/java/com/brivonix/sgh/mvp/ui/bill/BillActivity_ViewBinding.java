/*
 * Generated view binding for BillActivity. It looks up each annotated view in the inflated layout
 * and assigns it to the activity's field. It also attaches click listeners to the three filter
 * headers, and each listener calls onViewClick. unbind clears the fields and detaches those
 * listeners so the views stop referring to the activity.
 */
package com.brivonix.sgh.mvp.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * The header views are kept here only so that unbind can remove their listeners.
   */
  private View storeClickView;

  private View timeClickView;

  private View peopleClickView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with that id, instead
    // of throwing.
    target.titleBarView = Utils.findOptionalViewAsType(source, R.id.ivTitleBar, "field 'titleBarView'", TitleBarView.class);
    target.storeText = Utils.findOptionalViewAsType(source, R.id.store_filter_text_view, "field 'storeText'", TextView.class);
    target.storeImage = Utils.findOptionalViewAsType(source, R.id.store_filter_image_view, "field 'storeImage'", ImageView.class);
    target.timeText = Utils.findOptionalViewAsType(source, R.id.time_filter_text_view, "field 'timeText'", TextView.class);
    target.timeImage = Utils.findOptionalViewAsType(source, R.id.time_filter_image_view, "field 'timeImage'", ImageView.class);
    target.peopleText = Utils.findOptionalViewAsType(source, R.id.people_filter_text_view, "field 'peopleText'", TextView.class);
    target.peopleImage = Utils.findOptionalViewAsType(source, R.id.people_filter_image_view, "field 'peopleImage'", ImageView.class);
    target.filterView = Utils.findOptionalViewAsType(source, R.id.bill_filter_view, "field 'filterView'", BillFilterView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.bill_recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.businessCountView = Utils.findOptionalViewAsType(source, R.id.business_order_count_text_view, "field 'businessCountView'", TextView.class);
    target.moneyCountView = Utils.findOptionalViewAsType(source, R.id.order_money_total_text_view, "field 'moneyCountView'", TextView.class);
    // Unlike the optional fields, this result is used right away. A layout without this id makes
    // setOnClickListener throw a NullPointerException.
    storeClickView = source.findViewById(R.id.store_filter_view);
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled. This stops a double tap from toggling a panel open and then shut.
    storeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three headers share one handler, which picks the filter by the view id.
        target.onViewClick(v);
      }
    });
    timeClickView = source.findViewById(R.id.time_filter_view);
    timeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    peopleClickView = source.findViewById(R.id.people_filter_view);
    peopleClickView.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind a second time fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later or re-entrant unbind hit the check above.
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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    peopleClickView.setOnClickListener(null);
    peopleClickView = null;
  }
}
