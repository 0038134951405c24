/*
 * Backs the notification hub screen: it sets the toolbar title and routes taps on its entries.
 * Four entries open their own screens for activity records, duty classes, exchange reminders and
 * member activity. The five statistics and white-list entries only show a not-yet-open toast.
 */
package com.os.mos.ui.activity.station.notice;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.ActivityNoticeBinding;
import com.os.mos.ui.activity.station.notice.active.MemberActiveActivity;
import com.os.mos.ui.activity.station.notice.duty.NoticeClassActivity;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeReminderActivity;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class NoticeVM {
    WeakReference<NoticeActivity> activity;
    ActivityNoticeBinding binding;

    public NoticeVM(NoticeActivity activity, ActivityNoticeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Only the toolbar is set up here, because this screen loads no data of its own.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("通知详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Dispatches on the tapped view's id. Ids not listed here fall through the switch and do
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_active:
                // None of the four target screens receives any extras from here.
                Intent intent1 = new Intent(activity.get(), ActiveActivity.class);
                activity.get().startActivity(intent1);
                break;
            case R.id.notice_class:
                Intent intent2 = new Intent(activity.get(), NoticeClassActivity.class);
                activity.get().startActivity(intent2);
                break;
            case R.id.notice_exchange:
                Intent intent3 = new Intent(activity.get(), ExchangeReminderActivity.class);
                activity.get().startActivity(intent3);
                break;
            case R.id.notice_member:
                Intent intent4 = new Intent(activity.get(), MemberActiveActivity.class);
                activity.get().startActivity(intent4);
                break;
            // These five entries share the same not-yet-open toast and start no screen.
            case R.id.integrate_statistics:
                ToastUtils.showToast(activity.get(), "暂未开放");
                break;
            case R.id.coast_daily:
                ToastUtils.showToast(activity.get(), "暂未开放");
                break;
            case R.id.bean_statistics:
                ToastUtils.showToast(activity.get(), "暂未开放");
                break;
            case R.id.white_member:
                ToastUtils.showToast(activity.get(), "暂未开放");
                break;
            case R.id.white_ce:
                ToastUtils.showToast(activity.get(), "暂未开放");
                break;
        }
    }
}
