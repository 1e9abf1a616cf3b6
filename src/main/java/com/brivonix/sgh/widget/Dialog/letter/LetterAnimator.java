/*
 * Runs a zoom that moves and scales one view from the on-screen rectangle of a source view to that
 * of an end view, then reports that it has finished. A single shared instance, created lazily by
 * getInstance, holds the callback and the set that is currently running. Starting a new zoom
 * cancels the old one first. Because the callback is shared, the one registered last through
 * setListener receives every finish.
 */
package com.brivonix.sgh.widget.Dialog.letter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class LetterAnimator {
 
 
    public interface Callback2 {
        void onFinished();
    }
 
    /**
     * Created on the first getInstance call without locking and shared by every caller, so
     * listener and runningAnimator are shared state as well.
     */
    private static LetterAnimator instance;
    private Callback2 listener;
    private AnimatorSet runningAnimator;
 
    public static LetterAnimator getInstance() {
        if (instance == null) {
            instance = new LetterAnimator();
        }
        return instance;
    }
 
    public void setListener(Callback2 listener) {
        this.listener = listener;
    }
 
    /**
     * Length of the whole zoom; all four property animators use it.
     */
    private long durationMs = 1500;
 
 
 
    /**
     * Fades srcView out and moves animView from srcView's bounds to endView's top-left corner,
     * scaling it from startScale up to 1, where it ends at its own size.
     */
    public void zoomFromView(final View srcView, final View endView, final View animView) {
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
 
        final Rect startBounds = new Rect();
        final Rect endBounds = new Rect();
        final Point globalOffset = new Point();
 
        // Both rects are shifted by endView's global offset, which gives them one origin for the X
        // and Y values animated below.
        srcView.getGlobalVisibleRect(startBounds);
        endView.getGlobalVisibleRect(endBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        endBounds.offset(-globalOffset.x, -globalOffset.y);
 
        float startScale;
        // Start bounds are widened to the end's aspect ratio so uniform scaling does not distort.
        // Example: start 100x100 and end 400x200 give an end ratio of 2, which is more than 1. So
        // startScale is 100/200 = 0.5, startWidth is 200, deltaWidth is 50, and the start rect
        // becomes 200x100. Compound assignment truncates fractional deltas to whole pixels.
        if ((float) endBounds.width() / endBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // Extend start bounds horizontally
            startScale = (float) startBounds.height() / endBounds.height();
            float startWidth = startScale * endBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // Extend start bounds vertically
            startScale = (float) startBounds.width() / endBounds.width();
            float startHeight = startScale * endBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
 
        srcView.setAlpha(0f);
        animView.setVisibility(View.VISIBLE);
 
        // A top-left pivot keeps scaling consistent with X and Y, which place the top-left corner.
        animView.setPivotX(0f);
        animView.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(animView, View.X,
                        startBounds.left, endBounds.left))
                .with(
                        ObjectAnimator.ofFloat(animView, View.Y,
                                startBounds.top, endBounds.top))
                .with(ObjectAnimator.ofFloat(animView, View.SCALE_X,
                        startScale, 1f))
                .with(ObjectAnimator.ofFloat(animView, View.SCALE_Y,
                        startScale, 1f));
        set.setDuration(durationMs);
        set.setInterpolator(new DecelerateInterpolator());
        // Clears the handle on cancel and on end, so the next call only cancels a set that is
        // still running.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                runningAnimator = null;
            }
 
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
            }
        });
        animView.setVisibility(View.VISIBLE);
        // AnimatorSet also delivers onAnimationEnd after a cancel, so onFinished also fires when a
        // newer call cancels this set.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinished();
                }
            }
            @Override
            public void onAnimationStart(Animator animation) {
                animView.setVisibility(View.VISIBLE);
            }
 
            @Override
            public void onAnimationCancel(Animator animation) {
 
            }
 
            @Override
            public void onAnimationRepeat(Animator animation) {
 
            }
        });
        set.start();
        // Stored after start, so the next zoomFromView call can cancel it.
        runningAnimator = set;
    }
 
 
}
