// Stand-in for the face-verification SDK: a capture's result; this stand-in never makes a successful one.
package faceresult;

public class FaceVerifyResult {
    private final FaceVerifyError error;

    public FaceVerifyResult(FaceVerifyError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return false;
    }

    public FaceVerifyError getError() {
        return error;
    }
}
