/*
 * Builds the member filter screen. On construction it sets up the toolbar and shows a progress
 * dialog. When online, it fetches four condition lists for the current brand and shop codes and
 * shows each in a four-column grid with its first entry preselected. onClick either resets all
 * four adapters or joins the ids of each list's selected entries into comma-separated strings and
 * passes them to ChooseMemberListActivity. Both click paths do nothing until the request has
 * succeeded and all four adapters exist.
 */
package com.os.mos.ui.activity.station;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.VipAddOilAdapter;
import com.os.mos.adapter.VipCoastAdapter;
import com.os.mos.adapter.VipLevelAdapter;
import com.os.mos.adapter.VipRegisterAdapter;
import com.os.mos.bean.MemberSelectionBean;
import com.os.mos.databinding.ActivityFilterBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseMemberListActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class FilterVM {

    /**
     * A WeakReference does not keep the activity reachable; every use below dereferences get()
     * directly.
     */
    WeakReference<FilterActivity> activity;
    ActivityFilterBinding binding;
    /**
     * Shown in initView before the request starts and handed to RequestCallback together with the
     * activity; only the offline branch dismisses it directly here.
     */
    MProgressDialog mProgressDialog;
    /**
     * This and the next three adapters stay null until onSuccess runs, which is why both onClick
     * branches test all four first.
     */
    VipLevelAdapter mVipLevelAdapter;
    VipCoastAdapter mVipCoastAdapter;
    VipAddOilAdapter mVipAddOilAdapter;
    VipRegisterAdapter mVipRegisterAdapter;


    public FilterVM(FilterActivity activity, ActivityFilterBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        // The toolbar must be installed as the support action bar first, since the next line
        // enables the up arrow on the bar that getSupportActionBar returns.
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before initRecyclerView so it is already visible while the network request runs.
        mProgressDialog.show();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // With no connection, no request is made and all four adapters stay null. The dialog shown
        // above is dismissed on this path.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().queryUserScreenCondition(Constant.BRAND_CODE,
                    Constant.SHOP_CODE).enqueue(new RequestCallback<MemberSelectionBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, MemberSelectionBean call) {
                    // A null body leaves every adapter null, so the reset and finish buttons have
                    // no effect.
                    if (call != null) {
                        // Each of the four lists must be non-null and hold at least one entry,
                        // since get(0) is called on each one.
                        call.getCondition0().get(0).setSelected(true);//设置会员等级的默认第一条被选中
                        call.getCondition1().get(0).setSelected(true);//设置消费金额的默认第一条被选中
                        call.getCondition2().get(0).setSelected(true);//设置加油次数的默认第一条被选中
                        call.getCondition3().get(0).setSelected(true);//设置注册时间的默认第一条被选中
                        //会员等级
                        binding.vipLevel.setLayoutManager(new GridLayoutManager(context, 4));
                        mVipLevelAdapter = new VipLevelAdapter(R.layout.item_viplevel, call.getCondition0(), 29);
                        binding.vipLevel.setAdapter(mVipLevelAdapter);
                        //消费金额
                        binding.vipCoast.setLayoutManager(new GridLayoutManager(context, 4));
                        mVipCoastAdapter = new VipCoastAdapter(R.layout.item_coast, call.getCondition1(), 31);
                        binding.vipCoast.setAdapter(mVipCoastAdapter);
                        //加油次数
                        binding.vipAddoil.setLayoutManager(new GridLayoutManager(context, 4));
                        mVipAddOilAdapter = new VipAddOilAdapter(R.layout.item_vipaddoil, call.getCondition2(), 38);
                        binding.vipAddoil.setAdapter(mVipAddOilAdapter);
                        //注册时间
                        binding.vipRegister.setLayoutManager(new GridLayoutManager(context, 4));
                        mVipRegisterAdapter = new VipRegisterAdapter(R.layout.item_vipregister, call.getCondition3(), 46);
                        binding.vipRegister.setAdapter(mVipRegisterAdapter);
                    }
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        String level;
        String coast;
        String oil;
        String register;
        switch (view.getId()) {
            case R.id.oil_restart:
                // Reset is skipped entirely unless all four adapters exist, so a tap before the
                // data has loaded does nothing.
                if (mVipRegisterAdapter != null && mVipAddOilAdapter != null && mVipCoastAdapter != null && mVipLevelAdapter != null) {
                    mVipAddOilAdapter.restart();
                    mVipCoastAdapter.restart();
                    mVipLevelAdapter.restart();
                    mVipRegisterAdapter.restart();
                }
                break;
            case R.id.oil_finish:
                // Before loading, finishing does nothing rather than opening the member list with
                // no filters.
                if (mVipRegisterAdapter == null || mVipAddOilAdapter == null || mVipCoastAdapter == null || mVipLevelAdapter == null) {
                    break;
                }
                // Each filter starts empty, so a list that is null or empty contributes an empty
                // string as its extra.
                level = "";
                coast = "";
                oil = "";
                register = "";
                // Appends the id of each selected entry followed by a comma, then cuts the last
                // character. Example: if the entries with ids 3 and 7 are selected, the loop
                // builds "3,7," and the substring leaves "3,7". The cut relies on at least one
                // entry being selected, because substring(0, -1) on an empty string throws.
                if(mVipLevelAdapter.getList()!=null && mVipLevelAdapter.getList().size()>0 ) {
                    for (int i = 0; i < mVipLevelAdapter.getList().size(); i++) {
                        if (mVipLevelAdapter.getList().get(i).getSelected()) {
                            level = level + mVipLevelAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    level = level.substring(0, level.length() - 1);
                }
                // Same join as for level, applied to the spending amount list.
                if(mVipCoastAdapter.getList()!=null && mVipCoastAdapter.getList().size()>0 ) {
                    for (int i = 0; i < mVipCoastAdapter.getList().size(); i++) {
                        if (mVipCoastAdapter.getList().get(i).getSelected()) {
                            coast = coast + mVipCoastAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    coast = coast.substring(0, coast.length() - 1);
                }
                // Same join, applied to the refuel count list.
                if( mVipAddOilAdapter.getList()!=null && mVipAddOilAdapter.getList().size()>0 ) {
                    for (int i = 0; i < mVipAddOilAdapter.getList().size(); i++) {
                        if (mVipAddOilAdapter.getList().get(i).getSelected()) {
                            oil = oil + mVipAddOilAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    oil = oil.substring(0, oil.length() - 1);
                }
                // Same join, applied to the registration time list.
                if( mVipRegisterAdapter.getList()!=null && mVipRegisterAdapter.getList().size()>0 ) {
                    for (int i = 0; i < mVipRegisterAdapter.getList().size(); i++) {
                        if (mVipRegisterAdapter.getList().get(i).getSelected()) {
                            register = register + mVipRegisterAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    register = register.substring(0, register.length() - 1);
                }

                // The four strings go out under the keys level, coast, oil and register; HotVM
                // reads extras with these same keys from its own intent.
                Intent intent = new Intent(activity.get(), ChooseMemberListActivity.class);
                intent.putExtra("level", level);
                intent.putExtra("coast", coast);
                intent.putExtra("oil", oil);
                intent.putExtra("register", register);
                Log.e("@@",level+"&"+coast+"&"+oil+"&"+register);
                activity.get().startActivity(intent);
                break;
        }
    }

}
