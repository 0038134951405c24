/*
 * Fills the confirmation screen shown after a coupon activity is saved, using only intent extras
 * and no network calls. It shows the time text, the station summary with an expandable station
 * list, and the voucher list. onClick only toggles the station list.
 */
package com.os.mos.ui.activity.marking.refuelingcoupons;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.VoucherResultSettingAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.CardBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityRefuelingCouponsOkBinding;
import com.os.mos.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingCouponsOKVM {

    WeakReference<RefuelingCouponsOKActivity> activity;

    ActivityRefuelingCouponsOkBinding binding;

    /**
     * Read from the "space_bean" extra; it stays null when all stations were chosen.
     */
    List<ShopBean> spaceList;

    public RefuelingCouponsOKVM(RefuelingCouponsOKActivity activity, ActivityRefuelingCouponsOkBinding binding) {
        this.activity = new WeakReference<>(activity);

        this.binding = binding;

        initView();
    }

    private void initView() {
        this.binding.header.baseToolbar.setTitle("");

        this.binding.header.title.setText("设置成功");

        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);

        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A "time" extra of 1 means a date range; any other value, including a missing extra (read
        // as 0), shows the long-term text.
        int time = this.activity.get().getIntent().getIntExtra("time", 0);

        if (time == 1) {
            // The "start" and "end" strings are each passed through StringUtils.subString with
            // bounds 0 and 10 before being placed after their range labels.
            binding.time.setText("起 " + StringUtils.subString(this.activity.get().getIntent().getStringExtra("start"), 0, 10, false) + " 终 " + StringUtils.subString(this.activity.get().getIntent().getStringExtra("end"), 0, 10, false));
        } else {
            binding.time.setText("长期");
        }

        // The default of 1 means a missing extra is treated as all stations, which hides both the
        // expand toggle and the list.
        int space = this.activity.get().getIntent().getIntExtra("space", 1);

        if (space == 1) {
            binding.space.setText("全部油站");

            binding.moreSpace.setVisibility(View.GONE);

            binding.spaceRecycler.setVisibility(View.GONE);
        } else {
            // Otherwise the list comes from the extras through an unchecked cast; it must be a
            // non-empty list of ShopBean, because the first element's name is shown.
            spaceList = (List<ShopBean>) this.activity.get().getIntent().getExtras().get("space_bean");

            binding.space.setText(spaceList.get(0).getBusiness_name());

            // For example, four stations produce "4" followed by the station suffix.
            binding.moreSpace.setText(spaceList.size() + "所油站");

            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, spaceList, 52));

            binding.spaceRecycler.setNestedScrollingEnabled(false);
        }

        this.binding.voucherRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        this.binding.voucherRecycler.addItemDecoration(new DividerLine());
        // The voucher list is read from the "card_bean" extra in the same way and passed to the
        // adapter as it is.
        List<CardBean> cardList = (List<CardBean>) this.activity.get().getIntent().getExtras().get("card_bean");
        this.binding.voucherRecycler.setAdapter(new VoucherResultSettingAdapter(R.layout.item_voucher_result_setting, cardList, 5));

        this.binding.voucherRecycler.setNestedScrollingEnabled(false);
    }

    public void onClick(View v){
        switch(v.getId()){
            case R.id.more_space:
                // A list that is GONE or INVISIBLE is shown, and a visible one becomes GONE; the
                // same toggle is used on the detail screen.
                if (binding.spaceRecycler.getVisibility() == View.GONE || binding.spaceRecycler.getVisibility() == View.INVISIBLE) {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
        }
    }
}
