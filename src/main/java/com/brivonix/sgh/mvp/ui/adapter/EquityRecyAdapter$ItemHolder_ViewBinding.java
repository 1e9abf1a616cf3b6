/*
 * Binds and releases the view fields of an EquityRecyAdapter.ItemHolder for ButterKnife. The
 * constructor finds each field's view inside the given row view and stores it on the holder, and
 * fails if a required view is missing or has the wrong type. unbind clears every field and can run
 * only once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class EquityRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private EquityRecyAdapter.ItemHolder target;

  @UiThread
  public EquityRecyAdapter$ItemHolder_ViewBinding(EquityRecyAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSpecial1 = Utils.findRequiredViewAsType(source, R.id.tvSpecial1, "field 'tvSpecial1'", TextView.class);
    target.tvSpecial2 = Utils.findRequiredViewAsType(source, R.id.tvSpecial2, "field 'tvSpecial2'", TextView.class);
    target.tvSpecial3 = Utils.findRequiredViewAsType(source, R.id.tvSpecial3, "field 'tvSpecial3'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    // greyView and ivDateFlag are found without a cast because the holder declares them as plain
    // View fields.
    target.greyView = Utils.findRequiredView(source, 2131232366, "field 'greyView'");
    target.ivUsed = Utils.findRequiredViewAsType(source, R.id.ivUsed, "field 'ivUsed'", ImageView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layoutDate, "field 'layoutDate'", LinearLayout.class);
    target.ivDateFlag = Utils.findRequiredView(source, R.id.ivDateFlag, "field 'ivDateFlag'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityRecyAdapter.ItemHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference and every view field lets the holder's views be freed once the row
    // is thrown away.
    this.target = null;

    target.tvName = null;
    target.tvSpecial1 = null;
    target.tvSpecial2 = null;
    target.tvSpecial3 = null;
    target.tvCardNo = null;
    target.ivImg = null;
    target.greyView = null;
    target.ivUsed = null;
    target.layoutDate = null;
    target.ivDateFlag = null;
    target.tvDesc = null;
  }
}
