/*
 * Shows a summary after a discount setting is saved, built entirely from intent extras with no
 * network call. The time extra chooses between a start/end range and a long-term label. The space
 * extra chooses between an all-stations label and a list read from the "space_bean" extra. The
 * level list always comes from the "recharge_bean" extra, and onClick only expands or collapses
 * the station list.
 */
package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.RefuelingDiscountsResultSettingAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsOkBinding;
import com.os.mos.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingDiscountsOKVM {
    WeakReference<RefuelingDiscountsOKActivity> activity;
    ActivityRefuelingDiscountsOkBinding binding;
    /**
     * Set only when the space extra is not 1; it stays null in the all-stations case.
     */
    List<ShopBean> spaceList;
    public RefuelingDiscountsOKVM(RefuelingDiscountsOKActivity activity, ActivityRefuelingDiscountsOkBinding binding){
        this.activity=new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }
    private void initView(){
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("设置成功");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only 1 shows a date range; 0, which is also the default when the extra is absent, shows
        // the long-term label.
        int time=activity.get().getIntent().getIntExtra("time",0);
        if (time==1){
            // The start and end extras are each cut with StringUtils.subString over the span 0 to
            // 10 before being joined with the start and end labels.
            binding.time.setText("起 "+StringUtils.subString(activity.get().getIntent().getStringExtra("start"),0,10,false)+
                    " 终 "+StringUtils.subString(activity.get().getIntent().getStringExtra("end"),0,10,false));
        }else {
            binding.time.setText("长期");
        }
        // The default of 1 means an intent without this extra is shown as covering all stations,
        // with both the toggle and the list hidden.
        int space=activity.get().getIntent().getIntExtra("space",1);
        if (space==1){
            binding.space.setText("全部油站");
            binding.moreSpace.setVisibility(View.GONE);
            binding.spaceRecycler.setVisibility(View.GONE);
        }else {
            // The extra is cast unchecked to a list of shops, and the next line reads element 0
            // without a size check, so the sender must supply at least one shop here.
            spaceList=(List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
            binding.space.setText(spaceList.get(0).getBusiness_name());
            binding.moreSpace.setText(spaceList.size()+"所油站");
            binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station,spaceList,52));
            binding.spaceRecycler.setNestedScrollingEnabled(false);
        }
        binding.rechargeRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.rechargeRecycler.addItemDecoration(new DividerLine());
        // Cast unchecked, like the station list, so the "recharge_bean" extra must hold level
        // beans.
        List<LevelDetailBean> levelList = (List<LevelDetailBean>) activity.get().getIntent().getExtras().get("recharge_bean");
        binding.rechargeRecycler.setAdapter(new RefuelingDiscountsResultSettingAdapter(R.layout.item_refueling_discounts_result_setting,levelList,20));
        binding.rechargeRecycler.setNestedScrollingEnabled(false);
    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.more_space:
                // GONE and INVISIBLE both count as hidden, so either one expands the list and
                // VISIBLE collapses it.
                if (binding.spaceRecycler.getVisibility()==View.GONE||binding.spaceRecycler.getVisibility()==View.INVISIBLE){
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                }else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
        }
    }
}
