package com.fenletec.acht;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * The card area: a tap anywhere on it (also over the cards it holds) clicks it, and
 * startAnimation() plays the like pulse.
 */
public class YALikeAnimationView extends FrameLayout {
    private final GestureDetector tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return performClick();
        }
    });

    public YALikeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every tap clicks, whatever the pace: no second quick tap is taken as a double tap.
        tapDetector.setOnDoubleTapListener(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return false;
    }

    public void startAnimation() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(150);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }
}
