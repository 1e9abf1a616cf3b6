/*
 * Shows text with one color applied, through ForegroundColorSpans, to every occurrence of a
 * keyword.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示 text，其中出现的每个 keyword 用 color（如 "#FDA23F"）标出
     */
    public void setHighlightText(String text, String color, String keyword) {
        if (text == null) {
            setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Color.parseColor runs only when keyword is non-empty, so an invalid color string throws
        // IllegalArgumentException only in that case.
        if (!TextUtils.isEmpty(keyword)) {
            int colorValue = Color.parseColor(color);
            int index = text.indexOf(keyword);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(colorValue), index, index + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the last match, so matches never overlap:
                // "aaaa" with "aa" colors indices 0–2 and 2–4.
                index = text.indexOf(keyword, index + keyword.length());
            }
        }
        setText(spannable);
    }
}
