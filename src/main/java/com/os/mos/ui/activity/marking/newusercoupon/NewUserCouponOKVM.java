/*
 * Shows a read-only summary after a coupon activity is saved, built entirely from the extras of
 * the launching intent, with no network call. initView writes the time text and the station
 * summary and fills the card list from "card_bean". onClick lets the more_space view show or hide
 * the full station list.
 */
package com.os.mos.ui.activity.marking.newusercoupon;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.NewUserCouponResultSettingAdapter;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityNnsOkBinding;
import com.os.mos.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewUserCouponOKVM {
    WeakReference<NewUserCouponOKActivity> activity;
    ActivityNnsOkBinding binding;
    /**
     * Filled only when the "space" extra is not 1; it comes from the "space_bean" extra.
     */
    List<ShopBean> spaceList;

    public NewUserCouponOKVM(NewUserCouponOKActivity activity, ActivityNnsOkBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("设置成功");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A "time" of 1 shows the first ten characters of the start and end extras. Any other
        // value, including a missing extra, shows the long-term text.
        int time = activity.get().getIntent().getIntExtra("time", 0);
        if (time == 1) {
            binding.time.setText("起 " + StringUtils.subString(activity.get().getIntent().getStringExtra("start"), 0, 10, false)
                    + " 终 " + StringUtils.subString(activity.get().getIntent().getStringExtra("end"), 0, 10, false));
        } else {
            binding.time.setText("长期");
        }
        // A missing "space" extra defaults to 1, so the all-stations text is shown and both the
        // count and the station list are hidden.
        int space = activity.get().getIntent().getIntExtra("space", 1);
        if (space == 1) {
            binding.space.setText("全部油站");
            binding.moreSpace.setVisibility(View.GONE);
            binding.spaceRecycler.setVisibility(View.GONE);
        } else {
            spaceList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
            // The first station's name is shown inline, and the count text gives the total. For
            // example, three stations give "3所油站".
            binding.space.setText(spaceList.get(0).getBusiness_name());
            binding.moreSpace.setText(spaceList.size() + "所油站");
            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, spaceList, 52));
            binding.spaceRecycler.setNestedScrollingEnabled(false);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.addItemDecoration(new DividerLine());
        // The card list passed as "card_bean" is shown as a raw List.
        binding.recycler.setAdapter(new NewUserCouponResultSettingAdapter(R.layout.item_nns_result_setting, (List) activity.get().getIntent().getExtras().get("card_bean"), 13));
        binding.recycler.setNestedScrollingEnabled(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_space:
                // GONE and INVISIBLE both count as hidden, so a tap from either state shows the
                // list, and the next tap sets it to GONE.
                if (binding.spaceRecycler.getVisibility() == View.GONE || binding.spaceRecycler.getVisibility() == View.INVISIBLE) {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
        }
    }
}
