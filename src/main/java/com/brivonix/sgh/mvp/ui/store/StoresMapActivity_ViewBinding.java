/*
 * Binds the stores map screen's views into fields of a StoresMapActivity by id and required type,
 * and unbind clears every one of them. A missing id or a wrong view class throws during
 * construction and names the affected field. Like the other bindings, unbind must follow
 * construction and may run only once.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.brivonix.sgh.R;
import com.samluys.filtertab.FilterTabView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class StoresMapActivity_ViewBinding implements Unbinder {
  private StoresMapActivity target;

  @UiThread
  public StoresMapActivity_ViewBinding(StoresMapActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and class, so renaming an id or changing a view's type in
    // the layout breaks this constructor at once.
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'recyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.selectTabView = Utils.findRequiredViewAsType(source, R.id.fullFilterTabView, "field 'selectTabView'", FilterTabView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvAllNum'", TextView.class);
    // The et_key view is bound as a TextView, so the cast succeeds whether the layout holds a
    // TextView or an EditText, since EditText extends TextView.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'tvKey'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    // Unlike the other ids, this one comes from com.qiyukf.unicorn.R, so the layout must contain a
    // view carrying that library's tv_empty id.
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.qiyukf.unicorn.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above instead of writing nulls into the
    // fields again.
    this.target = null;

    target.slidingUpPanelLayout = null;
    target.recyclerView = null;
    target.mMapView = null;
    target.selectTabView = null;
    target.layoutSearch = null;
    target.tvAllNum = null;
    target.tvKey = null;
    target.ivDel = null;
    target.tvEmpty = null;
  }
}
