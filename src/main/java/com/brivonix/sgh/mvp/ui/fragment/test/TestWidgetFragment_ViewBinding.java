/*
 * Connects TestWidgetFragment's annotated fields to the views in its layout. The constructor keeps
 * the fragment as its target and looks up each id under the source view as the declared type:
 * seven Buttons and one TitleBarView. Each lookup passes a field description string to
 * Utils.findOptionalViewAsType. unbind is the reverse: it clears the target reference first, then
 * sets every bound field to null.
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

public class TestWidgetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to mean the binding
   * has already been released.
   */
  private TestWidgetFragment target;

  @UiThread
  public TestWidgetFragment_ViewBinding(TestWidgetFragment target, View source) {
    this.target = target;

    // The lookups run in a fixed order over the same source view, and each stores its result
    // directly into the fragment's package-visible field.
    target.btnTab = Utils.findOptionalViewAsType(source, R.id.btn_tab, "field 'btnTab'", Button.class);
    target.btnDialog = Utils.findOptionalViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.titlebar_view, "field 'titleBar'", TitleBarView.class);
    target.btnTakePhoto = Utils.findOptionalViewAsType(source, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
    target.btnBanner = Utils.findOptionalViewAsType(source, R.id.btn_banner, "field 'btnBanner'", Button.class);
    target.btnRadio = Utils.findOptionalViewAsType(source, R.id.btn_radio, "field 'btnRadio'", Button.class);
    target.btnComplex = Utils.findOptionalViewAsType(source, R.id.btn_complex, "field 'btnComplex'", Button.class);
    target.btnRecycler = Utils.findOptionalViewAsType(source, R.id.btn_recycler, "field 'btnRecycler'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestWidgetFragment target = this.target;
    // Calling unbind again throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.btnTab = null;
    target.btnDialog = null;
    target.titleBar = null;
    target.btnTakePhoto = null;
    target.btnBanner = null;
    target.btnRadio = null;
    target.btnComplex = null;
    target.btnRecycler = null;
  }
}
