/*
 * Stand-in for the Permissions4M library's entry point: finds the "$$PermissionsProxy" companion
 * of an activity by name, asks the platform for each permission and hands every result to the
 * proxy's granted, denied or rationale, which goes on with the next request.
 */
package com.joker.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.joker.api.wrapper.AnnotationWrapper;

public class Permissions4M {

    private final Activity activity;

    private Permissions4M(Activity activity) {
        this.activity = activity;
    }

    public static Permissions4M get(Activity activity) {
        return new Permissions4M(activity);
    }

    /**
     * Starts the chain that the activity's proxy begins with.
     */
    public void requestSync() {
        AnnotationWrapper.PermissionsProxy<Object> proxy = proxy(activity);
        if (proxy != null) {
            proxy.startSyncRequestPermissionsMethod(activity);
        }
    }

    /**
     * A permission already held goes straight to granted; otherwise the rationale is told when
     * the platform asks for one, and the platform is asked.
     */
    public static void requestPermission(Activity activity, String permission, int code) {
        AnnotationWrapper.PermissionsProxy<Object> proxy = proxy(activity);
        if (proxy == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            proxy.granted(activity, code);
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            if (proxy.customRationale(activity, code)) {
                return;
            }
            proxy.rationale(activity, code);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
    }

    /**
     * Hands the platform's answer for one request code to the proxy.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        AnnotationWrapper.PermissionsProxy<Object> proxy = proxy(activity);
        if (proxy == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            proxy.granted(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static AnnotationWrapper.PermissionsProxy<Object> proxy(Object object) {
        try {
            Class<?> type = Class.forName(object.getClass().getName() + "$$PermissionsProxy");
            return (AnnotationWrapper.PermissionsProxy<Object>) type.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
