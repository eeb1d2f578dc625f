/*
 * Grows a layout from zero height to full height, anchored at its top edge, over the platform's
 * medium animation time. It reports both ends of the run to a handler. The constructor reads the
 * duration once. Each start() call builds a fresh animator, so repeated calls run separate
 * animations, and each sends its own pair of messages.
 */
package com.calculator.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

/**
 * Folds the total panel shut and opens it again from the top. The handler hears 1 when the panel
 * closes (systole) and 2 once it is open again.
 */
public class ExpandAnimator {
    private final RelativeLayout layout;
    private final Handler handler;
    private final long duration;

    public ExpandAnimator(Activity activity, RelativeLayout layout, Handler handler) {
        this.layout = layout;
        this.handler = handler;
        this.duration = activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    public void start() {
        // Pivot 0 keeps the top edge fixed, so the panel unrolls downward instead of growing from
        // its centre.
        layout.setPivotY(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "scaleY", 0f, 1f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessage(2);
            }
        });
        animator.start();
    }
}
