/*
 * Stand-in for the Permissions4M library's wrapper types: the proxy interface that a class's
 * "$$PermissionsProxy" companion implements to route permission results to its methods.
 */
package com.joker.api.wrapper;

import android.content.Intent;

public class AnnotationWrapper {

    public interface PermissionsProxy<T> {
        void granted(T object, int code);

        void denied(T object, int code);

        void rationale(T object, int code);

        /** True when the object explains the permission itself, so no request follows. */
        boolean customRationale(T object, int code);

        void intent(T object, int code, Intent intent);

        void startSyncRequestPermissionsMethod(T object);
    }
}
