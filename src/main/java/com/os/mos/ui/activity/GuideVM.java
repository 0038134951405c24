/*
 * Handles clicks of the guide screen: the enter view starts MainActivity, then the guide is
 * finished through ActivityManager. The activity is held weakly so this model does not keep it
 * alive.
 */
package com.os.mos.ui.activity;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityGuideBinding;

import java.lang.ref.WeakReference;

/**
 * 引导页：立即体验进入首页
 */
public class GuideVM {
    WeakReference<GuideActivity> activity;
    ActivityGuideBinding binding;

    public GuideVM(GuideActivity activity, ActivityGuideBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Any other view id is ignored.
            case R.id.enter:
                Intent intent = new Intent(activity.get(), MainActivity.class);
                activity.get().startActivity(intent);
                ActivityManager.getInstance().finishActivity(GuideActivity.class);
                break;
        }
    }
}
