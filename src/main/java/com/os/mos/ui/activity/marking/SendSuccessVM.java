/*
 * Shows the send-succeeded screen with a seconds countdown and closes itself through
 * ActivityManager when the countdown ends.
 */
package com.os.mos.ui.activity.marking;

import android.os.CountDownTimer;

import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivitySendsuccessBinding;

import java.lang.ref.WeakReference;

public class SendSuccessVM {
    WeakReference<SendSuccessActivity> activity;
    ActivitySendsuccessBinding binding;
    private final long time = 4000;
    long start;
    private long temp = 0;


    public SendSuccessVM(SendSuccessActivity activity, ActivitySendsuccessBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发送成功");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This text is replaced on the timer's first tick, which follows start() almost at once.
        binding.successTime.setText("a");
        // With temp at 0, start is the 4000 ms held in time; for example, 3999 ms left shows "3"
        // because of integer division.
        if (temp > 0)
            start = temp;
        else
            start = time;
        new CountDownTimer(start, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.successTime.setText(String.valueOf(millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                // Runs about four seconds after the screen is built, with no user action needed.
                ActivityManager.getInstance().finishActivity(activity.get());
            }
        }.start();

    }
}
