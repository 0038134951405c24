/*
 * Shows the launch image and, after a fixed delay, opens MainActivity and removes the splash
 * screen through ActivityManager.
 */
package com.os.mos.ui.activity;

import android.content.Intent;
import android.os.Handler;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityWelcomeBinding;
import com.os.mos.utils.PicassoUtils;

import java.lang.ref.WeakReference;

public class WelcomeVM {
    /**
     * Delay in milliseconds passed to postDelayed, so 3000 keeps the splash visible for three
     * seconds.
     */
    private static int SPLASH_DISPLAY_LENGTH = 3000;// 启动页：3s
    WeakReference<WelcomeActivity> activity;
    ActivityWelcomeBinding binding;
    // 启动页的图片
    private static final String launch = "http://static-assets.example/launch.jpg";

    public WelcomeVM(WelcomeActivity activity, ActivityWelcomeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Fetches the remote launch image into the binding's image view, with R.mipmap.launch as
        // the local image resource.
        PicassoUtils.setPicassoPictureWithoutCache(activity.get(), launch, R.mipmap.launch, binding.launch);
        // 跳出启动页
        new Handler().postDelayed(() -> {
            // The weak reference is cleared or the activity is finishing if the user left during
            // the delay; returning then keeps MainActivity from opening.
            WelcomeActivity welcome = activity.get();
            if (welcome == null || welcome.isFinishing()) {
                return;
            }
            Intent intent = new Intent(welcome, MainActivity.class);
            welcome.startActivity(intent);
            // 移除启动页
            ActivityManager.getInstance().finishActivity(WelcomeActivity.class);
        }, SPLASH_DISPLAY_LENGTH);
    }
}
