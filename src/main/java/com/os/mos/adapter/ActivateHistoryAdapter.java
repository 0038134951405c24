/*
 * Binds each activity history entry to a row in a list. Every row shows the same fixed title and
 * image, and a status badge picked from the entry's status code. Tapping a row opens the
 * activation detail screen for that entry. The activity held in the field is used both to look up
 * colours and to start the detail screen.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ItemActivityHistoryTimeBinding;
import com.os.mos.ui.activity.marking.activate.ActivateDetailActivity;

public class ActivateHistoryAdapter extends BaseRecycleAdapter<ItemActivityHistoryTimeBinding, ActivityHistoryBean> {
    /**
     * Used for getResources() when colouring the badge and for startActivity in the click
     * listener, so it must stay valid while rows are bound or tapped.
     */
    FragmentActivity activity;

    public ActivateHistoryAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    protected void getItemView(ItemActivityHistoryTimeBinding binding, int position, ActivityHistoryBean activityHistoryBean) {

        // Title and image are fixed and do not depend on the bean, so every history row looks the
        // same apart from its badge.
        binding.activityName.setText("激活老用户");
        binding.activityImg.setBackgroundResource(R.mipmap.jihuolaoyonghu);

        // Status 1 to 5 each set text, text colour and an outlined background: 1 green "not
        // started", 2 blue "sent", 3 gray "ended", 4 pick "draft", 5 orange_light "stopped". Any
        // other value matches no case, and the badge keeps whatever it already shows.
        switch (activityHistoryBean.getStatus()) {
            case 1:     //"未开始"
                binding.status.setText("未开始");
                binding.status.setTextColor(activity.getResources().getColor(R.color.green));
                binding.status.setBackgroundResource(R.drawable.shape_green_stroke_status);

                break;
            case 2:     //已发送
                binding.status.setText("已发送");
                binding.status.setTextColor(activity.getResources().getColor(R.color.blue));
                binding.status.setBackgroundResource(R.drawable.shape_blue_stroke_status);
                break;
            case 3:     //已结束
                binding.status.setText("已结束");
                binding.status.setTextColor(activity.getResources().getColor(R.color.gray));
                binding.status.setBackgroundResource(R.drawable.shape_gray_stroke_status);

                break;
            case 4:     //草稿
                binding.status.setText("草稿");
                binding.status.setTextColor(activity.getResources().getColor(R.color.pick));
                binding.status.setBackgroundResource(R.drawable.shape_pick_stroke_status);
                break;
            case 5:     //停止
                binding.status.setText("停止");
                binding.status.setTextColor(activity.getResources().getColor(R.color.orange_light));
                binding.status.setBackgroundResource(R.drawable.shape_orange_stroke_status);

                break;
        }

        // The lambda captures this position's bean, so a tap sends that entry's id under "id" and
        // its activity_code under "code" to the detail screen.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(activity, ActivateDetailActivity.class);
            intent.putExtra("id", activityHistoryBean.getId());
            intent.putExtra("code", activityHistoryBean.getActivity_code());
            activity.startActivity(intent);
        });

    }
}
