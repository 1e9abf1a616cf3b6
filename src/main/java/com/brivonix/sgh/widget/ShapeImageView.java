/*
 * Clips what an ImageView draws to a rounded rectangle or a circle, and can draw a solid-color
 * border around it. init reads shapeType, cornerRadius, borderWidth and borderColor from XML and
 * prepares a DST_IN mask paint. onLayout builds the outer and inner RoundRectShape on the first
 * layout, resizes them each time, and rebuilds the border bitmap. onDraw draws the image, then the
 * border ring, then the mask; the hardware layer set in init gives the PorterDuff modes the view's
 * own pixels to act on.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivonix.sgh.R;

import java.util.Arrays;

/**
 * ShapeImageView是一个形状的ImageView，可以设置形状，角半径，可以设置边框颜色，边框厚度
 * 当前支持 2种形状，1圆角矩形，2圆形，当为圆形的时候角半径会被忽略
 */
public class ShapeImageView extends AppCompatImageView {

    private Paint maskPaint;

    private Paint borderPaint;

    /**
     * With 0 the image is left unclipped, but a border is still drawn if borderWidth is above 0.
     */
    private int shapeType = 0; // 1 is round rect, 2 is circle
    private Shape outerShape;
    private Shape innerShape;
    private int borderColor = 0x26000000;
    private float cornerRadius = 0.0f;
    private float borderWidth = 0.0f;

    private Bitmap borderBitmap;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        if (null != attrs) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable
                    .ShapeImageView);
            shapeType = attributes.getInt(R.styleable.ShapeImageView_shapeType, 0);
            cornerRadius = attributes.getDimension(R.styleable.ShapeImageView_cornerRadius, 0);
            borderWidth = attributes.getDimension(R.styleable.ShapeImageView_borderWidth, 0);
            borderColor = attributes.getColor(R.styleable.ShapeImageView_borderColor, borderColor);
            attributes.recycle();
        }
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);
        maskPaint.setColor(Color.BLACK);
        // DST_IN keeps existing pixels only where the mask shape is drawn, so everything outside
        // the rounded shape becomes transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
    }

    /**
     * A full-size rectangle in borderColor; onDraw cuts the inner shape out of it to leave a ring.
     * Bitmap.createBitmap throws for a width or height of 0, so this needs a laid-out size.
     */
    private Bitmap createSolidBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRect(rectF, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制边框，通过描边为画笔，通过DST_OUT模式清除中间内容，之后将边框绘制到画布
        if (borderWidth > 0 && null != innerShape && null != borderBitmap) {
            // saveLayer isolates the bitmap and the DST_OUT cut, so that only the finished ring is
            // blended back onto the image.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(borderBitmap, 0, 0, borderPaint);
            canvas.translate(borderWidth, borderWidth);
            // The xfermode is cleared right after the cut, so that the next bitmap draw with
            // borderPaint blends normally.
            borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            innerShape.draw(canvas, borderPaint);
            borderPaint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
        // 绘制圆角和圆
        if ((shapeType == 1 || shapeType == 2) && null != outerShape) {
            // The mask is drawn last so that it clips the image and the border together.
            outerShape.draw(canvas, maskPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && shapeType == 2) {
            // Half the shorter side. For example, 120x80 gives a radius of 40, which is a true
            // circle only when the width and height match.
            cornerRadius = Math.min(getWidth(), getHeight()) / 2.0f;
        }
        // Both shapes are created on the first layout only, using the cornerRadius in effect at
        // that time; later layouts only resize them.
        boolean initShape = null == outerShape;
        if (initShape) {
            float[] radiusArrays = new float[8];
            Arrays.fill(radiusArrays, cornerRadius);
            outerShape = new RoundRectShape(radiusArrays, null, null);
            innerShape = new RoundRectShape(radiusArrays, null, null);
        }
        outerShape.resize((float) getWidth(), (float) getHeight());
        if (borderWidth > 0) {
            borderBitmap = getWidth() > 0 && getHeight() > 0
                    ? createSolidBitmap(getWidth(), getHeight()) : null;
            // The inner shape is borderWidth smaller on each side. For example, 100x100 with a
            // border of 4 gives 92x92, drawn at offset 4 in onDraw, which leaves a 4px ring.
            innerShape.resize((float) getWidth() - borderWidth * 2, (float) getHeight() - borderWidth * 2);
        }
    }
}
