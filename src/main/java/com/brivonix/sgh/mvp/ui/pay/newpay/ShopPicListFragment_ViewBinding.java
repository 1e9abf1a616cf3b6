/*
 * ButterKnife binding for ShopPicListFragment: the constructor finds the close icon and the list
 * in the source view and writes them into the fragment's fields, failing if an id is missing or
 * has the wrong type, and unbind clears them again.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class ShopPicListFragment_ViewBinding implements Unbinder {
  private ShopPicListFragment fragment;

  @UiThread
  public ShopPicListFragment_ViewBinding(ShopPicListFragment fragment, View source) {
    this.fragment = fragment;
    fragment.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPicListFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a second unbind throw rather than run twice.
    this.fragment = null;

    fragment.ivClose = null;
    fragment.recyclerView = null;
  }
}
