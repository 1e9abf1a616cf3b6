/*
 * Butter Knife binding for StoreListFrament. The constructor takes each view by id from the
 * fragment's root view and assigns it, cast to its type, to the matching field. This covers the
 * filter tabs, lists, floating buttons, search header, refresh layout and scroller. unbind() nulls
 * every field and drops the target, so using the fields after that point, or calling unbind()
 * twice, fails.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.brivonix.sgh.R;
import com.samluys.filtertab.FilterTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class StoreListFrament_ViewBinding implements Unbinder {
  private StoreListFrament target;

  @UiThread
  public StoreListFrament_ViewBinding(StoreListFrament target, View source) {
    this.target = target;

    target.locationTabView = Utils.findRequiredViewAsType(source, R.id.locationTabView, "field 'locationTabView'", FilterTabView.class);
    target.selectTabView = Utils.findRequiredViewAsType(source, R.id.selectTabView, "field 'selectTabView'", FilterTabView.class);
    // The type is AppCompatImageView, so the fragment field has to accept that class.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", AppCompatImageView.class);
    // Unlike the activity binding, the main list here is bound as a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.categoryRV = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRV'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // rvHead is a third RecyclerView, alongside recycler_view and category_recycler_view.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Three separate floating button images, each bound from its own id.
    target.ivFloatBtn = Utils.findRequiredViewAsType(source, R.id.iv_float_btn, "field 'ivFloatBtn'", ImageView.class);
    target.ivFloatBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_float_btn2, "field 'ivFloatBtn2'", ImageView.class);
    target.ivFloatBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_float_btn3, "field 'ivFloatBtn3'", ImageView.class);
    // The id ll_title is bound as a RelativeLayout, so the field type has to match RelativeLayout,
    // not LinearLayout.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    // tvSearchHint is bound as a MarqueeView, while tvSearchHint1 below is an ordinary TextView.
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", MarqueeView.class);
    target.tvSearchHint1 = Utils.findRequiredViewAsType(source, R.id.tv_search_hint1, "field 'tvSearchHint1'", TextView.class);
    target.ivHomeSearch = Utils.findRequiredViewAsType(source, R.id.iv_home_search, "field 'ivHomeSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlSearchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'rlSearchContent'", RelativeLayout.class);
    target.ivSearchBg = Utils.findRequiredViewAsType(source, R.id.iv_search_bg, "field 'ivSearchBg'", ImageView.class);
    // The refresh layout and the consecutive scroller are bound from separate ids.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroller_layout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    // rlSearch is bound from the id layout_search, so the field name does not match the id.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and a second unbind() throws at the check above.
    this.target = null;

    target.locationTabView = null;
    target.selectTabView = null;
    target.ivMap = null;
    target.recyclerView = null;
    target.categoryRV = null;
    target.ivIcon = null;
    target.rvHead = null;
    target.llHeader = null;
    target.ivFloatBtn = null;
    target.ivFloatBtn2 = null;
    target.ivFloatBtn3 = null;
    target.llTitle = null;
    target.tvSearchHint = null;
    target.tvSearchHint1 = null;
    target.ivHomeSearch = null;
    target.tvSearch = null;
    target.rlSearchContent = null;
    target.ivSearchBg = null;
    target.pullToRefreshLayout = null;
    target.scrollerLayout = null;
    target.rlSearch = null;
  }
}
