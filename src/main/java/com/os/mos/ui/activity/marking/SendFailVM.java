/*
 * Shows the send-failed screen with a seconds countdown, closes itself through ActivityManager
 * when the countdown ends, and offers a button that opens SmsRechargeActivity.
 */
package com.os.mos.ui.activity.marking;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.databinding.ActivitySendfailBinding;

import java.lang.ref.WeakReference;

public class SendFailVM {
    WeakReference<SendFailActivity> activity;
    ActivitySendfailBinding binding;
    private final long time = 4000;
    long start;
    private long temp = 0;

    public SendFailVM(SendFailActivity activity, ActivitySendfailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发送失败");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // temp starts at 0 and nothing here changes it, so start takes the 4000 ms held in time.
        if (temp > 0)
            start = temp;
        else
            start = time;
        new CountDownTimer(start, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms left shows "2"; ticks come every 1000 ms.
                binding.failTime.setText(String.valueOf(millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                // No cancel call exists, so this still runs after the recharge screen has been
                // opened from here.
                ActivityManager.getInstance().finishActivity(activity.get());
            }
        }.start();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fail_recharge:
                Intent intent=new Intent(activity.get(),SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
        }
    }
}
