/*
 * Attaches six views of ModifyCardPwd01Activity, from the title bar to the hint text, by looking
 * each id up under the source view, and detaches them in unbind. The ids match the @BindView
 * values on the activity's fields.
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

import com.brivonix.sgh.widget.TimerLayout;
import com.brivonix.sgh.widget.TitleBarView;

public class ModifyCardPwd01Activity_ViewBinding implements Unbinder {
  private ModifyCardPwd01Activity target;

  @UiThread
  public ModifyCardPwd01Activity_ViewBinding(ModifyCardPwd01Activity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw rather than leave the field
    // null.
    target.titleBar = Utils.findRequiredViewAsType(source, 2131232015, "field 'titleBar'", TitleBarView.class);
    target.tlCode = Utils.findRequiredViewAsType(source, 2131232024, "field 'tlCode'", TimerLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, 2131231066, "field 'etCode'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, 2131230908, "field 'btnNext'", Button.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, 2131232082, "field 'tvCardNo'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, 2131232137, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCardPwd01Activity target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields so a
    // repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tlCode = null;
    target.etCode = null;
    target.btnNext = null;
    target.tvCardNo = null;
    target.tvHint = null;
  }
}
