/*
 * Connects SelectNewConfirmPayFragment's annotated view fields to the views with matching ids
 * under a root view, and clears them again on unbind. Each lookup is optional, so an id missing
 * from the layout leaves its field null instead of failing. Found views are cast to the declared
 * field type.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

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
import com.brivonix.sgh.widget.PayTimeCounterTextView;

/**
 * Holds the fragment between binding and unbind, which lets a second unbind be detected.
 */
public class SelectNewConfirmPayFragment_ViewBinding implements Unbinder {
    private SelectNewConfirmPayFragment target;

    @UiThread
    public SelectNewConfirmPayFragment_ViewBinding(SelectNewConfirmPayFragment target, View source) {
        this.target = target;

        target.itemRecycle = Utils.findOptionalViewAsType(source, R.id.itemRecycle, "field 'itemRecycle'", RecyclerView.class);
        target.tvTimeOut = Utils.findOptionalViewAsType(source, R.id.tvTimeOut, "field 'tvTimeOut'", TextView.class);
        target.layoutWeChat = Utils.findOptionalViewAsType(source, R.id.layout_we_chat, "field 'layoutWeChat'", RelativeLayout.class);
        target.rbWeChat = Utils.findOptionalViewAsType(source, R.id.rb_we_chat, "field 'rbWeChat'", ImageView.class);
        target.layoutUniPay = Utils.findOptionalViewAsType(source, R.id.layoutUniPay, "field 'layoutUniPay'", LinearLayout.class);
        target.payTimeCounterTextView = Utils.findOptionalViewAsType(source, R.id.payTimeCounterTextView, "field 'payTimeCounterTextView'", PayTimeCounterTextView.class);
        target.layoutTimeOut = Utils.findOptionalViewAsType(source, R.id.layoutTimeOut, "field 'layoutTimeOut'", LinearLayout.class);
        target.tvThirdAmount1 = Utils.findOptionalViewAsType(source, R.id.tvThirdAmount1, "field 'tvThirdAmount1'", TextView.class);
        target.tvUnit = Utils.findOptionalViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvNoPay = Utils.findOptionalViewAsType(source, R.id.tvNoPay, "field 'tvNoPay'", TextView.class);
        target.llSetionGeneral = Utils.findOptionalViewAsType(source, R.id.llSetionGeneral, "field 'llSetionGeneral'", LinearLayout.class);
        target.btnCancel = Utils.findOptionalViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findOptionalViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
        target.itemRecycleRedBag = Utils.findOptionalViewAsType(source, R.id.itemRecycleRedBag, "field 'itemRecycleRedBag'", RecyclerView.class);
        target.llSetionOther = Utils.findOptionalViewAsType(source, R.id.llSetionOther, "field 'llSetionOther'", LinearLayout.class);
        target.tvUse = Utils.findOptionalViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectNewConfirmPayFragment target = this.target;
        // A second call throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRecycle = null;
        target.tvTimeOut = null;
        target.layoutWeChat = null;
        target.rbWeChat = null;
        target.layoutUniPay = null;
        target.payTimeCounterTextView = null;
        target.layoutTimeOut = null;
        target.tvThirdAmount1 = null;
        target.tvUnit = null;
        target.tvNoPay = null;
        target.llSetionGeneral = null;
        target.btnCancel = null;
        target.btnCommit = null;
        target.itemRecycleRedBag = null;
        target.llSetionOther = null;
        target.tvUse = null;
    }
}
