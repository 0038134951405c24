/*
 * Shows a read-only summary after a voucher activity is saved, built entirely from the Intent
 * extras it was started with: time, start and end, space, space_bean and card_bean. Apart from the
 * one-time setup in initView, the only logic is onClick, which shows or hides the station list.
 */
package com.os.mos.ui.activity.marking.voucher;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.VoucherResultSettingAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.CardBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityVoucherOkBinding;
import com.os.mos.utils.StringUtils;

import java.util.List;

public class VoucherOKVM {
    VoucherOKActivity activity;
    ActivityVoucherOkBinding binding;

    public VoucherOKVM(VoucherOKActivity activity, ActivityVoucherOkBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("设置成功");
        activity.setSupportActionBar(binding.header.baseToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "time" extra defaults to 0, which displays long-term.
        int time = activity.getIntent().getIntExtra("time", 0);
        if (time == 1) {
            // Each bound is cut with StringUtils.subString(…, 0, 10, false) before display,
            // between the 起 and 终 labels.
            binding.time.setText("起 "+StringUtils.subString(activity.getIntent().getStringExtra("start"),0,10,false)+" 终 "+StringUtils.subString(activity.getIntent().getStringExtra("end"),0,10,false));
        } else {
            binding.time.setText("长期");
        }
        // A missing "space" extra defaults to 1, which means all stations, and the station widgets
        // are hidden.
        int space = activity.getIntent().getIntExtra("space", 1);
        if (space == 1) {
            binding.space.setText("全部油站");
            binding.moreSpace.setVisibility(View.GONE);
            binding.spaceRecycler.setVisibility(View.GONE);
        } else {
            // This branch needs a non-empty space_bean list, because it shows the first station's
            // name and the count; for example, 3 stations shows "3所油站".
            spaceList = (List<ShopBean>) activity.getIntent().getExtras().get("space_bean");
            binding.space.setText(spaceList.get(0).getBusiness_name());
            binding.moreSpace.setText(spaceList.size() + "所油站");
            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity));
            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, spaceList, 52));
            binding.spaceRecycler.setNestedScrollingEnabled(false);
        }
        binding.voucherRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.voucherRecycler.addItemDecoration(new DividerLine());
        // card_bean goes straight to the adapter, in the unit the sender stored it in.
        List<CardBean> cardList = (List<CardBean>) activity.getIntent().getExtras().get("card_bean");
        binding.voucherRecycler.setAdapter(new VoucherResultSettingAdapter(R.layout.item_voucher_result_setting, cardList, 5));
        binding.voucherRecycler.setNestedScrollingEnabled(false);
    }

    List<ShopBean> spaceList;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_space:
                // Any state other than visible (GONE or INVISIBLE) switches the list to VISIBLE,
                // and a visible list is switched to GONE.
                if (binding.spaceRecycler.getVisibility() != View.GONE && binding.spaceRecycler.getVisibility() != View.INVISIBLE) {
                    binding.spaceRecycler.setVisibility(View.GONE);
                } else {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
