/*
 * Shows the wrong-payment-password alert: "Forgot password" opens
 * ValidateVerifyCodePayPwdActivity, and "Retry" posts a ClearText event on RxBus so that listeners
 * can clear the input. Both clicks are reported to Sensors analytics. The static field holds the
 * dialog while it is up and goes back to null once that dialog is dismissed or its owner is
 * destroyed.
 */
package com.app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brivonix.sgh.mvp.bean.event.ClearText;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PayPwdErrorDialog {

    public static AlertDialog dialog;

    public static void showPayPwdErrorDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("您输入的支付密码有误，请重新输入。")
                .setPositiveButton("忘记密码", (dialogInterface, i) -> onForgetPwdClicked(context, dialogInterface, i))
                .setNegativeButton("重试", (dialogInterface, i) -> onRetryClicked(dialogInterface, i))
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Captures this instance so that the dismiss and destroy callbacks clear the field only if
        // it still points to this dialog; when the method is called again first, the newer dialog
        // is left in place.
        final AlertDialog shown = dialog;
        dialog.setOnDismissListener(d -> {
            if (dialog == shown) dialog = null;
        });
        // Clearing on ON_DESTROY only happens when the context is a LifecycleOwner; for any other
        // context the field is cleared only on dismiss.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && dialog == shown) dialog = null;
            });
        }
        dialog.show();
    }

    @SensorsDataInstrumented
    private static void onRetryClicked(DialogInterface dialogInterface, int i) {
        RxBus.getInstance().post(new ClearText());
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    @SensorsDataInstrumented
    private static void onForgetPwdClicked(Context context, DialogInterface dialogInterface, int i) {
        ActivityNavigator.startActivity(context, ValidateVerifyCodePayPwdActivity.class);
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
