package com.os.mos.bean;

import android.app.Application;

import java.util.Map;

/**
 * Extends Application but adds only a static map that stays null until other code assigns it.
 */
public class TimerBean extends Application {
    public static Map<String,Long> map = null;
}
