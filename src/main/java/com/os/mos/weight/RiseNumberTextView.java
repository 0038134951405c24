package com.os.mos.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * TextView that counts up from a start to an end value over the set duration (1500 ms unless set):
 * setFloat shows two decimals, setInteger whole numbers. The listener is told when the count ends.
 */
public class RiseNumberTextView extends AppCompatTextView implements IRaiseNumber {
    private static final int TYPE_INT = 1;
    private static final int TYPE_FLOAT = 2;
    private final DecimalFormat floatFormat = new DecimalFormat("##0.00");
    private float startNumber;
    private float endNumber;
    private int numberType = TYPE_INT;
    private long duration = 1500;
    private EndListener endListener;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setInteger(int start, int end) {
        startNumber = start;
        endNumber = end;
        numberType = TYPE_INT;
    }

    @Override
    public void setFloat(float start, float end) {
        startNumber = start;
        endNumber = end;
        numberType = TYPE_FLOAT;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        this.endListener = callback;
    }

    /**
     * Starts the count again from the start value; a count still running is stopped first.
     */
    @Override
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(startNumber, endNumber);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> show((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                show(endNumber);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        if (numberType == TYPE_INT) {
            setText(String.valueOf(Math.round(value)));
        } else {
            setText(floatFormat.format(value));
        }
    }

    public interface EndListener {
        void onEndFinish();
    }
}
