/*
 * Connects ModifyLoginPwdActivity's fields to views in the inflated layout. Taps on the submit
 * button go to onSubmitClick through a debounced listener. The submit view is also stored here, so
 * unbind can detach its listener after nulling the activity's fields. unbind must be the last call
 * and may happen only once; a second call throws.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {
  private ModifyLoginPwdActivity target;

  /**
   * Separate reference to the submit button, kept only so unbind can remove its listener.
   */
  private View btnSubmitView;

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(final ModifyLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etCurrentPwd = Utils.findRequiredViewAsType(source, R.id.et_current_pwd, "field 'etCurrentPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'", EditText.class);
    // Fetched untyped because the same view provides both the Button field and the click target;
    // if the id is missing, the quoted text names both in the error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debounced listener drops a second tap that comes before the main thread runs again, so a
    // quick double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llOrdPwd = Utils.findRequiredViewAsType(source, R.id.ll_ord_pwd, "field 'llOrdPwd'", LinearLayout.class);
    // The title_bar view fills titleBarView, the name this activity uses for its back-button
    // listener.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCurrentPwd = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
    target.btnSubmit = null;
    target.etAccount = null;
    target.llOrdPwd = null;
    target.titleBarView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // captured target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
