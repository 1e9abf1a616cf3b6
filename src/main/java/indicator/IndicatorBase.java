/*
 * Shared drawing logic for tab-style indicators. It holds the colors, mode, stroke width, corner
 * radius and one reused Paint. redraw() walks the inherited item rectangles and asks a subclass to
 * paint each one through drawNormal, drawAlt or drawSelected. getItemRect turns each item Rect
 * into the area handed to those hooks. The setters store their value and then repaint through
 * redraw(), which does nothing until the inherited canvas is set.
 */
package indicator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;

import indicator.core.Indicator;

public abstract class IndicatorBase extends Indicator{
    /**正常颜色*/
    @ColorInt
    protected int normalColor;
    /**选中颜色*/
    @ColorInt
    protected int selectedColor;
    /**替代颜色*/
    @ColorInt
    protected int altColor;
    /**模式*/
    protected int mode;
    /**线宽*/
    protected int strokeWidth;
    /**圆角*/
    protected int radius;
    /**颜色反转*/
    protected boolean inverted;
    /**画笔*/
    protected Paint paint;

    /**
     * 默认构造函数
     */
    public IndicatorBase(){
        // Fields keep their default values here, so initPaint runs with strokeWidth and the colors
        // all zero until the setters change them.
        initPaint();
    }

    /**
     * 有参构造函数
     * @param normalColor 普通颜色
     * @param selectedColor 选中颜色
     * @param altColor 替代颜色
     * @param mode 模式
     * @param strokeWidth 线宽
     * @param radius 圆角
     */
    public IndicatorBase(int normalColor, int selectedColor, int altColor, int mode, int strokeWidth, int radius) {
        this.normalColor=normalColor;
        this.selectedColor=selectedColor;
        this.altColor=altColor;
        this.mode=mode;
        this.strokeWidth=strokeWidth;
        this.radius=radius;
        // initPaint runs after the fields are assigned because subclass overrides, such as
        // LineIndicator's, read strokeWidth; calling it first would hand them zero.
        initPaint();
    }

    /**
     * 初始化画笔
     * 如有需要,可额外设置paint属性
     */
    protected void initPaint(){
        // A fresh Paint is made on each call. The draw hooks reset its color for every item, so
        // the color set here lasts only until the first draw.
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(normalColor);
    }

    protected abstract void drawNormal(RectF rectF);

    protected abstract void drawSelected(RectF rectF);

    protected abstract void drawAlt(RectF rectF);

    /**
     * 直接调用以实现Indicator的重新绘制
     */
    public final void redraw(){
        // Without a canvas there is nowhere to draw, so setters called before it exists only store
        // their value.
        if(canvas==null){
            return;
        }
        drawBackground(canvas);
        int itemCount=items.size();
        for(int i=0;i<itemCount;i++){
            // The current item is skipped here and painted last so that it sits on top. When it is
            // not visible it is drawn like any other item, in altColor if inverted and in
            // normalColor otherwise.
            if(i!=currentPosition||!isCurrentVisible()){
                RectF rectF=getItemRect(i);
                if(inverted){
                    drawAlt(rectF);
                }else{
                    drawNormal(rectF);
                }
            }
        }
        if(isCurrentVisible()){
            RectF rectF=getItemRect(currentPosition);
            drawSelected(rectF);
        }
    }

    /**
     * Indicator非背景部分由一系列矩形区域组成，线宽为{@link #strokeWidth}。
     * 模式为3时直接使用item的原区域
     * @param position 某一item的位置
     * @return 某一item对应的区域
     */
    protected RectF getItemRect(int position){
        // Out-of-range positions give null, which the subclass draw helpers skip.
        if(position<0 ||position>=items.size()){
            return null;
        }
        Rect rect=items.get(position);
        // Mode 3 keeps the item's full rectangle, with no stroke inset.
        if (mode==3) {
            return new RectF(rect);
        }
        int left=rect.left;
        int top=rect.top;
        int right=rect.right;
        int bottom=rect.bottom;

        // The insets keep the stroke inside the outer edges. For example, strokeWidth 5 gives 5/2
        // = 2, so a first item (0,0,100,40) becomes (2,2,100,38) and a middle item (100,0,200,40)
        // becomes (100,2,200,38). With a single item only the left edge moves, because the else-if
        // branch is never reached.
        if(position==0){
            //第一个元素左边界右移半个线宽
            left+=strokeWidth/2;
        }else if(position==items.size()-1){
            //最后一个元素右边界左移半个线宽
            right-=strokeWidth/2;
        }

        top+=strokeWidth/2;
        bottom-=strokeWidth/2;

        return new RectF(left,top,right,bottom);
    }

    public int getRadius() {
        return radius;
    }

    public int getAltColor() {
        return altColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 是否颜色反转
     * 此时，非选中项使用替代颜色
     * @return 是否反转
     */
    public boolean isInverted() {
        return inverted;
    }

    /**
     * 设置是否颜色反转
     * @param inverted 是否反转
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        redraw();
    }

    /**
     * 设置圆角
     * @param radius 圆角
     */
    public void setRadius(int radius) {
        // In other modes the new radius is stored without a repaint and shows up on the next
        // redraw.
        this.radius = radius;
        //仅模式1、2需要重绘
        if (mode==1||mode==2) {
            redraw();
        }
    }

    public void setAltColor(int altColor) {
        this.altColor = altColor;
        redraw();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        redraw();
    }

    public void setStrokeWidth(int strokeWidth) {
        // In other modes only the field changes. getItemRect still uses it for the insets on the
        // next redraw, but the paint's stroke width stays as it was.
        this.strokeWidth = strokeWidth;
        //仅模式1、3更新画笔线宽并重绘
        if (mode==1||mode==3) {
            paint.setStrokeWidth(strokeWidth);
            redraw();
        }
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        redraw();
    }

}
