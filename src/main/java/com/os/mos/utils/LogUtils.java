package com.os.mos.utils;

import android.util.Log;

/**
 * Logging; null messages are logged as "null".
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
