/*
 * Connects a SearchBrandAdapter.ViewHolderContaner to its row views. The constructor finds the
 * image and price views in the source view and assigns them to the holder, and unbind nulls those
 * fields and the binding's reference to the holder.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class SearchBrandAdapter$ViewHolderContaner_ViewBinding implements Unbinder {
  private SearchBrandAdapter.ViewHolderContaner target;

  @UiThread
  public SearchBrandAdapter$ViewHolderContaner_ViewBinding(SearchBrandAdapter.ViewHolderContaner target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has a different type; the quoted field
    // name appears in the error.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tvFactPrice = Utils.findRequiredViewAsType(source, R.id.tv_fact_price, "field 'tvFactPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandAdapter.ViewHolderContaner target = this.target;
    // Once the target has been cleared, any further unbind call throws instead of clearing it
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tvFactPrice = null;
  }
}
