/*
 * Binds a shipped-order row. It shows the order's send total plus freight, with negative freight
 * counted as zero. A row tap opens the shipped detail screen for the order code, and a tap on the
 * call button passes the position and order code to a listener registered by the owner.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.ItemShippedBinding;
import com.os.mos.ui.activity.shop.detail.ShippedActivity;
import com.os.mos.utils.StringUtils;

public class ShippedAdapter extends BaseRecycleAdapter<ItemShippedBinding,OrderBean>{
    Context context;
    /**
     * Set through setOnItemChooseClick. The call-button handler invokes it without a null check,
     * so it has to be registered before any call button is tapped.
     */
    OnShipClickListener onItemChooseClick;
    public ShippedAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemShippedBinding binding, int position, OrderBean orderBean) {
       float fares;
       // Freight below zero is clamped to 0 before it is added. For example, a total of 100 with
       // freight -5 displays as 100 formatted plus 元, while freight 8 displays 108.
       if(orderBean.getFares_money()<0){
           fares=0;
       }else{
           fares=orderBean.getFares_money();
       }
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money()+fares)+"元");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ShippedActivity.class);
                intent.putExtra("code",orderBean.getOrder_code());
                context.startActivity(intent);
            }
        });

        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, not one looked up at
                // tap time.
                onItemChooseClick.onItemClick(position,orderBean.getOrder_code());
            }
        });
    }

    public void setOnItemChooseClick(OnShipClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }

    //将监听器暴露给外部使用
    public interface OnShipClickListener {
        /**
         * Receives the bound row position and that row's order code.
         */
        void onItemClick(int position, String order_code);
    }
}
