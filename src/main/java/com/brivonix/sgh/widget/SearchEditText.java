/*
 * Debounces typing into search callbacks. Each text change cancels the pending searchTask and
 * posts it again one second later, so the listener runs only after a full second with no edits,
 * and only if the text differs from the last text it was given.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText {

    public interface OnSearchListener {
        void onSearch(String text);
    }

    private String lastText = "";
    private Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null && !TextUtils.equals(lastText, getText().toString())) {
                lastText = getText().toString();
                listener.onSearch(lastText);
            }
        }
    };
    private OnSearchListener listener;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending search so that it never runs after the view has left the window.
        removeCallbacks(searchTask);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // For example, typing "a" and then "b" quickly posts a task after "a", removes it on "b",
        // and reports only "ab" 1000 ms after the last key.
        removeCallbacks(searchTask);
        postDelayed(searchTask, 1000);
    }

    public void setOnTextChangedListener(OnSearchListener onTextChangedListener) {
        this.listener = onTextChangedListener;
    }

}
