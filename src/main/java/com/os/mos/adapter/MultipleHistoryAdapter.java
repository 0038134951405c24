/*
 * Shows a history of activity entries where each row gets the same fixed name and image plus a
 * status label whose text, colour and outlined background depend on the item's numeric status.
 * Colours are looked up through the activity's resources on each bind. Tapping a row opens
 * MultipleDetailActivity for that entry.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ItemActivityHistoryTimeBinding;
import com.os.mos.ui.activity.marking.multiple.MultipleDetailActivity;

public class MultipleHistoryAdapter extends BaseRecycleAdapter<ItemActivityHistoryTimeBinding, ActivityHistoryBean> {

    FragmentActivity activity;

    public MultipleHistoryAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    protected void getItemView(ItemActivityHistoryTimeBinding binding, int position, ActivityHistoryBean activityHistoryBean) {

        // The name and icon are constant for every row, whatever the item holds.
        binding.activityName.setText("多倍积分");
        binding.activityImg.setBackgroundResource(R.mipmap.shuangbeijifen);
        // Status values 1 to 5 each set their own text, text colour and stroke shape. Any other
        // value sets nothing here, so the label keeps whatever a recycled row last showed. For
        // example, a row reused from a status 2 item and bound to status 7 still shows the blue
        // in-progress label.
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

        // The detail screen receives both the item's numeric id under "id" and its activity code
        // under "code".
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(activity, MultipleDetailActivity.class);
            intent.putExtra("id",activityHistoryBean.getId());
            intent.putExtra("code",activityHistoryBean.getActivity_code());
            activity.startActivity(intent);
        });
    }
}
