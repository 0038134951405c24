/*
 * Binds unshipped order rows. Each row shows the oil total plus freight and opens
 * UnShippedActivity with the order code when tapped. Its cancel button forwards the row position
 * and order code to an OnCancelClickListener.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.ItemUbshippedBinding;
import com.os.mos.ui.activity.shop.detail.UnShippedActivity;
import com.os.mos.utils.StringUtils;

public class UnShippedAdapter extends BaseRecycleAdapter<ItemUbshippedBinding, OrderBean> {

    Context context;

    /**
     * Gets the bound position and order code of the row whose cancel button was tapped.
     */
    public interface OnCancelClickListener {
        void onItemClick(int pos, String code);
    }

    OnCancelClickListener onItemChooseClick;

    public UnShippedAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemUbshippedBinding binding, final int position, final OrderBean orderBean) {
        // negative freight is treated as zero
        float fares_money=0.0f;
        if (orderBean.getFares_money()<0.0){
            fares_money=0.0f;
        }else{
            fares_money=orderBean.getFares_money();
        }
        // An oil total of 100 with freight -5 shows the formatted 100 followed by 元, while freight
        // 8 gives 108.
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money()+fares_money)+"元");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UnShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemChooseClick must be
                // called before any cancel tap.
                onItemChooseClick.onItemClick(position, orderBean.getOrder_code());
            }
        });


    }

    public void setOnItemChooseClick(OnCancelClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }

}
