/*
 * Wires the identity-input screen's views into an IdentifyInputActivity and later detaches them.
 * The constructor looks up each view by resource id in the given root and assigns it to the
 * activity's fields. It also attaches debounced click listeners to the confirm button and the two
 * select images. Those three views are kept here as well, so unbind can remove their listeners
 * after it has nulled the activity's fields. unbind may run only once, after construction.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class IdentifyInputActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private IdentifyInputActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after it has
   * nulled that field.
   */
  private View btnOkView;

  private View imgSelect1View;

  private View imgSelect2View;

  @UiThread
  public IdentifyInputActivity_ViewBinding(final IdentifyInputActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error, so a layout without one of these ids fails here instead of
    // leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);
    target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
    // The view is fetched untyped because it serves two uses: it is cast to Button for the field
    // and used as-is for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops a click that follows another before the main thread has run
    // again, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both select images go to the same onViewClicked as the button, so the passed view is the
    // only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.img_select1, "field 'imgSelect1' and method 'onViewClicked'");
    target.imgSelect1 = Utils.castView(view, R.id.img_select1, "field 'imgSelect1'", ImageView.class);
    imgSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProtocol1 = Utils.findRequiredViewAsType(source, R.id.tv_protocol1, "field 'tvProtocol1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select2, "field 'imgSelect2' and method 'onViewClicked'");
    target.imgSelect2 = Utils.castView(view, R.id.img_select2, "field 'imgSelect2'", ImageView.class);
    imgSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProtocol2 = Utils.findRequiredViewAsType(source, R.id.tv_protocol2, "field 'tvProtocol2'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // vLine is bound as a plain View, with no cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyInputActivity target = this.target;
    // A second unbind fails here, because the first one nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPersonalName = null;
    target.etPersonId = null;
    target.btnOk = null;
    target.imgSelect1 = null;
    target.tvProtocol1 = null;
    target.imgSelect2 = null;
    target.tvProtocol2 = null;
    target.llPhone = null;
    target.etPhone = null;
    target.vLine = null;

    // The anonymous listeners capture target, so removing them stops the detached views from
    // keeping the activity reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgSelect1View.setOnClickListener(null);
    imgSelect1View = null;
    imgSelect2View.setOnClickListener(null);
    imgSelect2View = null;
  }
}
