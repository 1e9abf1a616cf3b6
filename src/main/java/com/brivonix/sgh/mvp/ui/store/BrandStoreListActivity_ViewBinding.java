/*
 * ButterKnife view binding for BrandStoreListActivity. The constructor looks up each bound view in
 * source by id and writes it into the activity's fields, and unbind clears those fields again. The
 * lookups are optional, so a view missing from the layout leaves its field null instead of
 * throwing.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qiyukf.unicorn.R;
import com.samluys.filtertab.FilterTabView;

public class BrandStoreListActivity_ViewBinding implements Unbinder {
  private BrandStoreListActivity target;

  @UiThread
  public BrandStoreListActivity_ViewBinding(BrandStoreListActivity target, View source) {
    this.target = target;

    target.selectTabView = Utils.findOptionalViewAsType(source, 2131231129, "field 'selectTabView'", FilterTabView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, 2131231708, "field 'recyclerView'", RecyclerView.class);
    target.tvInfo = Utils.findOptionalViewAsType(source, 2131232145, "field 'tvInfo'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, 2131232284, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, 2131232097, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvEmtpy = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'tvEmtpy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after this.target is
    // nulled. A second unbind finds null and throws.
    BrandStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTabView = null;
    target.recyclerView = null;
    target.tvInfo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvEmtpy = null;
  }
}
