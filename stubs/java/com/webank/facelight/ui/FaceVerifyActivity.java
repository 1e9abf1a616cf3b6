// Stand-in for WeBank face-verification SDK: the verification screen; it has no live capture, so it never verifies a face.
package com.webank.facelight.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class FaceVerifyActivity extends FragmentActivity {

    // Obfuscated name of the SDK's fragment kinds; c() switches the screen to one of them.
    public enum c_2 {
        FaceLiveFragment
    }

    // Switches to the given fragment; there is no live-capture fragment here, so the screen closes.
    public void c(c_2 fragment, Bundle arguments) {
        finish();
    }
}
