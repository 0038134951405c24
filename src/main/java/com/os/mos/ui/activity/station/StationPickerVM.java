/*
 * Lists the shops held in Constant.SHOP_LIST and lets the user pick one. Tapping a row writes that
 * shop's sid and business name into Constant.SHOP_CODE and Constant.SHOP_NAME, then finishes with
 * RESULT_OK. The result intent is empty, so a caller sees the choice only by reading those static
 * fields.
 */
package com.os.mos.ui.activity.station;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityStationPickerBinding;
import com.os.mos.databinding.ItemStationPickerBinding;
import com.os.mos.global.Constant;

import java.lang.ref.WeakReference;

public class StationPickerVM {
    ActivityStationPickerBinding binding;
    WeakReference<StationPickerActivity> activity;


    public StationPickerVM(StationPickerActivity activity, ActivityStationPickerBinding binding) {
        this.binding = binding;
        this.activity = new WeakReference<>(activity);
        initView();
    }

    public void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择类型");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        // Rows come from Constant.SHOP_LIST as it stands when this screen is built.
        binding.recycler.setAdapter(new BaseRecycleAdapter<ItemStationPickerBinding, ShopBean>(R.layout.item_station_picker, Constant.SHOP_LIST, 52) {
            @Override
            protected void getItemView(ItemStationPickerBinding binding, int position, ShopBean shopBean) {
                // Each bound row gets its own listener capturing that row's shopBean, so a tap
                // stores the shop shown in that row.
                binding.getRoot().setOnClickListener(view -> {
                    // The intent carries no extras; it is sent only along with RESULT_OK.
                    Intent intent = new Intent();
                    Constant.SHOP_CODE = shopBean.getSid();
                    Constant.SHOP_NAME = shopBean.getBusiness_name();
                    activity.get().setResult(Activity.RESULT_OK, intent);
                    activity.get().finish();
                });
            }
        });
    }
}
