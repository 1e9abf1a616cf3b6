/*
 * Builds the view the toast library shows for each toast: a centred white 14sp TextView, padded
 * 24dp at the sides and 12dp top and bottom, over a dark background with 8dp rounded corners. Each
 * createView call makes a new TextView and a new GradientDrawable, so toasts share no view or
 * drawable state.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.app.util.UiUtils2;
import com.hjq.toast.config.IToastStyle;

/**
 * Toast 样式：半透明黑色圆角背景，白色文字
 */
public class ToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int horizontal = UiUtils2.dp2px(24);
        int vertical = UiUtils2.dp2px(12);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(UiUtils2.dp2px(8));
        textView.setBackground(background);
        return textView;
    }
}
