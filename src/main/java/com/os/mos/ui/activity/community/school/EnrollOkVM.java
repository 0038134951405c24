/*
 * Shows the enrollment result that the offline form passes in. initView sets up the toolbar and
 * copies the "bean" extra into the observable that data binding reads. The ok button then finishes
 * the screen through ActivityManager.
 */
package com.os.mos.ui.activity.community.school;

import android.databinding.ObservableField;
import android.view.View;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.EnrollBean;
import com.os.mos.databinding.ActivityCommunitySchoolEnrollOkBinding;

import java.lang.ref.WeakReference;

public class EnrollOkVM {

    public ObservableField<EnrollBean> bean = new ObservableField<>();

    WeakReference<EnrollOkActivity> activity;
    ActivityCommunitySchoolEnrollOkBinding binding;

    public EnrollOkVM(EnrollOkActivity mContext, ActivityCommunitySchoolEnrollOkBinding binding) {
        this.activity = new WeakReference<>(mContext);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("报名成功");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reads the EnrollBean that EnrollOfflineVM stored under "bean". The cast matches the type
        // that was put there.
        bean.set((EnrollBean) activity.get().getIntent().getExtras().get("bean"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Only ok reacts, and it finishes this screen. Any other id is ignored.
            case R.id.ok:
                ActivityManager.getInstance().finishActivity(EnrollOkActivity.class);
                break;
            default:
                break;
        }
    }
}
