package com.os.mos.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's preferences file "config" (the saved login and the password's
 * MD5, the order notes shown once).
 */
public class SpUtil {
    private static final String NAME = "config";

    public static void putValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).commit();
    }

    public static String getValue(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
