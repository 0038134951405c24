/*
 * Binds each ActivityHistoryBean row of the new-user coupon history list. Every row gets the same
 * activity name and icon, a status badge chosen from the bean's status code, and a tap handler
 * that opens NewUserCouponDetailActivity. The FragmentActivity passed to the constructor both
 * resolves the badge colors and launches the detail screen.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.databinding.ItemActivityHistoryNewcouponBinding;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailActivity;

public class NewUserCouponHistoryAdapter extends BaseRecycleAdapter<ItemActivityHistoryNewcouponBinding,ActivityHistoryBean> {

    /**
     * Host activity, used to look up status colors and as the context for startActivity.
     */
    FragmentActivity activity;
    public NewUserCouponHistoryAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity=activity;
    }

    @Override
    protected void getItemView(ItemActivityHistoryNewcouponBinding binding, int position, ActivityHistoryBean activityHistoryBean) {
        // The name and icon are fixed because this list holds only this activity type (新用户赠券,
        // new-user coupon gift); only the status badge varies per row.
        binding.activityName.setText("新用户赠券");
        binding.activityImg.setBackgroundResource(R.mipmap.xyhzq);
        // Codes 1 to 5 map to not started, in progress, ended, draft and stopped, each with its
        // own text color and outlined background. Any other code sets nothing, so the status view
        // keeps whatever it showed when the row was last bound.
        switch (activityHistoryBean.getStatus()){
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


        // Each bind replaces the listener with one that captures this bean, so a recycled row
        // opens the detail for its current item. The listener passes the bean's id under "id" and
        // its activity code under "code".
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(activity, NewUserCouponDetailActivity.class);
            intent.putExtra("id",activityHistoryBean.getId());
            intent.putExtra("code",activityHistoryBean.getActivity_code());
            activity.startActivity(intent);
        });
    }
}
