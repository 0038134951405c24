/*
 * Connects Permissions4M callbacks to MainActivity and chains the synchronous permission requests.
 * The start method asks for phone state first. Each grant or denial for phone state, write storage
 * or read storage reports to MainActivity and then requests the next permission, ending with the
 * camera. Rationale callbacks only report. Camera results (READ_CAMERA) match no case here, so the
 * chain ends with the camera request.
 */
package com.os.mos.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class MainActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<MainActivity> {
    @Override
    public void granted(MainActivity object, int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                object.syncGranted(MainActivity.READ_PHONE_STATE);
                // The same next request is made in denied(), so one refusal never stops the chain
                // from asking for the remaining permissions.
                Permissions4M.requestPermission(object, Manifest.permission.WRITE_EXTERNAL_STORAGE, MainActivity.WRITE_EXTERNAL_STORAGE);
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                object.syncGranted(MainActivity.WRITE_EXTERNAL_STORAGE);
                Permissions4M.requestPermission(object, Manifest.permission.READ_EXTERNAL_STORAGE, MainActivity.READ_EXTERNAL_STORAGE);
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                object.syncGranted(MainActivity.READ_EXTERNAL_STORAGE);
                Permissions4M.requestPermission(object, Manifest.permission.CAMERA, MainActivity.READ_CAMERA);
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(MainActivity object, int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                object.syncDenied(MainActivity.READ_PHONE_STATE);
                Permissions4M.requestPermission(object, Manifest.permission.WRITE_EXTERNAL_STORAGE, MainActivity.WRITE_EXTERNAL_STORAGE);
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                object.syncDenied(MainActivity.WRITE_EXTERNAL_STORAGE);
                Permissions4M.requestPermission(object, Manifest.permission.READ_EXTERNAL_STORAGE, MainActivity.READ_EXTERNAL_STORAGE);
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                object.syncDenied(MainActivity.READ_EXTERNAL_STORAGE);
                Permissions4M.requestPermission(object, Manifest.permission.CAMERA, MainActivity.READ_CAMERA);
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(MainActivity object, int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                // Only reports to MainActivity. Unlike granted and denied, no follow-up request is
                // made from a rationale callback.
                object.syncRationale(MainActivity.READ_PHONE_STATE);
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                object.syncRationale(MainActivity.WRITE_EXTERNAL_STORAGE);
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                object.syncRationale(MainActivity.READ_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean customRationale(MainActivity object, int code) {
        return false;
    }

    @Override
    public void intent(MainActivity object, int code, Intent intent) {

    }

    /**
     * Starts the chain. The full order is READ_PHONE_STATE, then WRITE_EXTERNAL_STORAGE, then
     * READ_EXTERNAL_STORAGE, then CAMERA.
     */
    @Override
    public void startSyncRequestPermissionsMethod(MainActivity object) {
        Permissions4M.requestPermission(object, Manifest.permission.READ_PHONE_STATE, MainActivity.READ_PHONE_STATE);
    }
}
