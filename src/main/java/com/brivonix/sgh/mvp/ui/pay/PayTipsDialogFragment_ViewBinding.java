/*
 * Binds PayTipsDialogFragment's three view fields by id inside a given view, and clears them
 * again. The optional lookups leave a field null when its view is absent, instead of throwing.
 * unbind nulls the target reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

public class PayTipsDialogFragment_ViewBinding implements Unbinder {
    private PayTipsDialogFragment target;

    @UiThread
    public PayTipsDialogFragment_ViewBinding(PayTipsDialogFragment target, View source) {
        this.target = target;

        target.confirmButton = Utils.findOptionalViewAsType(source, R.id.btnOK, "field 'confirmButton'", Button.class);
        target.cancelButton = Utils.findOptionalViewAsType(source, R.id.btnCancel, "field 'cancelButton'", Button.class);
        target.imgSelect = Utils.findOptionalViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayTipsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.confirmButton = null;
        target.cancelButton = null;
        target.imgSelect = null;
    }
}
