/*
 * Keeps a single RadioButton checked among buttons nested at any depth. Every button found when a
 * child is added gets a shared listener. When one becomes checked, the previously recorded id is
 * looked up and unchecked before the new id is stored and reported.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：RadioButton 可以放在任意层级的子布局里，同一时间只有一个被选中
 */
public class StrongRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(StrongRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;
    /**
     * One listener instance is shared by all bound buttons.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = this::onChildCheckedChanged;

    public StrongRadioGroup(Context context) {
        super(context);
    }

    public StrongRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads route to this one, so both inflated and programmatic
        // children are bound. Only the buttons inside the child at this moment are bound.
        super.addView(child, index, params);
        bindRadioButtons(child);
    }

    private void bindRadioButtons(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A generated id is needed because the checked button is tracked and found again
                // by id.
                view.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                // A button that arrives already checked takes the selection at once and unchecks
                // any earlier one.
                onChildCheckedChanged(button, true);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void onChildCheckedChanged(CompoundButton button, boolean isChecked) {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        // The flag makes the callback fired by setChecked(false) below return at once.
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID && checkedId != button.getId()) {
            // findViewById searches this group's whole subtree, so a button several layouts deep
            // is still found.
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                ((RadioButton) previous).setChecked(false);
            }
        }
        protectFromCheckedChange = false;
        checkedId = button.getId();
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    }
}
