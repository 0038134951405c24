package com.os.mos.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A null context (a screen already gone) shows nothing.
 */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
