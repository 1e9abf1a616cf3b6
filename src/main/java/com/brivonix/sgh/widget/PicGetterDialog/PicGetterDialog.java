/*
 * Supplies the picture-source dialog's layout and binds its three buttons: camera and gallery call
 * openCamera and openGallery, and cancel calls onCancel and then dismisses. Every one of these
 * clicks is also reported to the Sensors Analytics tracker.
 */
package com.brivonix.sgh.widget.PicGetterDialog;

import android.app.Dialog;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.DialogBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PicGetterDialog extends BasePicGetterDialog {

    @Override
    public int getLayoutId() {
        return R.layout.ssgh_piecer_dialog;
    }

    @Override
    public void bindButtons(DialogBuilder builder, final Dialog dialog) {
        builder.setClickListener(R.id.button_camera, (v) -> {
            openCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.setClickListener(R.id.button_gallery, (v) -> {
            openGallery();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.setClickListener(R.id.button_cancel, (v) -> {
            onCancel(getDialog());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
