package com.os.mos.weight;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 相对于锚点的垂直对齐
 */

@Retention(RetentionPolicy.SOURCE)

@IntDef({VerticalPosition.ABOVE, VerticalPosition.BELOW, VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM, VerticalPosition.CENTER})
public @interface VerticalPosition {
    /**
     * PopupWindow的底部边缘与锚点view的顶部边缘对齐
     */
    int ABOVE = 1;

    /**
     * PopupWindow的顶部边缘与锚点view的底部边缘对齐
     */
    int BELOW = 2;

    /**
     * PopupWindow的顶部边缘与锚点view的顶部边缘对齐
     */
    int ALIGN_TOP = 3;

    /**
     * PopupWindow的底部边缘与锚点view的底部边缘对齐
     */
    int ALIGN_BOTTOM = 4;

    /**
     * PopupWindow的中间部分与锚点view的中间部分对齐
     */
    int CENTER = 0;
}
