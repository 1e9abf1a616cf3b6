/*
 * Connects SameStoreListActivity's view fields to its layout: the constructor looks up seven views
 * in source by id, checks their types and stores them on the activity, and unbind sets those
 * fields back to null. Each instance serves one binding and drops its activity reference on
 * unbind.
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

public class SameStoreListActivity_ViewBinding implements Unbinder {
  private SameStoreListActivity target;

  @UiThread
  public SameStoreListActivity_ViewBinding(SameStoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the field in the message.
    target.selectTabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'selectTabView'", FilterTabView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvEmtpy = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmtpy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameStoreListActivity target = this.target;
    // A second unbind fails here because the first one cleared target just below.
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
