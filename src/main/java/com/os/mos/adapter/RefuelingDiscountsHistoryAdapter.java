/*
 * Shows discount activity history rows, each with a fixed name and image, a status badge picked
 * from the bean's status code, and a click that opens RefuelingDiscountsDetailActivity. The detail
 * screen receives the entry's id, its activity code and its raw status number.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ItemActivityHistoryBinding;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailActivity;

public class RefuelingDiscountsHistoryAdapter extends BaseRecycleAdapter<ItemActivityHistoryBinding , ActivityHistoryBean> {

    /**
     * Used to read colours and to start the detail screen, so it must stay valid while the list is
     * shown.
     */
    FragmentActivity activity;
    public RefuelingDiscountsHistoryAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    protected void getItemView(ItemActivityHistoryBinding binding, int position, ActivityHistoryBean activityHistoryBean) {

        // Every row shows the same name and image, whatever the bean holds.
        binding.activityName.setText("加油折扣");
        binding.activityImg.setBackgroundResource(R.mipmap.czzj);
        // Codes 1 to 5 each set a label, a text colour and an outlined background. Any other code
        // matches no case and leaves the badge unchanged from what the view already showed.
        switch (activityHistoryBean.getStatus()) {
            case 1:
                binding.status.setText("未开始");
                binding.status.setTextColor(activity.getResources().getColor(R.color.green));
                binding.status.setBackgroundResource(R.drawable.shape_green_stroke_status);
                break;
            case 2:
                binding.status.setText("进行中");
                binding.status.setTextColor(activity.getResources().getColor(R.color.blue));
                binding.status.setBackgroundResource(R.drawable.shape_blue_stroke_status);
                break;
            case 3:
                binding.status.setText("已结束");
                binding.status.setTextColor(activity.getResources().getColor(R.color.gray));
                binding.status.setBackgroundResource(R.drawable.shape_gray_stroke_status);
                break;
            case 4:
                binding.status.setText("草稿");
                binding.status.setTextColor(activity.getResources().getColor(R.color.pick));
                binding.status.setBackgroundResource(R.drawable.shape_pick_stroke_status);
                break;
            case 5:
                binding.status.setText("停止");
                binding.status.setTextColor(activity.getResources().getColor(R.color.orange_light));
                binding.status.setBackgroundResource(R.drawable.shape_orange_stroke_status);
                break;
        }

        // A click passes three extras: "id", "code" from getActivity_code, and "open_state", which
        // is the same status number that chose the badge, for example 2 for the blue one.
        binding.getRoot().setOnClickListener(
                v -> {
                    Intent intent = new Intent(activity, RefuelingDiscountsDetailActivity.class);
                    intent.putExtra("id" ,activityHistoryBean.getId());
                    intent.putExtra("code" ,activityHistoryBean.getActivity_code());
                    intent.putExtra("open_state" , activityHistoryBean.getStatus());
                    activity.startActivity(intent);
                }
        );
    }
}
