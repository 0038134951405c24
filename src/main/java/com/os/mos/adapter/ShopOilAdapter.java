/*
 * Binds an oil product row only to a tap handler. The handler opens the purchase order screen and
 * passes the product's display name, shop code, favourable price and shown price as extras.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.shop.OilListBean;
import com.os.mos.databinding.ItemShopOilBinding;
import com.os.mos.ui.activity.shop.PurchaseOrderActivity;

/**
 * 描   述：油品详情
 */
public class ShopOilAdapter extends BaseRecycleAdapter<ItemShopOilBinding,OilListBean> {
    Context context;
    public ShopOilAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemShopOilBinding binding, int position, OilListBean oilListBean) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The getters run when the row is tapped, on the bean captured at bind time, so
                // the extras reflect the bean's values at that moment.
                Intent intent=new Intent(context, PurchaseOrderActivity.class);
                intent.putExtra("name",oilListBean.getOil_show_name());
                intent.putExtra("oil_shop_code",oilListBean.getOil_shop_code());
                intent.putExtra("oil_favourable_price",oilListBean.getOil_favourable_price_money());
                intent.putExtra("oil_show_price",oilListBean.getOil_show_price_money());
                context.startActivity(intent);
            }
        });
    }
}
