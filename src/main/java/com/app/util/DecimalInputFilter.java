/*
 * Blocks an edit whose resulting text would hold a second dot or more than two digits after the
 * dot.
 */
package com.app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS)) {
            // Returning the replaced slice of dest keeps the old text; null accepts the edit as
            // typed.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
