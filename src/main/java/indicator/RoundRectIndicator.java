/*
 * Indicator that fills each item area with a rounded rectangle, using the shared corner radius and
 * the color of whichever base hook calls it.
 */
package indicator;

import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectIndicator extends IndicatorBase{

    public RoundRectIndicator(){
        super();
    }

    public RoundRectIndicator(int normalColor, int selectedColor, int altColor, int mode, int strokeWidth, int radius) {
        super(normalColor, selectedColor, altColor, mode, strokeWidth, radius);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initPaint() {
        super.initPaint();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 有圆角的矩形区域填充
     * @param color 颜色
     * @param rectF 区域
     */
    private void fillRoundRect(int color,RectF rectF){
        // getItemRect gives null for out-of-range positions, and nothing is drawn then.
        if(rectF==null){
            return;
        }
        paint.setColor(color);
        // The same radius serves as both the x and the y corner radius, so the corners are
        // circular arcs.
        canvas.drawRoundRect(rectF,radius,radius,paint);
    }

    @Override
    protected void drawAlt(RectF rectF) {
        fillRoundRect(altColor,rectF);
    }

    @Override
    protected void drawSelected(RectF rectF) {
        fillRoundRect(selectedColor,rectF);
    }

    @Override
    protected void drawNormal(RectF rectF) {
        fillRoundRect(normalColor,rectF);
    }
}
