/*
 * Butter Knife binding for StoreListActivity. The constructor resolves each id in source and
 * stores the view, cast to its type, on the activity's fields. unbind() clears those fields and
 * the target reference. It has to run on the UI thread after inflation, and unbind() succeeds only
 * once.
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

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.samluys.filtertab.FilterTabView;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // locationTabView and selectTabView are two separate FilterTabView instances, bound from
    // different ids.
    target.locationTabView = Utils.findRequiredViewAsType(source, R.id.locationTabView, "field 'locationTabView'", FilterTabView.class);
    target.selectTabView = Utils.findRequiredViewAsType(source, R.id.selectTabView, "field 'selectTabView'", FilterTabView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", AppCompatImageView.class);
    // In this layout the main list is the app's own CustomRecyclerView, so the activity field has
    // to accept that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    // The field tvKey is bound from the id et_key and cast only to TextView.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'tvKey'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.llKeyword = Utils.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    // categoryRV is a second RecyclerView with its own id, separate from the main list.
    target.categoryRV = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRV'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, every view field listed here is null on the activity.
    target.tvLocation = null;
    target.locationTabView = null;
    target.selectTabView = null;
    target.ivMap = null;
    target.recyclerView = null;
    target.tvKey = null;
    target.ivDel = null;
    target.llKeyword = null;
    target.layoutSearch = null;
    target.llLocation = null;
    target.ivPay = null;
    target.categoryRV = null;
    target.ivIcon = null;
  }
}
