// Stand-in for WeBank face-verification SDK: verification status holder (obfuscated name) with its mode enum.
package com.webank.facelight.process;

public class a_2 {

    // Verification mode.
    public enum c_2 {
        GRADE
    }
}
