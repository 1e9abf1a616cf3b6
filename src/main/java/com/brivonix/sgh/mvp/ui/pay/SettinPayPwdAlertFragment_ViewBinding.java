/*
 * Binds SettinPayPwdAlertFragment's close image and confirm button by id inside a view, leaving
 * either field null when its view is absent rather than throwing. unbind nulls the target
 * reference before the fields, so calling it twice throws IllegalStateException.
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

public class SettinPayPwdAlertFragment_ViewBinding implements Unbinder {
    private SettinPayPwdAlertFragment target;

    @UiThread
    public SettinPayPwdAlertFragment_ViewBinding(SettinPayPwdAlertFragment target, View source) {
        this.target = target;

        target.ivClose = Utils.findOptionalViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // The confirm button is looked up by the same numeric id as the one on the fragment
        // field's annotation.
        target.btnOK = Utils.findOptionalViewAsType(source, 2131230922, "field 'btnOK'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettinPayPwdAlertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.btnOK = null;
    }
}
