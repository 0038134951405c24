/*
 * Binds pending orders. Each row shows the fixed state 待确认 (awaiting confirmation), makes the time
 * view visible, and shows the oil delivery total plus non-negative fares. Tapping the row opens
 * PendingPaymentActivity for the order code. The cancel button reports the row position and order
 * code to the listener set through setOnItemChooseClick, which must be set before any cancel tap.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.ItemPendingPaymentBinding;
import com.os.mos.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mos.utils.StringUtils;

public class PendingPaymentAdapter extends BaseRecycleAdapter<ItemPendingPaymentBinding, OrderBean> {

    /**
     * Receives cancel taps; assigned only through setOnItemChooseClick.
     */
    OnCancelClickListener onItemChooseClick;
    Context context;

    public PendingPaymentAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemPendingPaymentBinding binding, int position,OrderBean orderBean) {
        binding.tvState.setText("待确认");
        binding.tvTime.setVisibility(View.VISIBLE);
        float fares;
        // Negative fares count as zero. For an oil total of 100, fares of -5 show the formatted
        // value 100, and fares of 8 show 108; the amount is followed by 元.
        if (orderBean.getFares_money()<0){
            fares=0;
        }else {
            fares=orderBean.getFares_money();
        }
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money()
                +fares)+"元");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, PendingPaymentActivity.class);
                // PendingPaymentActivity receives only the order code, under "code".
                intent.putExtra("code",orderBean.getOrder_code());

                context.startActivity(intent);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both the row position and the order code, so the listener knows which row
                // and which order to act on.
                onItemChooseClick.onItemClick(position,orderBean.getOrder_code());
            }
        });

    }
    /**
     * Replaces any previously set cancel listener; rows bound later use the new one when tapped.
     */
    public void setOnItemChooseClick(OnCancelClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }
    //关闭订单
    public interface OnCancelClickListener{
        /**
         * Called with the tapped row's position and its order code.
         */
        void onItemClick(int position,String code);
    }
}
