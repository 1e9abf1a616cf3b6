/*
 * ButterKnife binding for the market goods row holder: the constructor looks up the image, title,
 * price, old price and add-to-cart views, and unbind sets them back to null.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class MarketMainAdapter$Holder_ViewBinding implements Unbinder {
  private MarketMainAdapter.Holder target;

  @UiThread
  public MarketMainAdapter$Holder_ViewBinding(MarketMainAdapter.Holder target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is missing, rather than throwing.
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findOptionalViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.ivAddCart = Utils.findOptionalViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMainAdapter.Holder target = this.target;
    // Only one unbind is allowed; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.ivAddCart = null;
  }
}
