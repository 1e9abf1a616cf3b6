// Stand-in for the face-verification SDK: the outcome of its initialisation.
package facecallback;

import faceresult.FaceVerifyError;

public interface FaceLoginListener {
    void onLoginSuccess();

    void onLoginFailed(FaceVerifyError error);
}
