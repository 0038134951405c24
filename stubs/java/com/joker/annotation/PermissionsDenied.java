/*
 * Stand-in for the Permissions4M library's annotation that marks the method called with the
 * request code of a permission denied.
 */
package com.joker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PermissionsDenied {
    int[] value();
}
