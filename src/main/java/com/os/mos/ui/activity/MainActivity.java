/*
 * Main screen activity. On create it starts the Permissions4M synchronous permission chain (phone
 * state, write storage, read storage, camera, in the order run by MainActivity$$PermissionsProxy),
 * registers with ActivityManager and binds activity_main to a MainVM. System permission results
 * are forwarded to Permissions4M. The proxy then calls the syncGranted, syncDenied and
 * syncRationale methods, which only log. On destroy it resets the "currentid" preference to 0 and
 * asks ActivityManager to finish this class.
 */
package com.os.mos.ui.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsRationale;
import com.joker.annotation.PermissionsRequestSync;
import com.joker.api.Permissions4M;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityMainBinding;

@PermissionsRequestSync(
        permission = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,},
        value = {MainActivity.READ_PHONE_STATE, MainActivity.WRITE_EXTERNAL_STORAGE,
                MainActivity.READ_EXTERNAL_STORAGE, MainActivity.READ_CAMERA})
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    // Request codes 1 to 4 must stay distinct. They are listed in the same order as the
    // permissions in the annotation above, so each position pairs a permission with its code.
    public static final int READ_PHONE_STATE = 1;  //电话权限
    public static final int WRITE_EXTERNAL_STORAGE = 2;   //sd卡写入权限
    public static final int READ_EXTERNAL_STORAGE = 3;     //sd卡读取权限
    public static final int READ_CAMERA = 4;          //相机权限

    private MainVM viewModel;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting starts before the layout is set. Each result arrives later through
        // onRequestPermissionsResult, which continues the chain.
        Permissions4M.get(this).requestSync();
        ActivityManager.getInstance().addActivity(this);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // savedInstanceState is handed to the view model. Because onSaveInstanceState below writes
        // nothing, it carries no state saved by this class.
        viewModel = new MainVM(binding, this, savedInstanceState);
        binding.setViewModel(viewModel);  /*将绑定和ViewModel连接起来*/
    }

    // instance state is deliberately not saved
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // commit writes synchronously, so "currentid" in the private "CUR" preferences is already
        // 0 before the manager finishes the activity. Whatever id was stored before is overwritten
        // with 0.
        sharedPreferences = getSharedPreferences("CUR", MODE_PRIVATE);
        sharedPreferences.edit().putInt("currentid", 0).commit();
        ActivityManager.getInstance().finishActivity(MainActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M gets the result first so it can dispatch to the proxy's callbacks, which
        // request the next permission. The platform handler runs afterward.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @PermissionsGranted({MainActivity.READ_PHONE_STATE, MainActivity.WRITE_EXTERNAL_STORAGE,
            MainActivity.READ_EXTERNAL_STORAGE})
    public void syncGranted(int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                Log.d(TAG, "syncGranted:  电话权限授权成功 in activity with annotation");
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  SD卡写入权限授权成功 in activity with annotation");
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  SD卡读取权限授权成功 in activity with annotation");
                break;
            case MainActivity.READ_CAMERA:
                Log.d(TAG, "syncGranted:  相机读取权限授权成功 in activity with annotation");
                break;
        }
    }

    @PermissionsDenied({MainActivity.READ_PHONE_STATE, MainActivity.WRITE_EXTERNAL_STORAGE,
            MainActivity.READ_EXTERNAL_STORAGE})
    public void syncDenied(int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                Log.d(TAG, "syncGranted:  电话权限授权失败 in activity with annotation");
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  SD卡写入权限授权失败 in activity with annotation");
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  SD卡读取权限授权失败 in activity with annotation");
                break;
            case MainActivity.READ_CAMERA:
                Log.d(TAG, "syncGranted:  相机读取权限授权失败 in activity with annotation");
                break;
        }
    }

    @PermissionsRationale({MainActivity.READ_PHONE_STATE, MainActivity.WRITE_EXTERNAL_STORAGE,
            MainActivity.READ_EXTERNAL_STORAGE})
    public void syncRationale(int code) {
        switch (code) {
            case MainActivity.READ_PHONE_STATE:
                Log.d(TAG, "syncGranted:  请开启电话权限授权 in activity with annotation");
                break;
            case MainActivity.WRITE_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  请开启SD卡写入权限授权 in activity with annotation");
                break;
            case MainActivity.READ_EXTERNAL_STORAGE:
                Log.d(TAG, "syncGranted:  请开启SD卡读取权限授权 in activity with annotation");
                break;
            case MainActivity.READ_CAMERA:
                Log.d(TAG, "syncGranted:  请开启相机读取权限授权 in activity with annotation");
                break;
        }
    }


}
