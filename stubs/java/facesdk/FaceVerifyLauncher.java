// Stand-in for the face-verification SDK's launcher: no face service is here, so initialisation reports failure.
package facesdk;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.process.a_2;

import java.io.Serializable;

import facecallback.FaceLoginListener;
import facecallback.FaceVerifyResultListener;
import faceresult.FaceVerifyError;

/**
 * Holds one shared instance; startFaceVerify never calls its listener, so no capture result ever
 * comes back, and FaceVerifyInput only holds the values passed to it.
 */
public class FaceVerifyLauncher {
    private static final FaceVerifyLauncher INSTANCE = new FaceVerifyLauncher();

    public static FaceVerifyLauncher getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle params, FaceLoginListener listener) {
        listener.onLoginFailed(new FaceVerifyError("face verification is not available"));
    }

    public void startFaceVerify(Context context, FaceVerifyResultListener listener) {
    }

    public static class FaceVerifyInput implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String appId;
        public final String appVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final a_2.c_2 mode;
        public final String keyLicence;

        public FaceVerifyInput(String faceId, String agreementNo, String appId, String appVersion, String nonce,
                               String userId, String sign, a_2.c_2 mode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.appId = appId;
            this.appVersion = appVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
