/*
 * Generated view binding for BindCardActivity. It looks up the six views the activity uses and
 * assigns them to its fields, without attaching any listeners. initData later sets listeners on
 * these views and calls methods on them, so the layout must contain each id. unbind nulls the
 * fields and can run only once.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.ContentWithSpaceEditText;
import com.lwjfork.code.CodeEditText;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findOptionalViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.etCardNo = Utils.findOptionalViewAsType(source, R.id.et_card_no, "field 'etCardNo'", ContentWithSpaceEditText.class);
    target.inputCodeView = Utils.findOptionalViewAsType(source, R.id.input_code_view, "field 'inputCodeView'", CodeEditText.class);
    target.btnCommit = Utils.findOptionalViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.ivDel = Utils.findOptionalViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    // A plain findViewById also returns null when the id is missing, and the activity calls
    // setOnClickListener on this view without a check.
    target.viewTel = source.findViewById(R.id.view_tel);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.etCardNo = null;
    target.inputCodeView = null;
    target.btnCommit = null;
    target.ivDel = null;
    target.viewTel = null;
  }
}
