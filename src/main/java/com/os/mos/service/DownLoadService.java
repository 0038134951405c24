/*
 * IntentService runs onHandleIntent on its own worker thread, one intent after another, so the
 * blocking download stays off the main thread. onHandleIntent picks the folder and file name, then
 * download opens the connection, checks the status and copies the body; an IOException from any of
 * these steps is caught, the file deleted and the failure logged.
 */
package com.os.mos.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version from the "url" extra, in the background, into the app's download
 * folder under the last part of the address (update.apk when it has none).
 */
public class DownLoadService extends IntentService {
    private static final String TAG = "DownLoadService";

    public DownLoadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing intent, or an absent or empty extra, ends the call with no work done.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || url.length() == 0) {
            return;
        }
        // getExternalFilesDir gives null when shared storage is unavailable; the internal files
        // folder is used instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, name == null || name.length() == 0 ? "update.apk" : name);
        try {
            download(url, file);
            Log.i(TAG, "downloaded " + url + " to " + file);
        } catch (IOException e) {
            file.delete();
            Log.e(TAG, "download of " + url + " failed: " + e);
        }
    }

    private void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            // Integer division keeps only the status class: 206 / 100 is 2 and passes, 404 / 100
            // is 4 and throws.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Both streams close here, before disconnect runs in the finally block.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
