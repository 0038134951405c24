/*
 * Binds exchange items by loading each item's cover into its image view with Glide and opening a
 * detail screen on tap. The tap builds a web page URL from the base URL, the shop code and the
 * item's datetime. It also writes that datetime into the static Constant.DATETIME before starting
 * the activity, so other code reading that field sees the last tapped item.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.IntegralBean;
import com.os.mos.databinding.ItemIntegralExchangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeDetailActivity;

public class IntegralExchangeAdapter extends BaseRecycleAdapter<ItemIntegralExchangeBinding, IntegralBean> {

    Context context;

    public IntegralExchangeAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemIntegralExchangeBinding binding, int position, IntegralBean integralBean) {
        // Serializes the whole item with Gson and logs it at error level on every bind.
        Log.e("list",new Gson().toJson(integralBean));
        Glide.with(context).load(integralBean.getCover()).into(binding.integralImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, IntegralExchangeDetailActivity.class);
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL+"score_exchange/exchange_detail.html?shop_code="+Constant.SHOP_CODE+"&datetime="+integralBean.getDatetime());
                Constant.DATETIME = integralBean.getDatetime();
                context.startActivity(intent);
            }
        });

    }
}
