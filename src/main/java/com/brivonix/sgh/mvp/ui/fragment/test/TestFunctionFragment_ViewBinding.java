/*
 * Fills the title bar field and the seven button fields of TestFunctionFragment from a root view,
 * and clears them again on unbind. unbind works only once: it copies and nulls the target
 * reference, throws IllegalStateException when that reference is already null, then nulls every
 * bound field.
 */
package com.brivonix.sgh.mvp.ui.fragment.test;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class TestFunctionFragment_ViewBinding implements Unbinder {
  private TestFunctionFragment target;

  @UiThread
  public TestFunctionFragment_ViewBinding(TestFunctionFragment target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing under source or the view found has another type,
    // naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btnMarket = Utils.findRequiredViewAsType(source, R.id.btnMarket, "field 'btnMarket'", Button.class);
    target.btnGoodsCategory = Utils.findRequiredViewAsType(source, R.id.btnGoodsCategory, "field 'btnGoodsCategory'", Button.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.btnGetui = Utils.findRequiredViewAsType(source, R.id.btnGetui, "field 'btnGetui'", Button.class);
    target.btnAddress = Utils.findRequiredViewAsType(source, R.id.btnAddress, "field 'btnAddress'", Button.class);
    target.btnWeb = Utils.findRequiredViewAsType(source, R.id.btnWeb, "field 'btnWeb'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFunctionFragment target = this.target;
    // The check runs before any field is touched, so a repeated unbind changes nothing and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnMarket = null;
    target.btnGoodsCategory = null;
    target.btnPay = null;
    target.btnGetui = null;
    target.btnAddress = null;
    target.btnWeb = null;
    target.btnLogin = null;
  }
}
