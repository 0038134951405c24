/*
 * Shows the summary of a saved recharge activity from the launching intent's extras: the time mode
 * and dates, the station scope and stations, and the recharge rules. The "time" and "space" flags
 * pick the text and which station views are visible, and "space_bean" and "recharge_bean" fill the
 * two lists. onClick toggles the station list when the more-stations view is tapped.
 */
package com.os.mos.ui.activity.marking.recharge;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSettingAdapter;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityRechargeOkBinding;
import com.os.mos.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RechargeOKVM {

    ActivityRechargeOkBinding binding;
    WeakReference<RechargeOKActivity> activity;

    /**
     * Stations taken from the "space_bean" extra; only set when the scope is not all stations.
     */
    List<ShopBean> spaceList;

    public RechargeOKVM(RechargeOKActivity activity, ActivityRechargeOkBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("设置成功");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing "time" extra defaults to 0 and shows the long-term text.
        int time = activity.get().getIntent().getIntExtra("time", 0);
        if (time == 1) {
            // Each date is cut to its first ten characters before being shown after its start or
            // end label.
            binding.time.setText("起 " + StringUtils.subString(activity.get().getIntent().getStringExtra("start"), 0, 10, false)
                    + " 终 " + StringUtils.subString(activity.get().getIntent().getStringExtra("end"), 0, 10, false));
        } else {
            binding.time.setText("长期");
        }
        // A missing "space" extra defaults to 1, which hides both station views and shows the
        // all-stations text.
        int space = activity.get().getIntent().getIntExtra("space", 1);
        if (space == 1) {
            binding.space.setText("全部油站");
            binding.moreSpace.setVisibility(View.GONE);
            binding.spaceRecycler.setVisibility(View.GONE);
        } else {
            // The extra is cast back to a list without a type check, so it must hold ShopBean
            // objects.
            spaceList = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
            // The first station's name is the headline, and the count fills the toggle view; three
            // stations show as "3所油站".
            binding.space.setText(spaceList.get(0).getBusiness_name());
            binding.moreSpace.setText(spaceList.size() + "所油站");

            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, spaceList, 52));
            binding.spaceRecycler.setNestedScrollingEnabled(false);
        }

        binding.rechargeRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.rechargeRecycler.addItemDecoration(new DividerLine());
        // The rule list is read from the "recharge_bean" extra and passed straight to its adapter.
        List<RechargeRuleBean> rechargeList = (List<RechargeRuleBean>) activity.get().getIntent().getExtras().get("recharge_bean");
        binding.rechargeRecycler.setAdapter(new RechargeResultSettingAdapter(R.layout.item_recharge_result_setting, rechargeList, 44));
        binding.rechargeRecycler.setNestedScrollingEnabled(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_space:
                // Tapping toggles the station list: GONE or INVISIBLE becomes VISIBLE, and VISIBLE
                // becomes GONE.
                if (binding.spaceRecycler.getVisibility() == View.GONE || binding.spaceRecycler.getVisibility() == View.INVISIBLE) {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
        }
    }

}
