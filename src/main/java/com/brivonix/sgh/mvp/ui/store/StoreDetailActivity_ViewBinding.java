/*
 * Butter Knife view binding for StoreDetailActivity. The constructor looks up each layout view by
 * id inside source and assigns it to the matching field on target, cast to that field's type.
 * unbind() later sets every one of those fields back to null. It must be built on the UI thread
 * after the layout is inflated, and unbind() may succeed only once.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while its views are bound. It becomes null in unbind(), and that null is
   * how a second unbind() call is detected.
   */
  private StoreDetailActivity target;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted text names the field in that message, so every view
    // listed here must exist in the inflated layout.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerViewPager'", BannerViewPager.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    target.tvCapita = Utils.findRequiredViewAsType(source, R.id.tv_capita, "field 'tvCapita'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
    // labelsView and labelsView1 are two separate LabelsView instances, bound from the ids
    // labels_view and labels_view1.
    target.labelsView1 = Utils.findRequiredViewAsType(source, R.id.labels_view1, "field 'labelsView1'", LabelsView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    // The WebView is bound from the id detail_content to a field named contentView, so the field
    // name does not match the id.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'contentView'", WebView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.rlItems = Utils.findRequiredViewAsType(source, R.id.rl_items, "field 'rlItems'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rlNonPay = Utils.findRequiredViewAsType(source, R.id.rl_non_pay, "field 'rlNonPay'", RelativeLayout.class);
    // This view is bound with findRequiredView and no type, because the field only needs a plain
    // View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlAllCount = Utils.findRequiredViewAsType(source, R.id.rl_all_count, "field 'rlAllCount'", RelativeLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.layoutReading = Utils.findRequiredViewAsType(source, R.id.layout_reading, "field 'layoutReading'", LinearLayout.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tv_reading, "field 'tvReading'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    // couponView is a third LabelsView, bound from the id labels_coupon_view.
    target.couponView = Utils.findRequiredViewAsType(source, R.id.labels_coupon_view, "field 'couponView'", LabelsView.class);
  }

  /**
   * Releases every bound view. Any code that reads these fields after this call sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even if a later step fails, the binding counts as
    // released.
    this.target = null;

    // The fields are nulled in the same order they were bound, so the activity no longer holds
    // views from the torn-down layout.
    target.marqueeView = null;
    target.tvNotice = null;
    target.llPhotos = null;
    target.tvFeedBack = null;
    target.tvStoreName = null;
    target.bannerViewPager = null;
    target.tvDistance = null;
    target.rlLayout = null;
    target.tvType = null;
    target.tvBusinessTime = null;
    target.tvCapita = null;
    target.tvAddress = null;
    target.ivNav = null;
    target.ivCall = null;
    target.labelsView = null;
    target.labelsView1 = null;
    target.tvPay = null;
    target.tvKf = null;
    target.contentView = null;
    target.tvAllCount = null;
    target.rlItems = null;
    target.rlService = null;
    target.rlNonPay = null;
    target.line = null;
    target.rlAllCount = null;
    target.llDesc = null;
    target.ivLogo = null;
    target.layoutReading = null;
    target.tvReading = null;
    target.rlCoupon = null;
    target.couponView = null;
  }
}
