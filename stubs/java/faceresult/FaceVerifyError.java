// Stand-in for the face-verification SDK: an error with its message.
package faceresult;

public class FaceVerifyError {
    private final String message;

    public FaceVerifyError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
