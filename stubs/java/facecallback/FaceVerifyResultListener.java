// Stand-in for the face-verification SDK: the outcome of a face capture.
package facecallback;

import faceresult.FaceVerifyResult;

public interface FaceVerifyResultListener {
    void onFaceVerifyResult(FaceVerifyResult result);
}
