/*
 * After every edit it strips the spaces and puts one back before each group of four characters. It
 * then puts the cursor back at the same count of non-space characters.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 卡号输入框：每 4 位自动插入一个空格，例如 "6222 0212 3456 7890 123"
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context) {
        super(context);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, not only digits, so "123456789" becomes "1234 5678 9".
                String raw = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        formatted.append(' ');
                    }
                    formatted.append(raw.charAt(i));
                }
                // The comparison skips the rewrite when the text is already formatted. Removing
                // the watcher around replace keeps that edit from running afterTextChanged again.
                if (!formatted.toString().equals(s.toString())) {
                    int cursor = getSelectionEnd() < 0 ? s.length() : getSelectionEnd();
                    int digitsBeforeCursor = s.subSequence(0, cursor).toString().replace(" ", "").length();
                    removeTextChangedListener(this);
                    s.replace(0, s.length(), formatted);
                    addTextChangedListener(this);
                    // Each full group before the cursor adds one space. Five characters before the
                    // cursor give 5 + (5-1)/4 = 6, which is just after "1234 5". With four
                    // characters the cursor stays before the space.
                    int position = digitsBeforeCursor + (digitsBeforeCursor > 0 ? (digitsBeforeCursor - 1) / 4 : 0);
                    setSelection(Math.min(position, s.length()));
                }
            }
        });
    }
}
