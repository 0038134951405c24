/*
 * Completed order rows: each row shows the order total and hides a message view once "buy again"
 * has been used for that order. A tap on the row opens CompletedActivity. The buy button notifies
 * CompletedFVM's static handler, records a flag in SpUtil keyed by the order code, then opens
 * PurchaseAgainActivity. That stored flag is what later binds read to decide whether tvMessage
 * shows.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.ItemCompletedBinding;
import com.os.mos.ui.activity.shop.PurchaseAgainActivity;
import com.os.mos.ui.activity.shop.detail.CompletedActivity;
import com.os.mos.ui.fragment.order.CompletedFVM;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;

public class CompletedAdapter extends BaseRecycleAdapter<ItemCompletedBinding, OrderBean> {
    Context context;

    public CompletedAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCompletedBinding binding, int position, OrderBean orderBean) {
        // The preference key is the order code itself. The value "1" is written only by the buy
        // button below, and the default "" keeps the message visible.
        String show = SpUtil.getValue(context, orderBean.getOrder_code(), "");
        if (TextUtils.equals("1", show)) {
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
        }

        float f1;
        // Negative fares count as zero, so the total never drops below the oil amount. Example:
        // oil 100.5 with fares -3 displays formatDouble(100.5) followed by 元, while fares 8 would
        // display formatDouble(108.5).
        if (orderBean.getFares_money() < 0) {
            f1 = (float) 0.0;
        } else {
            f1 = orderBean.getFares_money();
        }
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + f1) + "元");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CompletedActivity.class);
                i.putExtra("code", orderBean.getOrder_code());
                context.startActivity(i);
            }
        });

        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Message with what 1 and the order code as obj goes to CompletedFVM.mHandler
                // before the flag is stored and the purchase screen starts.
                Message m = new Message();
                m.what = 1;
                m.obj = orderBean.getOrder_code();
                CompletedFVM.mHandler.sendMessage(m);

                Intent intent = new Intent(context, PurchaseAgainActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                // Storing "1" here means the next bind of this order hides tvMessage.
                SpUtil.putValue(context, orderBean.getOrder_code(), "1");
                context.startActivity(intent);
            }
        });
    }
}
