/*
 * Sets up the about screen's toolbar and version labels when constructed, and hands pause and back
 * events to the JZVideoPlayer video player. initView dereferences the WeakReference straight away,
 * so the view model must be built while the activity is alive.
 */
package com.os.mos.ui.activity.more;

import cn.jzvd.JZVideoPlayer;

import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivityAboutUsBinding;
import com.os.mos.utils.MobileUtils;

import java.lang.ref.WeakReference;

/**
 * ViewModel
 */
public class AboutUsVM {
    WeakReference<AboutUsActivity> activity;
    ActivityAboutUsBinding binding;

    static final String url = "http://media.example/intro.mov";
    public AboutUsVM(AboutUsActivity activity, ActivityAboutUsBinding binding) {
        this.activity = new WeakReference<AboutUsActivity>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("关于我们");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.version.setText("v"+ MobileUtils.getVersionName(activity.get())+"   Copyright © 2016-2017");
        binding.versionab.setText("v"+ MobileUtils.getVersionName(activity.get()));
    }

    public void onPause() {
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    public void onBackPressed() {
        // A true result means the player handled the press itself, so the activity is finished
        // only when the player did not.
        if (!JZVideoPlayer.backPress()) {
            ActivityManager.getInstance().finishActivity(AboutUsActivity.class);
        }
    }
}
