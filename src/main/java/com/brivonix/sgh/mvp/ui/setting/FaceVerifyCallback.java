/*
 * Receives the face-verification result from the SDK. On success it submits the stored agreement
 * number through the activity's IdentifyPresenter; on failure it shows the SDK's error message.
 */
package com.brivonix.sgh.mvp.ui.setting;

import com.app.util.ToastUtils;

import facecallback.FaceVerifyResultListener;

import faceresult.FaceVerifyResult;

//人脸核身结束后回调核身结果
class FaceVerifyCallback implements FaceVerifyResultListener {
    /**
     * Gives access to both the activity's presenter and the IdentifyEntity from the login step.
     */
    final FaceLoginCallback loginCallback;

    FaceVerifyCallback(FaceLoginCallback faceLoginCallback) {
        this.loginCallback = faceLoginCallback;
    }

    @Override
    public void onFaceVerifyResult(FaceVerifyResult faceVerifyResult) {
        // A null result is dropped with no message shown.
        if (faceVerifyResult != null) {
            if (faceVerifyResult.isSuccess()) {//人脸核身刷脸成功后提交认证结果
                loginCallback.activity.identifyPresenter.submitIdentify(loginCallback.entity.getAgreementNo());
            } else {
                //人脸核身失败，提示错误信息
                ToastUtils.showToast(faceVerifyResult.getError().getMessage());
            }
        }
    }
}
