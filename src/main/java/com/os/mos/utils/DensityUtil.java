package com.os.mos.utils;

import android.content.Context;

/**
 * Unit conversion.
 */
public class DensityUtil {

    /**
     * dp to pixels, rounded to the nearest pixel (negative values too).
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue < 0 ? -0.5f : 0.5f));
    }
}
