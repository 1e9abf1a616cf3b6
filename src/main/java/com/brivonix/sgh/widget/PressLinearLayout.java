/*
 * A LinearLayout that does not pass its pressed state down to its children. Instead it reports
 * each pressed-state change to an optional PressListener.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PressLinearLayout extends LinearLayout {
    public PressLinearLayout(@NonNull Context context) {
        super(context);
    }

    public PressLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    PressListener pressListener;

    /**
     * Because this override does not call super, child views never receive the pressed state. When
     * no listener is set, the change is simply dropped.
     */
    @Override
    protected void dispatchSetPressed(boolean pressed) {
        if (pressListener != null) {
            pressListener.onPressChanged(pressed);
        }
    }

    public PressListener getPressListener() {
        return pressListener;
    }

    public void setPressListener(PressListener pressListener) {
        this.pressListener = pressListener;
    }

    public interface PressListener {
        void onPressChanged(boolean pressChanged);
    }

}
