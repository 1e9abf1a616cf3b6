/*
 * Indicator that marks each item with a horizontal line near the bottom of its area, colored
 * according to which of the three base hooks calls it.
 */
package indicator;

import android.graphics.Paint;
import android.graphics.RectF;

public class LineIndicator extends IndicatorBase {

    public LineIndicator(){
        super();
    }

    public LineIndicator(int normalColor, int selectedColor, int altColor, int mode, int strokeWidth, int radius) {
        super(normalColor, selectedColor, altColor, mode, strokeWidth, radius);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initPaint() {
        super.initPaint();

        paint.setStyle(Paint.Style.FILL);
        // drawLine uses this width as the line thickness, so the line matches the strokeWidth
        // known when the paint is built.
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * 元素底部画线
     * @param color 颜色
     * @param rectF 区域
     */
    private void drawBottomLine(int color,RectF rectF){
        if(rectF==null){
            return;
        }
        paint.setColor(color);
        // The line's centre sits strokeWidth above the rect bottom, so its band runs from 1.5 to
        // 0.5 stroke widths above it. For example, bottom 38 and width 4 give a centre at y 34 and
        // a band from 32 to 36.
        canvas.drawLine(rectF.left,rectF.bottom-strokeWidth,rectF.right,rectF.bottom-strokeWidth,paint);
    }

    @Override
    protected void drawAlt(RectF rectF) {
        drawBottomLine(altColor,rectF);
    }

    @Override
    protected void drawSelected(RectF rectF) {
        drawBottomLine(selectedColor,rectF);
    }

    @Override
    protected void drawNormal(RectF rectF) {
        drawBottomLine(normalColor,rectF);
    }
}
