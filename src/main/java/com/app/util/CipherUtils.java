/*
 * Base64-encodes bytes on one line, with NO_WRAP suppressing line breaks.
 */
package com.app.util;

import android.util.Base64;

public class CipherUtils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
