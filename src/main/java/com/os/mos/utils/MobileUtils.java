/*
 * Reads the device's Settings.Secure ANDROID_ID and this app's own version code and name. Each
 * accessor replaces a missing value with "" or 0, so callers never receive null. Both version
 * getters share packageInfo, which looks up the app's own package name in the PackageManager.
 */
package com.os.mos.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device id and the app's version, sent with login and the update check.
 */
public class MobileUtils {

    /**
     * The device's ANDROID_ID, or "" when it has none.
     */
    public static String id(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The code is 0 when the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 request no optional sections. A NameNotFoundException becomes null, which
            // the callers turn into their default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
