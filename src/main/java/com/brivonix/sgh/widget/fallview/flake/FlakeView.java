/*
 * Animates FLAKE_COUNT filled ovals that fall and turn across the view while it is attached.
 * onSizeChanged scatters the flakes above the top edge. While the view is attached, an endlessly
 * repeating ValueAnimator serves only as a per-frame tick that calls step(), which moves each
 * flake by the elapsed time and redraws. A flake that passes the bottom edge jumps back above the
 * top at a random x.
 */
package com.brivonix.sgh.widget.fallview.flake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 飘落动画：控件显示期间，一组小片从上往下边转边落，落出底部后从顶部重新落下
 */
public class FlakeView extends View {

    private static final int FLAKE_COUNT = 30;

    /**
     * Position and size are in pixels and speed in pixels per second. rotation is in degrees and
     * rotationSpeed in degrees per second.
     */
    private static class Flake {
        float x;
        float y;
        float size;
        float speed;
        float rotation;
        float rotationSpeed;
    }

    private final List<Flake> flakes = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    /**
     * Uptime at the previous step. It is reset on attach, so the first step measures from that
     * moment.
     */
    private long prevTime;

    public FlakeView(Context context) {
        this(context, null);
    }

    public FlakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFD36B"));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> step());
    }

    private void step() {
        long now = SystemClock.uptimeMillis();
        // Movement uses real elapsed time, not the animator's value, so fall speed depends neither
        // on frame rate nor on the 3000ms duration.
        float seconds = (now - prevTime) / 1000f;
        prevTime = now;
        for (Flake flake : flakes) {
            flake.y += flake.speed * seconds;
            flake.rotation += flake.rotationSpeed * seconds;
            if (flake.y > getHeight()) {
                // Restarting at -size puts the flake just above the top edge, so it slides back
                // into view.
                flake.y = -flake.size;
                flake.x = random.nextFloat() * getWidth();
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        flakes.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKE_COUNT; i++) {
            Flake flake = new Flake();
            // Sizes span 8 to 20dp and speeds 60 to 180dp per second, scaled by density. At
            // density 3 with a random 0.5, a flake is (8 + 6) * 3 = 42px wide and falls 120 * 3 =
            // 360px per second.
            flake.size = (8 + random.nextFloat() * 12) * density;
            flake.x = random.nextFloat() * w;
            // y starts in [-h, 0), so flakes enter from above at staggered times.
            flake.y = random.nextFloat() * h - h;
            flake.speed = (60 + random.nextFloat() * 120) * density;
            flake.rotation = random.nextFloat() * 180 - 90;
            flake.rotationSpeed = random.nextFloat() * 90 - 45;
            flakes.add(flake);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prevTime = SystemClock.uptimeMillis();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Flake flake : flakes) {
            canvas.save();
            // save/restore undoes each flake's rotation before the next flake is drawn.
            canvas.rotate(flake.rotation, flake.x, flake.y);
            rect.set(flake.x - flake.size / 2, flake.y - flake.size / 2, flake.x + flake.size / 2, flake.y + flake.size / 2);
            canvas.drawOval(rect, paint);
            canvas.restore();
        }
    }
}
