// Stand-in for CodeEditText: a plain EditText for entering a verification code or PIN.
package com.lwjfork.code;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditText extends AppCompatEditText {

    public CodeEditText(Context context) {
        super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Obfuscated name: clears the entered code.
    public void a() {
        setText("");
    }
}
