package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.ContentWithSpaceEditText;
import com.lwjfork.code.CodeEditText;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    target.llLeft = ViewFinder.findViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.etCardNo = ViewFinder.findViewAsType(source, R.id.et_card_no, "field 'etCardNo'", ContentWithSpaceEditText.class);
    target.inputCodeView = ViewFinder.findViewAsType(source, R.id.input_code_view, "field 'inputCodeView'", CodeEditText.class);
    target.btnCommit = ViewFinder.findViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.ivDel = ViewFinder.findViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.viewTel = ViewFinder.findView(source, R.id.view_tel, "field 'viewTel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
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
