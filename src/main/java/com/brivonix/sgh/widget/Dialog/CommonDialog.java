/*
 * A DialogFragment set up through chained setters before show. onCreateView inflates the layout
 * and hands it, with the dialog, to the ViewConvertListener, and onStart applies cancel behavior,
 * dim, size and animation. Layout, cancel flag, dim, animation and theme survive recreation
 * through the saved Bundle, while the listener is held only in a field.
 */
package com.brivonix.sgh.widget.Dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivonix.sgh.widget.DialogViewHolder;

/**
 * 通用对话框：给定布局，由 ViewConvertListener 绑定其中的控件
 */
public class CommonDialog extends DialogFragment {

    /**
     * Called from onCreateView each time the view is created, with a holder around the inflated
     * root and whatever getDialog returns at that moment.
     */
    public interface ViewConvertListener {
        void convertView(DialogViewHolder holder, Dialog dialog);
    }

    private int layoutId;
    private ViewConvertListener convertListener;
    /**
     * By default, tapping outside or pressing back cancels the dialog, and the window behind is
     * dimmed by half.
     */
    private boolean outCancel = true;
    private float dimAmount = 0.5f;
    /**
     * A value of 0 keeps the window's default animations.
     */
    private int animStyle;
    /**
     * Read only in onCreate, so changing it after the fragment is created has no effect until
     * recreation.
     */
    private int theme;

    private static final String KEY_LAYOUT_ID = "common_dialog_layout_id";
    private static final String KEY_OUT_CANCEL = "common_dialog_out_cancel";
    private static final String KEY_DIM_AMOUNT = "common_dialog_dim_amount";
    private static final String KEY_ANIM_STYLE = "common_dialog_anim_style";
    private static final String KEY_THEME = "common_dialog_theme";

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    /**
     * Must be set before show, because onCreateView inflates this id without any check.
     */
    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public CommonDialog setViewConfig(ViewConvertListener convertListener) {
        return setConvertListener(convertListener);
    }

    public CommonDialog setViewBinder(ViewConvertListener convertListener) {
        return setConvertListener(convertListener);
    }

    /** 点击对话框外部是否关闭 */
    public CommonDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public CommonDialog setOutsideCancelable(boolean outCancel) {
        return setOutCancel(outCancel);
    }

    public CommonDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public CommonDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public CommonDialog setAnimationStyle(@StyleRes int animStyle) {
        return setAnimStyle(animStyle);
    }

    /** 对话框主题 */
    public CommonDialog setStyle(@StyleRes int theme) {
        this.theme = theme;
        return this;
    }

    public void show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so there is no fixed tag for looking the
        // dialog up later.
        show(manager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values replace the setter values only after recreation; on a first creation the
        // fields from the setters stand.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID, layoutId);
            outCancel = savedInstanceState.getBoolean(KEY_OUT_CANCEL, outCancel);
            dimAmount = savedInstanceState.getFloat(KEY_DIM_AMOUNT, dimAmount);
            animStyle = savedInstanceState.getInt(KEY_ANIM_STYLE, animStyle);
            theme = savedInstanceState.getInt(KEY_THEME, theme);
        }
        // Has to run here, before the dialog is built, because the dialog takes its style and
        // theme when it is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, theme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
        outState.putBoolean(KEY_OUT_CANCEL, outCancel);
        outState.putFloat(KEY_DIM_AMOUNT, dimAmount);
        outState.putInt(KEY_ANIM_STYLE, animStyle);
        outState.putInt(KEY_THEME, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) {
            convertListener.convertView(new DialogViewHolder(view), getDialog());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (convertListener == null) {
            // restored by the system: the binder that fills the views is not kept, so the dialog closes
            dismissAllowingStateLoss();
            return;
        }
        // Both settings come from one flag, so false blocks outside taps and the back key alike.
        dialog.setCanceledOnTouchOutside(outCancel);
        setCancelable(outCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // platform dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            // Full width, height from the content. These values are set again on every onStart, so
            // setters called after show take effect the next time the dialog starts.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (animStyle != 0) {
                params.windowAnimations = animStyle;
            }
            window.setAttributes(params);
            // The dim flag makes params.dimAmount apply: 0 gives no visible dim and 1 darkens
            // fully.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
