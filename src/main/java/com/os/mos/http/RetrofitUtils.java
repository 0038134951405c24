package com.os.mos.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend service. Both services use one base URL, read from the system property
 * mos.backend.url (default http://localhost:8090/); createService1 serves the api_mos_* mall
 * calls. Callbacks are delivered on the main thread.
 */
public class RetrofitUtils {
    public static final String BASE_URL_PROPERTY = "mos.backend.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8090/";

    private static final OkHttpClient client = new OkHttpClient();
    private static final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private static String baseUrl;
    private static RetrofitService service;

    public static RetrofitService createService() {
        return getService();
    }

    public static RetrofitService createService1() {
        return getService();
    }

    /**
     * The service is rebuilt when the setting has changed since the last call.
     */
    private static synchronized RetrofitService getService() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (service == null || !url.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
            service = retrofit.create(RetrofitService.class);
            baseUrl = url;
        }
        return service;
    }
}
