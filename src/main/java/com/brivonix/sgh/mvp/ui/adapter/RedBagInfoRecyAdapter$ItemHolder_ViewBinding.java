/*
 * Copies the views of one red-packet row into the fields of RedBagInfoRecyAdapter.ItemHolder, and
 * nulls them again in unbind. The constructor must run first, and unbind may run once after it.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.RedPackageCounterTextView;

public class RedBagInfoRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RedBagInfoRecyAdapter.ItemHolder target;

  @UiThread
  public RedBagInfoRecyAdapter$ItemHolder_ViewBinding(RedBagInfoRecyAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType casts the found view to the given class and leaves the field null
    // when the id is absent, instead of throwing.
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    target.lineView = source.findViewById(R.id.line);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCounter = Utils.findOptionalViewAsType(source, R.id.tv_counter, "field 'tvCounter'", RedPackageCounterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagInfoRecyAdapter.ItemHolder target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAmount = null;
    target.lineView = null;
    target.tvHint = null;
    target.tvTitle = null;
    // @CallSuper requires any override of unbind to call this version.
    target.tvCounter = null;
  }
}
