/*
 * Binds stored-value rows. Each row shows its picture with Glide, and a tap opens
 * StorageDetailActivity on a web page limited to that row's day for the current shop.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.StorageUserBean;
import com.os.mos.databinding.ItemStorageUserBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.remind.storage.StorageDetailActivity;

public class StorageUserAdapter extends BaseRecycleAdapter<ItemStorageUserBinding, StorageUserBean> {

    /**
     * The same context serves Glide loading and the launch of the detail screen.
     */
    Context context;

    public StorageUserAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemStorageUserBinding binding, int position, StorageUserBean storageUserBean) {
        Glide.with(context).load(storageUserBean.getPicture()).into(binding.storageImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StorageDetailActivity.class);
                // The row's date_time is used for both ends of a whole-day window. A value D gives
                // start_time=D 00:00:00 and end_time=D 23:59:59, so the string is expected to hold
                // only a day part.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "vip_stored/day_stored.html?shop_code=" + Constant.SHOP_CODE + "&start_time=" +
                        storageUserBean.getDate_time() + " 00:00:00&end_time=" + storageUserBean.getDate_time() + " 23:59:59");
                context.startActivity(intent);
            }
        });
    }

}
