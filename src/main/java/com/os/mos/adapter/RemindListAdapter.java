/*
 * Binds each reminder row by its numeric type. Types 1, 2, 3, 5 and 6 each set an icon and a title
 * and attach a tap handler. Every handler first checks the bean's create time: if it is null or
 * empty, it shows a no-data toast and opens nothing. Otherwise type 1 shows a not-yet-open toast,
 * and the other types open the shift report, points exchange, stock warning or user stored-value
 * screen.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.RemindListBean;
import com.os.mos.databinding.ItemRemindListBinding;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mos.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mos.ui.activity.remind.stock.StockWarningActivity;
import com.os.mos.ui.activity.remind.storage.StorageUserActivity;
import com.os.mos.utils.ToastUtils;

public class RemindListAdapter extends BaseRecycleAdapter<ItemRemindListBinding,RemindListBean> {
    /**
     * Supplied by the owner and used both to show each toast and to start each target activity.
     */
    private Context context;
    public RemindListAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemRemindListBinding binding, int position, RemindListBean remindListBean) {
        // Each branch compares the type as an int, so the order of the else-if chain does not
        // matter, because at most one value can match.
        if(remindListBean.getType()==1){
            binding.ivRemindType.setBackgroundResource(R.mipmap.jjbbb);
            binding.tvTitle.setText("活动");
            binding.getRoot().setOnClickListener(v ->{
                // TextUtils.isEmpty is true for both null and a zero-length string, so either one
                // makes the tap show the toast.
                if(TextUtils.isEmpty(remindListBean.getCreate_time())){
                    ToastUtils.showToast(context,"暂无数据");
                }else{
                    ToastUtils.showToast(context,"暂未开放");

                }
            });
        }else if(remindListBean.getType()==2){
            // Types 1 and 2 use the same icon resource and differ only in their title text and tap
            // behaviour.
            binding.ivRemindType.setBackgroundResource(R.mipmap.jjbbb);
            binding.tvTitle.setText("交接班报表");
            binding.getRoot().setOnClickListener(v ->{
                if(TextUtils.isEmpty(remindListBean.getCreate_time())){
                    ToastUtils.showToast(context,"暂无数据");
                }else{
                    // The intent carries no extras, so nothing from this bean reaches the opened
                    // screen.
                    Intent intent=new Intent(context, ShiftsChangeActivity.class);
                    context.startActivity(intent);
                }
            });
        }else if(remindListBean.getType()==3){
            binding.ivRemindType.setBackgroundResource(R.mipmap.jfdh);
            binding.tvTitle.setText("积分兑换");
            binding.getRoot().setOnClickListener(v ->{
                if(TextUtils.isEmpty(remindListBean.getCreate_time())){
                    ToastUtils.showToast(context,"暂无数据");
                }else{
                    Intent intent=new Intent(context, IntegralExchangeActivity.class);
                    context.startActivity(intent);
                }
            });
        }else if(remindListBean.getType()==5){
            binding.ivRemindType.setBackgroundResource(R.mipmap.kcyj);
            binding.tvTitle.setText("库存预警");
            binding.getRoot().setOnClickListener(v ->{
                if(TextUtils.isEmpty(remindListBean.getCreate_time())){
                    ToastUtils.showToast(context,"暂无数据");
                }else{
                    Intent intent=new Intent(context, StockWarningActivity.class);
                    context.startActivity(intent);
                }
            });
        }else if(remindListBean.getType()==6){
            binding.ivRemindType.setBackgroundResource(R.mipmap.yhczqk);
            binding.tvTitle.setText("用户储值情况");
            binding.getRoot().setOnClickListener(v ->{
                if(TextUtils.isEmpty(remindListBean.getCreate_time())){
                    ToastUtils.showToast(context,"暂无数据");
                }else{
                    Intent intent=new Intent(context, StorageUserActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
}
