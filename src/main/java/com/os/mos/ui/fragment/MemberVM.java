/*
 * Drives the member screen: it sets up the toolbar, fetches the shop's four member filter
 * condition lists, shows each one in a four-column grid, and on confirm passes the selected ids to
 * the personnel list screen. MemberFragment is expected to forward onResume and clicks here.
 * onResume is the only path that loads data, and it calls initProgress before initData so the
 * dialog exists when initData needs it. The four adapter fields are the shared state: they are
 * null until the first successful load, and onClick ignores the reset and confirm buttons until
 * all four exist.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.VipAddOilAdapter;
import com.os.mos.adapter.VipCoastAdapter;
import com.os.mos.adapter.VipLevelAdapter;
import com.os.mos.adapter.VipRegisterAdapter;
import com.os.mos.bean.MemberSelectionBean;
import com.os.mos.databinding.FragmentMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.member.ChooseActivePersonnelListActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class MemberVM {


    /**
     * Held weakly so this view model does not keep the fragment from being garbage collected;
     * every use goes through fragment.get().
     */
    WeakReference<MemberFragment> fragment;
    FragmentMemberBinding binding;

    public MemberVM(MemberFragment fragment, FragmentMemberBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        // The toolbar is set up at construction, before any data is loaded.
        initView();
    }

    /**
     * The host activity must be an AppCompatActivity, because the toolbar is installed through a
     * cast to it.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
    }

    /**
     * Built lazily by initProgress and reused for every later load. It is handed to the request
     * callback, and initData dismisses it directly when there is no network.
     */
    MProgressDialog mProgressDialog;

    private void initProgress() {
        // Builds the dialog only on the first call; later calls show the same instance again.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(fragment.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(fragment.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(fragment.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(fragment.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }


    VipLevelAdapter mVipLevelAdapter;
    VipCoastAdapter mVipCoastAdapter;
    VipAddOilAdapter mVipAddOilAdapter;
    VipRegisterAdapter mVipRegisterAdapter;

    /**
     * Fetches the filter conditions for Constant.BRAND_CODE and Constant.SHOP_CODE. initProgress
     * must have run first, since both the callback and the offline branch use mProgressDialog.
     */
    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService()
                    .queryUserScreenCondition(Constant.BRAND_CODE, Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<MemberSelectionBean>(fragment.get().getContext(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, MemberSelectionBean call) {
                            // Preselects the first entry of each non-empty list so every group
                            // starts with one choice. It then gives each list a new adapter in a
                            // four-column grid, replacing the adapters from any earlier load.
                            if (call != null) {
                                if (call.getCondition0() != null && call.getCondition0().size() > 0)
                                    call.getCondition0().get(0).setSelected(true);
                                if (call.getCondition1() != null && call.getCondition1().size() > 0)
                                    call.getCondition1().get(0).setSelected(true);
                                if (call.getCondition2() != null && call.getCondition2().size() > 0)
                                    call.getCondition2().get(0).setSelected(true);
                                if (call.getCondition3() != null && call.getCondition3().size() > 0)
                                    call.getCondition3().get(0).setSelected(true);

                                binding.vipLevel.setLayoutManager(new GridLayoutManager(context, 4));
                                mVipLevelAdapter = new VipLevelAdapter(R.layout.item_viplevel, call.getCondition0(), 29);
                                binding.vipLevel.setAdapter(mVipLevelAdapter);

                                binding.vipCoast.setLayoutManager(new GridLayoutManager(context, 4));
                                mVipCoastAdapter = new VipCoastAdapter(R.layout.item_coast, call.getCondition1(), 31);
                                binding.vipCoast.setAdapter(mVipCoastAdapter);

                                binding.vipAddoil.setLayoutManager(new GridLayoutManager(context, 4));
                                mVipAddOilAdapter = new VipAddOilAdapter(R.layout.item_vipaddoil, call.getCondition2(), 38);
                                binding.vipAddoil.setAdapter(mVipAddOilAdapter);

                                binding.vipRegister.setLayoutManager(new GridLayoutManager(context, 4));
                                mVipRegisterAdapter = new VipRegisterAdapter(R.layout.item_vipregister, call.getCondition3(), 46);
                                binding.vipRegister.setAdapter(mVipRegisterAdapter);
                            }
                        }
                    });
        } else {
            // Offline: closes the dialog opened by initProgress, shows a no-network toast, and
            // leaves the adapters as they were.
            mProgressDialog.dismiss();
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oil_restart:
                // Requires all four adapters, meaning a completed load; before that the reset
                // button does nothing.
                if (mVipRegisterAdapter != null && mVipAddOilAdapter != null && mVipCoastAdapter != null && mVipLevelAdapter != null) {
                    mVipAddOilAdapter.restart();
                    mVipCoastAdapter.restart();
                    mVipLevelAdapter.restart();
                    mVipRegisterAdapter.restart();
                }
                break;
            case R.id.oil_finish:
                if (mVipRegisterAdapter != null && mVipAddOilAdapter != null && mVipCoastAdapter != null && mVipLevelAdapter != null) {
                    // Join the selected ids of each condition, comma separated
                    String level = "", coast = "", oil = "", register = "";
                    for (int i = 0; i < mVipLevelAdapter.getList().size(); i++) {
                        if (mVipLevelAdapter.getList().get(i).getSelected()) {
                            level += mVipLevelAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    // Drops the trailing comma. With ids 3 and 5 selected the string grows to "3,"
                    // then "3,5," and becomes "3,5". With nothing selected the length check skips
                    // the trim and the string is passed on as it is.
                    if (level.length() > 0) {
                        level = level.substring(0, level.length() - 1);
                    }
                    for (int i = 0; i < mVipCoastAdapter.getList().size(); i++) {
                        if (mVipCoastAdapter.getList().get(i).getSelected()) {
                            coast += mVipCoastAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    if (coast.length() > 0) {
                        coast = coast.substring(0, coast.length() - 1);
                    }
                    for (int i = 0; i < mVipAddOilAdapter.getList().size(); i++) {
                        if (mVipAddOilAdapter.getList().get(i).getSelected()) {
                            oil += mVipAddOilAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    if (oil.length() > 0) {
                        oil = oil.substring(0, oil.length() - 1);
                    }
                    for (int i = 0; i < mVipRegisterAdapter.getList().size(); i++) {
                        if (mVipRegisterAdapter.getList().get(i).getSelected()) {
                            register += mVipRegisterAdapter.getList().get(i).getId() + ",";
                        }
                    }
                    if (register.length() > 0) {
                        register = register.substring(0, register.length() - 1);
                    }

                    // The four joined id strings travel as the extras level, coast, oil and
                    // register, under exactly these keys.
                    Intent intent = new Intent(fragment.get().getActivity(), ChooseActivePersonnelListActivity.class);
                    intent.putExtra("level", level);
                    intent.putExtra("coast", coast);
                    intent.putExtra("oil", oil);
                    intent.putExtra("register", register);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            // The login and free-use buttons open their screens whether or not data has loaded.
            case R.id.memtologin:
                Intent intent = new Intent(fragment.get().getContext(), LoginActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.free:
                Intent intent2 = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                fragment.get().getActivity().startActivity(intent2);
                break;
        }
    }

    /**
     * Called each time the fragment resumes. It reloads only when an adapter is missing or its
     * list is empty, so four filled lists are not fetched again on return. If the server sent an
     * empty condition list, every resume fetches again.
     */
    public void onResume() {
        if (Constant.USER_IDENTITY <= 4) {
            binding.intercepted.setVisibility(View.GONE);
            if (mVipAddOilAdapter == null || mVipAddOilAdapter.getList().size() == 0 || mVipCoastAdapter == null
                    || mVipCoastAdapter.getList().size() == 0 || mVipLevelAdapter == null || mVipLevelAdapter.getList().size() == 0
                    || mVipRegisterAdapter == null || mVipRegisterAdapter.getList().size() == 0) {
                initProgress();
                initData();
            }
        } else {
            // For identities above 4, the intercepted view covers the screen, no data is loaded,
            // and the toolbar is installed on the activity again, as in initView.
            binding.intercepted.setVisibility(View.VISIBLE);
            binding.header.baseToolbar.setTitle("");
            binding.header.title.setText("会员");
            ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        }
    }
}
