package com.os.mos.view.shadow;

import android.content.Context;

/**
 * dp to pixels.
 */
public class Dip {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue < 0 ? -0.5f : 0.5f));
    }
}
