package com.os.mos.view.shadow;

import android.content.Context;

import com.os.mos.utils.DensityUtil;

/**
 * dp to pixels, as DensityUtil.dip2px.
 */
public class Dip {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
