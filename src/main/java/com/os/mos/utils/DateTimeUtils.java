package com.os.mos.utils;

/**
 * Time values for page URLs.
 */
public class DateTimeUtils {

    /**
     * The current time in milliseconds; appended to page URLs so that each load is fresh.
     */
    public static long longTime() {
        return System.currentTimeMillis();
    }
}
