package com.os.mos.ui.activity.community.living;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.bean.DanmuBean;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * 直播播放：播放 "url" 给出的直播流，标题为 "title"；显示期间把 JPushReceiver 转发的弹幕显示在视频上
 */
public class NEVideoPlayerActivity extends BaseActivity {

    private TextView danmu;

    private final BroadcastReceiver danmuReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DanmuBean bean = (DanmuBean) intent.getSerializableExtra("community_type");
            danmu.setText(bean.getDanmu());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_ne_video_player);
        JZVideoPlayerStandard videoplayer = findViewById(R.id.videoplayer);
        videoplayer.setUp(getIntent().getStringExtra("url"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, getIntent().getStringExtra("title"));
        videoplayer.startVideo();
        danmu = findViewById(R.id.danmu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.living.ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(danmuReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(danmuReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(danmuReceiver);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(NEVideoPlayerActivity.class);
    }
}
