/*
 * Offers three follow-up actions for a chosen set of members: issuing coupons, sending bulk SMS or
 * sending an image-and-text message. initView sets up the toolbar. onClick picks the target screen
 * by view id and copies the same four extras from the activity's own Intent onto the new one.
 */
package com.os.mos.ui.activity.member;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.ActivityMemberOperateBinding;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;

import java.lang.ref.WeakReference;

public class MemberOperateVM {

    /**
     * Every use calls get() directly, so each method relies on the activity still being alive.
     */
    WeakReference<MemberOperateActivity> activity;
    ActivityMemberOperateBinding binding;

    public MemberOperateVM(MemberOperateActivity activity, ActivityMemberOperateBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Blanks the toolbar's own title, shows the header title and enables the up arrow once the
     * toolbar is the support action bar.
     */
    private void initView() {
        //toolbar
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onClick(View v) {

        switch (v.getId()) {
            //会员发券
            case R.id.mem_fq:
                Intent intent = new Intent(activity.get(), GiveOutCouponsActivity.class);
                // A missing int extra is forwarded as 0, and a missing string extra as null, so
                // the target sees the same absent values.
                intent.putExtra("countmem",activity.get().getIntent().getIntExtra("countmem",0));
                intent.putExtra("isblack",activity.get().getIntent().getIntExtra("isblack",0));
                intent.putExtra("groupcode",activity.get().getIntent().getStringExtra("groupcode"));
                intent.putExtra("systemgroup",activity.get().getIntent().getStringExtra("systemgroup"));
                activity.get().startActivity(intent);
                break;

            //群发短信
            case R.id.mem_qfdx:
                Intent intent1 = new Intent(activity.get(), SmsMemberActivity.class);
                intent1.putExtra("countmem",activity.get().getIntent().getIntExtra("countmem",0));
                intent1.putExtra("isblack",activity.get().getIntent().getIntExtra("isblack",0));
                intent1.putExtra("groupcode",activity.get().getIntent().getStringExtra("groupcode"));
                intent1.putExtra("systemgroup",activity.get().getIntent().getStringExtra("systemgroup"));
                activity.get().startActivity(intent1);
                break;
            //图文消息
            case R.id.mem_twxx:
                Intent intent2 = new Intent(activity.get(), TeletextMessageActivity.class);
                intent2.putExtra("countmem",activity.get().getIntent().getIntExtra("countmem",0));
                intent2.putExtra("isblack",activity.get().getIntent().getIntExtra("isblack",0));
                intent2.putExtra("groupcode",activity.get().getIntent().getStringExtra("groupcode"));
                intent2.putExtra("systemgroup",activity.get().getIntent().getStringExtra("systemgroup"));
                activity.get().startActivity(intent2);
                break;
        }
    }
}
