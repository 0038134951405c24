package com.os.mos.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * The application. context is the application context for toasts shown after a screen has gone;
 * handler is the pay screen's handler that the WeChat pay result is posted to.
 */
public class App extends Application {
    public static Context context;
    public static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
