/*
 * Looks up the title bar, button, text view and image view by id, stores them in the photo test
 * activity, and nulls them on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class TestTakePhotoActivity_ViewBinding implements Unbinder {
  private TestTakePhotoActivity target;

  @UiThread
  public TestTakePhotoActivity_ViewBinding(TestTakePhotoActivity target, View source) {
    this.target = target;

    // Each of the four lookups throws if its id is missing from the layout or the view there has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.picTv = Utils.findRequiredViewAsType(source, R.id.pic_tv, "field 'picTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTakePhotoActivity target = this.target;
    // Unbind works only once, because a repeat call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btn1 = null;
    target.picTv = null;
    target.picIv = null;
  }
}
