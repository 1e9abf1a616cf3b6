/*
 * Connects the activity's view fields to its layout. The constructor looks up each view in source
 * by id and assigns it to the matching package-private field, checking its type; a view that is
 * missing or of the wrong type fails at bind time with a message naming the field. unbind nulls
 * every field and clears target, so calling it a second time throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.ContentWithSpaceEditText;
import com.lwjfork.code.CodeEditText;

public class BindWelfareCardActivity_ViewBinding implements Unbinder {
  private BindWelfareCardActivity target;

  @UiThread
  public BindWelfareCardActivity_ViewBinding(BindWelfareCardActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", ContentWithSpaceEditText.class);
    target.inputCodeView = Utils.findRequiredViewAsType(source, R.id.input_code_view, "field 'inputCodeView'", CodeEditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    // This view is found without a type check because the field is declared as a plain View.
    target.viewTel = Utils.findRequiredView(source, R.id.view_tel, "field 'viewTel'");
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.tvAllCard = Utils.findRequiredViewAsType(source, R.id.tv_all_card, "field 'tvAllCard'", TextView.class);
    target.llExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_extra_info, "field 'llExtraInfo'", LinearLayout.class);
    target.llInputInfo = Utils.findRequiredViewAsType(source, R.id.ll_input_info, "field 'llInputInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWelfareCardActivity target = this.target;
    // A second unbind call is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.etCardNo = null;
    target.inputCodeView = null;
    target.btnCommit = null;
    target.ivDel = null;
    target.viewTel = null;
    target.llCamera = null;
    target.tvAllCard = null;
    target.llExtraInfo = null;
    target.llInputInfo = null;
  }
}
