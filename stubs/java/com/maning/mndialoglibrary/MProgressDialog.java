/*
 * Stand-in for the MNDialog library's progress dialog: a Dialog with a spinning ring on a rounded
 * panel and an optional message, styled by its Builder.
 */
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MProgressDialog {

    private final Context context;
    private Builder builder;
    private Dialog dialog;
    private TextView message;

    private MProgressDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    /**
     * Takes the new style; it applies from the next show.
     */
    public void refreshBuilder(Builder builder) {
        dismiss();
        this.builder = builder;
        dialog = null;
    }

    public void show() {
        show(null);
    }

    public void show(String msg) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = create();
        }
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window's activity is already gone
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog create() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.windowColor);
        // The root fills the window, so a touch beside the panel lands here.
        root.setOnClickListener(v -> {
            if (builder.canceledOnTouchOutside) {
                d.dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = dp(16);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(builder.viewColor);
        bg.setCornerRadius(dp(builder.cornerRadius));
        panel.setBackground(bg);
        panel.setClickable(true);

        Ring ring = new Ring(context, builder.progressColor, dp(builder.progressWidth));
        panel.addView(ring, new LinearLayout.LayoutParams(dp(36), dp(36)));

        message = new TextView(context);
        message.setTextColor(builder.textColor);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(0, dp(10), 0, 0);
        panel.addView(message, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return d;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A ring with a gap that turns while it is drawn.
     */
    private static class Ring extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        Ring(Context context, int color, float width) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(color);
            paint.setStrokeWidth(Math.max(1f, width));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = paint.getStrokeWidth() / 2;
            oval.set(half, half, getWidth() - half, getHeight() - half);
            float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
            canvas.drawArc(oval, start, 270, false, paint);
            postInvalidateOnAnimation();
        }
    }

    public static class Builder {
        private final Context context;
        private boolean canceledOnTouchOutside = true;
        private int windowColor = Color.TRANSPARENT;
        private int viewColor = 0xCC000000;
        private float cornerRadius = 8;
        private int progressColor = Color.WHITE;
        private float progressWidth = 2;
        private int textColor = Color.WHITE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isCanceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setBackgroundWindowColor(int color) {
            windowColor = color;
            return this;
        }

        public Builder setBackgroundViewColor(int color) {
            viewColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder setProgressColor(int color) {
            progressColor = color;
            return this;
        }

        public Builder setProgressWidth(float width) {
            progressWidth = width;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public MProgressDialog build() {
            return new MProgressDialog(context, this);
        }
    }
}
