/*
 * Connects the card number text, three password fields, confirm button and three hint texts of
 * ModifyCardPwd02Activity to views under the source root, and nulls them again in unbind. Each id
 * is the same one named in the activity's @BindView annotations.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ModifyCardPwd02Activity_ViewBinding implements Unbinder {
  private ModifyCardPwd02Activity target;

  @UiThread
  public ModifyCardPwd02Activity_ViewBinding(ModifyCardPwd02Activity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a mismatched view class throws instead of leaving
    // a null field.
    target.tvCardNo = Utils.findRequiredViewAsType(source, 2131232082, "field 'tvCardNo'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, 2131231079, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, 2131231078, "field 'etNewPwd'", EditText.class);
    target.etReNewPwd = Utils.findRequiredViewAsType(source, 2131231085, "field 'etReNewPwd'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, 2131230910, "field 'btnOk'", Button.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, 2131232138, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, 2131232139, "field 'tvHint2'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, 2131232140, "field 'tvHint3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCardPwd02Activity target = this.target;
    // unbind works once per binding; after target is cleared, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.tvCardNo = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etReNewPwd = null;
    target.btnOk = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvHint3 = null;
  }
}
