// Stand-in for LabelsView: lays out one TextView per label from left to right, wrapping into lines.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    private final int wordMargin;
    private final int lineMargin;
    private final int labelPadding;
    private Integer labelTextColor;
    private Drawable labelBackground;
    private OnLabelClickListener onLabelClickListener;
    private int lines;

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores attrs and always uses 8 dp word and line margins and 6 dp padding,
        // while LabelsView reads these sizes, the text color and the background from the layout
        // XML attributes.
        float density = context.getResources().getDisplayMetrics().density;
        wordMargin = Math.round(8 * density);
        lineMargin = Math.round(8 * density);
        labelPadding = Math.round(6 * density);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setPadding(labelPadding, labelPadding / 2, labelPadding, labelPadding / 2);
            styleLabel(label);
            addView(label);
            bindClick(label, i);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick((TextView) getChildAt(i), i);
        }
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
        restyleLabels();
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        labelBackground = drawable;
        restyleLabels();
    }

    public int getLines() {
        return lines;
    }

    private void restyleLabels() {
        for (int i = 0; i < getChildCount(); i++) {
            styleLabel((TextView) getChildAt(i));
        }
    }

    private void styleLabel(TextView label) {
        if (labelTextColor != null) {
            label.setTextColor(labelTextColor);
        }
        if (labelBackground != null) {
            Drawable.ConstantState state = labelBackground.getConstantState();
            label.setBackground(state != null ? state.newDrawable() : labelBackground);
        }
    }

    private void bindClick(TextView label, int position) {
        if (onLabelClickListener != null) {
            label.setOnClickListener(v -> onLabelClickListener.onLabelClick(label, label.getText().toString(), position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0) {
                lines = 1;
                lineWidth = w;
                lineHeight = h;
            } else if (lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += wordMargin + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        height += lineHeight;
        widest = Math.max(widest, lineWidth);
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
