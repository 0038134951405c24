/*
 * Drives the station screen: it fetches the shop summary for Constant.SHOP_CODE, publishes it
 * through mStationBean, and writes the time range and per-oil figures straight into the bound
 * views. The constructor runs onResume before initView, so the first load starts before the pull
 * handler is attached; after that, a pull-down calls initData again. onResume uses
 * Constant.USER_IDENTITY to decide whether to load at all or to cover the screen with the
 * intercepted view. onClick maps each tapped view id to a screen started from the hosting
 * fragment.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.StationBean;
import com.os.mos.databinding.FragmentStationBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.station.HotActivity;
import com.os.mos.ui.activity.station.StationPickerActivity;
import com.os.mos.ui.activity.station.member.MemberAccountActivity;
import com.os.mos.ui.activity.station.notice.NoticeActivity;
import com.os.mos.ui.activity.station.sale.SaleAccountActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class StationVM {

    /**
     * Public observable that the layout can bind to; it is set only when a non-null response
     * arrives, so an empty reply keeps the last station shown.
     */
    public ObservableField<StationBean> mStationBean = new ObservableField<>();

    /**
     * Weak so the view model does not keep the fragment alive; every use calls get() without a
     * null check, so these methods must only run while the fragment exists.
     */
    WeakReference<StationFragment> fragment;

    FragmentStationBinding binding;

    /**
     * Built lazily on the first load and reused for every later one.
     */
    MProgressDialog mProgressDialog;

    public StationVM(StationFragment fragment, FragmentStationBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        onResume();
        initView();
    }

    private void initView() {
        binding.stationPtr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.stationPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });

        // The shop name is written again in onResume after each allowed load, so it follows later
        // changes to Constant.SHOP_NAME.
        binding.stationName.setText(Constant.SHOP_NAME);
    }

    private void initProgress() {
        if(mProgressDialog == null) {
            // Colours come from the fragment's resources, so the fragment must be attached when
            // this first runs.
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
        // Shown on every call, including each pull-to-refresh.
        mProgressDialog.show();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            initProgress();
            // The callback receives the activity, the pull frame and the dialog; the overridden
            // onSuccess only fills the views.
            RetrofitUtils.createService().getAllData(Constant.SHOP_CODE).enqueue(new RequestCallback<StationBean>(fragment.get().getActivity(), binding.stationPtr, mProgressDialog) {
                @Override
                public void onSuccess(Context context, StationBean call) {
                    if (call != null) {
                        mStationBean.set(call);
                        // The start and end times each go through StringUtils.subString with
                        // bounds 5 and 16, and are shown after the 起 and 终 prefixes.
                        binding.stationUpdate.setText("起 " + StringUtils.subString(call.getStart_time(),5,16,false) + " 终 " + StringUtils.subString(call.getEnd_time(),5,16,false));
                        // A null list leaves the oil fields as they were.
                        if(call.getOilDataBeanList() != null) {
                            // Exactly three entries fill the three fixed fields with name,
                            // value and unit. An empty list shows zero placeholders. Any other
                            // count is joined into one line instead.
                            switch (call.getOilDataBeanList().size()){
                                case 3:
                                    binding.stationAll.setVisibility(View.VISIBLE);
                                    binding.stationOil.setVisibility(View.GONE);
                                    binding.stationO.setText(call.getOilDataBeanList().get(0).getName() + ":  " + call.getOilDataBeanList().get(0).getValue() + call.getOilDataBeanList().get(0).getUnit());
                                    binding.stationTw.setText(call.getOilDataBeanList().get(1).getName() + ":  " + call.getOilDataBeanList().get(1).getValue() + call.getOilDataBeanList().get(1).getUnit());
                                    binding.stationTr.setText(call.getOilDataBeanList().get(2).getName() + ":  " + call.getOilDataBeanList().get(2).getValue() + call.getOilDataBeanList().get(2).getUnit());
                                    break;
                                case 0:
                                    binding.stationO.setText("92#:  0");
                                    binding.stationTw.setText("95#:  0");
                                    binding.stationTr.setText("97#:  0");
                                    binding.stationOil.setVisibility(View.GONE);
                                    binding.stationAll.setVisibility(View.VISIBLE);
                                    break;
                                // For example, entries ("92#", 10, "L") and ("95#", 5, "L") build
                                // "92#: 10L      95#: 5L      " in the loop.
                                default:
                                    binding.stationOil.setVisibility(View.VISIBLE);
                                    binding.stationAll.setVisibility(View.GONE);
                                    String value = "";
                                    for (int i = 0;i < call.getOilDataBeanList().size();i++) {
                                        value += call.getOilDataBeanList().get(i).getName() + ": " + call.getOilDataBeanList().get(i).getValue() + call.getOilDataBeanList().get(i).getUnit() + "      ";
                                    }
                                    // trim drops only the six spaces left after the last entry;
                                    // the separators between entries stay.
                                    value = value.trim();
                                    binding.stationOil.setText(value);
                                    break;
                            }
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
            // The refreshing state is only present when a pull started the load; a load started
            // from onResume has nothing to complete.
            if (binding.stationPtr.isRefreshing()) {
                binding.stationPtr.refreshComplete();
            }
        }
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linHotStation://热点
                intent = new Intent(fragment.get().getActivity(), HotActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.linNotice://公告
                intent = new Intent(fragment.get().getActivity(), NoticeActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.sale_info://营业数据
                intent = new Intent(fragment.get().getActivity(), SaleAccountActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.member_info://会员数据
                intent = new Intent(fragment.get().getActivity(), MemberAccountActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.free://驾驶免费用
                intent = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.tvUpdateTimeStation://更新时间
                intent = new Intent(fragment.get().getContext(), StationPickerActivity.class);
                // Started from the fragment rather than the activity, so the result returns to the
                // fragment under request code 0.
                fragment.get().startActivityForResult(intent,0);
                break;
        }
    }

    public void onResume() {
        // Identities up to 4 get the data, and identity 3 also gets the update-time entry that
        // opens the station picker; any higher value shows the intercepted view and loads nothing.
        if(Constant.USER_IDENTITY <= 4){
            binding.intercepted.setVisibility(View.GONE);
            if(Constant.USER_IDENTITY == 3) {
                binding.tvUpdateTimeStation.setVisibility(View.VISIBLE);
            }else {
                binding.tvUpdateTimeStation.setVisibility(View.GONE);
            }
            initData();
            binding.stationName.setText(Constant.SHOP_NAME);
        }else {
            binding.intercepted.setVisibility(View.VISIBLE);
            // The toolbar's own title is cleared and the text goes into header.title instead. The
            // toolbar then becomes the action bar, and the cast needs the host to be an
            // AppCompatActivity.
            binding.header.baseToolbar.setTitle("");
            binding.header.title.setText("油站");
            ((AppCompatActivity)fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        }
    }
}
