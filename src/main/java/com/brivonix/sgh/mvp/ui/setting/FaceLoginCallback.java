/*
 * Listens for the outcome of FaceVerifyLauncher.initSdk for one IdentifyEntity. Success starts
 * face capture on the same activity with a FaceVerifyCallback, which reads this object's activity
 * and entity. Failure is only logged, so the user sees no message.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.util.Log;

import com.brivonix.sgh.mvp.bean.IdentifyEntity;

import facesdk.FaceVerifyLauncher;

import facecallback.FaceLoginListener;

import faceresult.FaceVerifyError;

class FaceLoginCallback implements FaceLoginListener {
    /**
     * Package-visible so FaceVerifyCallback can reach the activity's presenter and the entity's
     * agreement number.
     */
    final IdentifyInputActivity activity;
    final IdentifyEntity entity;

    FaceLoginCallback(IdentifyInputActivity activity, IdentifyEntity identifyEntity) {
        this.activity = activity;
        this.entity = identifyEntity;
    }

    @Override
    public void onLoginFailed(FaceVerifyError faceVerifyError) {
        Log.i("Identify", "onLoginFailed:" + faceVerifyError.toString());
    }

    @Override
    public void onLoginSuccess() {
        Log.i("Identify", "onLoginSuccess");
        FaceVerifyLauncher.getInstance().startFaceVerify(activity, new FaceVerifyCallback(this));
    }
}
