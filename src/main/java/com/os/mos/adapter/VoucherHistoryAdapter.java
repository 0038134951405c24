/*
 * Binds voucher activity history rows. Each row gets the same name text and image. The status code
 * chooses a label, a text colour and an outlined background, and a tap opens VoucherDetailActivity
 * with the row's id.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ItemActivityHistoryBinding;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailActivity;

public class VoucherHistoryAdapter extends BaseRecycleAdapter<ItemActivityHistoryBinding, ActivityHistoryBean> {

    /**
     * Supplies the colour resources and starts the detail screen.
     */
    FragmentActivity activity;

    public VoucherHistoryAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    protected void getItemView(ItemActivityHistoryBinding binding, int position, ActivityHistoryBean activityHistoryBean) {
        // The name and image do not depend on the bean, so rows differ in how getItemView binds
        // them only by their status.
        binding.activityName.setText("充值赠券");
        binding.activityImg.setBackgroundResource(R.mipmap.czzj);
        // Codes 1 to 5 give the labels not started, in progress, ended, draft and stopped, each
        // with its own colour and matching stroke shape. Any other code matches no case and leaves
        // the status view as it was.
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

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(activity, VoucherDetailActivity.class);
            // The row's id travels to the detail screen under the "id" extra.
            intent.putExtra("id", activityHistoryBean.getId());
            activity.startActivity(intent);
        });
    }


}
