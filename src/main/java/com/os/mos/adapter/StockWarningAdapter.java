/*
 * Binds stock-warning rows. Each row loads its picture with Glide, and a tap opens
 * OilDetailActivity on a web page for the current shop's oil stock.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.StockWarningBean;
import com.os.mos.databinding.ItemStockWarningBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.remind.stock.OilDetailActivity;

public class StockWarningAdapter extends BaseRecycleAdapter<ItemStockWarningBinding, StockWarningBean> {

    /**
     * The same context serves Glide loading and the launch of the detail screen.
     */
    Context context;

    public StockWarningAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemStockWarningBinding binding, int position, StockWarningBean stockWarningBean) {
        Glide.with(context).load(stockWarningBean.getPicture()).into(binding.stockImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OilDetailActivity.class);
                // The URL is built only from Constant values, so every row opens the same page
                // whichever item was tapped.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "stock/oil_stock.html?shop_code=" + Constant.SHOP_CODE);
                context.startActivity(intent);
            }
        });
    }

}
