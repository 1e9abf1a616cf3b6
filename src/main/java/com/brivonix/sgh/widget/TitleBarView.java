/*
 * Builds a 48dp-high bar in code: a back ImageView at the start, a one-line title centred across
 * the whole bar, and an end-aligned row holding custom views, then rightText, then rightBtn.
 * bgColor mirrors the color that the overridden setBackgroundColor last applied, so getBgColor can
 * report it. refresh() adds the status bar height to the top padding, the minimum height and any
 * fixed layout height. It remembers how much it added, so repeated calls change nothing. The right
 * text comes from app:titleRightText or setTitleRightStr and is hidden whenever it is empty.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.util.UiUtils2;
import com.brivonix.sgh.R;

/**
 * 标题栏：左侧返回按钮，居中标题，右侧文字、图片按钮或自定义控件
 */
public class TitleBarView extends FrameLayout {

    private ImageView leftBtn;
    private TextView titleText;
    private LinearLayout rightLayout;
    private TextView rightText;
    private ImageView rightBtn;
    private int bgColor = Color.WHITE;
    /**
     * Top padding that refresh() has already added. It starts at 0, so refresh() applies only the
     * change.
     */
    private int statusBarPadding;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A color background from XML is kept and its color recorded. With no background, white is
        // applied through the overridden setBackgroundColor, so bgColor and the drawn color match.
        // Any other drawable is left as it is, and bgColor stays white.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            bgColor = ((ColorDrawable) background).getColor();
        } else if (background == null) {
            setBackgroundColor(bgColor);
        }
        setMinimumHeight(UiUtils2.dp2px(48));

        leftBtn = new ImageView(context);
        leftBtn.setImageResource(R.mipmap.ic_back);
        leftBtn.setScaleType(ImageView.ScaleType.CENTER);
        leftBtn.setPadding(UiUtils2.dp2px(12), 0, UiUtils2.dp2px(12), 0);
        // The default action is back navigation on the hosting Activity. setOnLeftBtnClickListener
        // replaces this listener, since a view holds one click listener.
        leftBtn.setOnClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
        addView(leftBtn, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils2.dp2px(48),
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 80dp side margins keep the centred title clear of the left button and the right row.
        // A longer title is cut with an ellipsis instead of running into them.
        titleParams.leftMargin = UiUtils2.dp2px(80);
        titleParams.rightMargin = UiUtils2.dp2px(80);
        addView(titleText, titleParams);

        // Children sit left to right in this row. setRightView inserts at index 0, so custom views
        // come before rightText, and rightBtn stays at the far end.
        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils2.dp2px(48),
                Gravity.END | Gravity.CENTER_VERTICAL));

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(UiUtils2.dp2px(12), 0, UiUtils2.dp2px(12), 0);
        rightText.setVisibility(GONE);
        rightLayout.addView(rightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // rightBtn stays visible even without an image, so its 12dp side padding still takes width
        // at the end of the row.
        rightBtn = new ImageView(context);
        rightBtn.setScaleType(ImageView.ScaleType.CENTER);
        rightBtn.setPadding(UiUtils2.dp2px(12), 0, UiUtils2.dp2px(12), 0);
        rightLayout.addView(rightBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // the right text a layout gives (app:titleRightText), for screens whose code only sets its click
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // getString returns null when the attribute is absent, and setTitleRightStr then hides
        // rightText.
        setTitleRightStr(a.getString(R.styleable.TitleBarView_titleRightText));
        // A TypedArray has to be recycled after use.
        a.recycle();
    }

    public void setTitleText(CharSequence title) {
        titleText.setText(title);
    }

    public String getTitleText() {
        // Returns plain text: toString() drops any spans in a title that was set as a
        // CharSequence.
        return titleText.getText().toString();
    }

    /** @param colorRes 颜色资源 id */
    public void setTitleColor(int colorRes) {
        // getColor looks up a resource id, so passing a color int that is already resolved fails
        // with a missing-resource exception.
        titleText.setTextColor(getResources().getColor(colorRes));
    }

    public void setLeftBtnSrc(int resId) {
        leftBtn.setImageResource(resId);
    }

    public void setOnLeftBtnClickListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setTitleRightStr(String text) {
        rightText.setText(text);
        // Null or "" hides the text so it takes no room in the row. Any other text makes it
        // visible.
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** @param colorRes 颜色资源 id */
    public void setTitleRightColor(int colorRes) {
        rightText.setTextColor(getResources().getColor(colorRes));
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public ImageView getTitleRightBtn() {
        return rightBtn;
    }

    public void setOnRightBtnClickListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    /** 在右侧加入自定义控件 */
    public void setRightView(View view, OnClickListener listener) {
        rightLayout.addView(view, 0);
        // Added views are not tracked, so each call adds one more view and none is removed.
        view.setOnClickListener(listener);
    }

    public int getBgColor() {
        return bgColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is recorded before it is drawn, so getBgColor matches every color set through
        // this method, including those from setBackgroundColorAlpha.
        bgColor = color;
        super.setBackgroundColor(color);
    }

    /** 背景色按 alpha（0~1）设置透明度 */
    public void setBackgroundColorAlpha(int color, float alpha) {
        // Clamps alpha to 0..1, scales it to 0..255 and replaces the color's top byte. Alpha 0.5
        // gives round(127.5) = 128, which is 0x80. Alpha 1.4 clamps to 1 and gives 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        setBackgroundColor((color & 0x00FFFFFF) | (a << 24));
    }

    /** 沉浸式状态栏时，把标题栏内容下移到状态栏之下 */
    public void refresh() {
        // Looks up the platform's status_bar_height dimen. If it is not found, the id is 0 and the
        // height counts as 0, which takes back any padding added earlier.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        // Only the difference from what was added before is applied. With a 72px status bar, the
        // first call adds 72, and a second call sees delta 0 and returns.
        int delta = height - statusBarPadding;
        if (delta == 0) {
            return;
        }
        statusBarPadding = height;
        setPadding(getPaddingLeft(), getPaddingTop() + delta, getPaddingRight(), getPaddingBottom());
        setMinimumHeight(getMinimumHeight() + delta);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only a fixed positive height needs to grow. MATCH_PARENT and WRAP_CONTENT are negative
        // constants, and params is null while the bar has no parent.
        if (params != null && params.height > 0) {
            params.height += delta;
            setLayoutParams(params);
        }
    }
}
