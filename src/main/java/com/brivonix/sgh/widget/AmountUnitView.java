/*
 * Builds styled text for an amount followed by a unit, shrinking the unit and, when enabled, the
 * fractional part through relative-size spans on one SpannableStringBuilder. The fontChange flag
 * must be set before setAmount for the decimal styling to apply.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 金额 + 单位，单位用小一号的字显示
 */
public class AmountUnitView extends AppCompatTextView {

    private boolean fontChange;

    public AmountUnitView(Context context) {
        super(context);
    }

    public AmountUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 小数部分用小一号的字，例如 "12.50" 中的 ".50"
     */
    public static CharSequence formatAmount(String amount) {
        // Null becomes empty text, so the result is never null. The span covers the first dot
        // through the end, so "3.1.4" shrinks ".1.4".
        SpannableStringBuilder builder = new SpannableStringBuilder(amount == null ? "" : amount);
        int dot = builder.toString().indexOf('.');
        if (dot >= 0) {
            builder.setSpan(new RelativeSizeSpan(0.7f), dot, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * @param amount 金额文字
     * @param unit   单位文字，例如 "折"
     */
    public void setAmount(String amount, String unit) {
        // The spans from formatAmount are copied into this builder, and the unit then gets 0.6 of
        // the base size. For "8.5" with "折" and fontChange on, ".5" shows at 0.7 and "折" at 0.6.
        SpannableStringBuilder builder = new SpannableStringBuilder(fontChange ? formatAmount(amount) : amount == null ? "" : amount);
        if (unit != null && !unit.isEmpty()) {
            int start = builder.length();
            builder.append(unit);
            builder.setSpan(new RelativeSizeSpan(0.6f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    public void setAmountAndUnit(String amount, String unit) {
        setAmount(amount, unit);
    }

    /**
     * 为 true 时小数部分用小一号的字（见 formatAmount）
     */
    public void setFontChange(boolean fontChange) {
        this.fontChange = fontChange;
    }

    public void setArrowDrawable(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
