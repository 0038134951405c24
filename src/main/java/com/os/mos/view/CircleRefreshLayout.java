/*
 * The first child is the content and is moved with setTranslationY during a pull. The touch
 * methods share downY, dragging and refreshing: onInterceptTouchEvent decides when a downward drag
 * becomes a pull, and onTouchEvent moves the child and, on release, either starts a refresh or
 * springs the child back. While refreshing is true, touches get FrameLayout's default handling
 * until finishRefreshing() clears it. dispatchDraw derives the arc's position and sweep from the
 * child's current translation.
 */
package com.os.mos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame around one content view. Pulling the content down past the header height
 * shows a circle and calls the listener's refreshing(); finishRefreshing() hides the circle
 * and moves the content back.
 */
public class CircleRefreshLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /**
     * This is the minimum downward travel, in pixels, before a move counts as a pull.
     */
    private final int touchSlop;
    /**
     * The header height is 60dp in pixels, so 120 on a density-2 screen. It serves as the release
     * threshold, the resting offset during a refresh, and the pull at which the arc becomes a full
     * circle.
     */
    private final float headerHeight;
    private OnCircleRefreshListener listener;
    /**
     * Holds the Y of the last ACTION_DOWN, set by whichever touch method received it.
     */
    private float downY;
    /**
     * Set once a pull is recognised. onInterceptTouchEvent keeps returning it until the next down
     * resets it.
     */
    private boolean dragging;
    /**
     * True from a release past the threshold until finishRefreshing(). While it is set, both touch
     * methods defer to FrameLayout and the child cannot be dragged.
     */
    private boolean refreshing;

    public CircleRefreshLayout(Context context) {
        this(context, null);
    }

    public CircleRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 60 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2F7CF6);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnCircleRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the refresh: the circle goes and the content moves back to the top.
     */
    public void finishRefreshing() {
        // Clearing the flag lets the next gesture be treated as a pull again and makes
        // dispatchDraw stop using the refresh sweep.
        refreshing = false;
        View content = getContent();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || refreshing) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull needs both a downward move beyond the slop from downY and a child that
                // cannot scroll further up. Ordinary scrolling inside the content is therefore
                // left alone.
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, so later events arrive in
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (content == null || refreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claiming the down is what lets this layout receive the following moves when no
                // child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger distance, kept between 0 and 1.5 times the header.
                // With a 120px header, a 100px drag gives 50px, a 400px drag is capped at 180px,
                // and a finger above downY gives 0.
                content.setTranslationY(Math.max(0, Math.min((event.getY() - downY) / 2, headerHeight * 1.5f)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a 120px header, a pull released at 130px settles at 120px and starts a
                // refresh. One released at 110px animates back to 0.
                if (content.getTranslationY() >= headerHeight) {
                    content.animate().translationY(headerHeight).setDuration(150).start();
                    // The flag is set before the listener runs, so a finishRefreshing() called
                    // from inside refreshing() leaves it false.
                    refreshing = true;
                    invalidate();
                    if (listener != null) {
                        listener.refreshing();
                    }
                } else {
                    content.animate().translationY(0).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the arc is painted on top of them.
        super.dispatchDraw(canvas);
        View content = getContent();
        float pulled = content == null ? 0 : content.getTranslationY();
        // Nothing is drawn at rest. During a refresh the arc still shows even if the child has
        // already returned to 0.
        if (!refreshing && pulled <= 0) {
            return;
        }
        float radius = headerHeight / 4;
        float cx = getWidth() / 2f;
        // The centre sits halfway down the gap opened above the child and stops at half the header
        // height once the pull passes the header.
        float cy = Math.min(pulled, headerHeight) / 2;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // While pulling, the sweep grows with the pull: 60px of a 120px header gives 180 degrees,
        // and anything past the header gives a full circle. A refresh shows a fixed 270 degrees,
        // drawn from -90, the top.
        float sweep = refreshing ? 270 : 360 * Math.min(1f, pulled / headerHeight);
        canvas.drawArc(arc, -90, sweep, false, paint);
    }

    private View getContent() {
        // Only the first child is treated as content. Any further children are never moved by the
        // pull.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public interface OnCircleRefreshListener {
        void refreshing();
    }
}
