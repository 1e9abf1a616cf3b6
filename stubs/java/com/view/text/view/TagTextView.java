// Stand-in for TagTextView: a TextView that can show a view (a tag) as an image inside its text.
package com.view.text.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Obfuscated name: puts the tag view in front of the text.
    public void a(View tag) {
        b(tag, 0);
    }

    // Obfuscated name: puts the tag view into the text at the index.
    public void b(View tag, int index) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tag.measure(unspecified, unspecified);
        tag.layout(0, 0, tag.getMeasuredWidth(), tag.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, tag.getMeasuredWidth()), Math.max(1, tag.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        tag.draw(new Canvas(bitmap));
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        int at = Math.min(Math.max(0, index), text.length());
        text.insert(at, " ");
        text.setSpan(new ImageSpan(getContext(), bitmap), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
