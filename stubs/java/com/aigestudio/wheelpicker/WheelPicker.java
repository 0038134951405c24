/*
 * Stand-in for the WheelPicker library's wheel view: a vertical wheel of text items that holds
 * its data and current position, scrolls by dragging, and reports the item it settles on.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 7;

    private List<?> data = new ArrayList<>();
    private int current;
    private OnItemSelectedListener listener;

    private boolean cyclic;
    private boolean indicator;
    private int indicatorColor = 0xFFCCCCCC;
    private int indicatorSize;
    private int itemSpace;
    private boolean atmospheric;
    private boolean curved;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = Color.BLACK;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float offset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View here, so nothing is read from the layout's XML
     * attributes, unlike the library, whose constructor sets data, text size, colors and the like
     * from them.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        indicatorSize = 2;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        current = clamp(current);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return current;
    }

    public void setSelectedItemPosition(int position) {
        current = clamp(position);
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    private int clamp(int position) {
        if (data.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, data.size() - 1);
    }

    private float itemHeight() {
        return paint.getFontSpacing() + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        int w = (int) width + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        int shift = Math.round(-offset / h);
        float rest = offset + shift * h;
        for (int i = -half; i <= half; i++) {
            int pos = current + shift + i;
            if (cyclic) {
                pos = ((pos % data.size()) + data.size()) % data.size();
            } else if (pos < 0 || pos >= data.size()) {
                continue;
            }
            float y = centerY + i * h + rest;
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
            paint.setColor(i == 0 && Math.abs(rest) < h / 2 ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                paint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            }
            canvas.save();
            // Curved here only squeezes each item's height toward the edges with a flat scale,
            // unlike the library, which tilts the items with a 3D camera rotation.
            if (curved) {
                float scale = 1 - 0.3f * distance;
                canvas.scale(1, scale, centerX, y);
            }
            canvas.drawText(String.valueOf(data.get(pos)), centerX,
                    y - (paint.ascent() + paint.descent()) / 2, paint);
            canvas.restore();
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            paint.setAlpha(255);
            paint.setStrokeWidth(indicatorSize);
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest whole item, with no fling or
            // scroll animation, unlike the library, which keeps scrolling with the drag's speed
            // before it settles.
            case MotionEvent.ACTION_UP:
                offset = event.getY() - downY;
                int steps = Math.round(-offset / itemHeight());
                offset = 0;
                if (steps == 0) {
                    performClick();
                }
                settle(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the wheel by whole items, wrapping when cyclic, and reports where it settles.
     */
    private void settle(int steps) {
        int pos = current + steps;
        pos = cyclic ? ((pos % data.size()) + data.size()) % data.size() : clamp(pos);
        current = pos;
        invalidate();
        if (steps != 0 && listener != null) {
            listener.onItemSelected(this, data.get(pos), pos);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
