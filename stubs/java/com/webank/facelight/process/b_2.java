// Stand-in for WeBank face-verification SDK: the verification session state (obfuscated name); no verification ever runs, so no result listener is set.
package com.webank.facelight.process;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private int retryCount;
    private boolean finished;

    // Receives the final result of a verification.
    public interface Listener {
        void a(Object result);
    }

    public static b_2 v() {
        return INSTANCE;
    }

    // The app's result listener: none, as no verification was started.
    public Listener T() {
        return null;
    }

    // Order number of the current verification: none.
    public String y() {
        return null;
    }

    public int g1() {
        return retryCount;
    }

    public void C(int retryCount) {
        this.retryCount = retryCount;
    }

    public void q0(boolean finished) {
        this.finished = finished;
    }
}
