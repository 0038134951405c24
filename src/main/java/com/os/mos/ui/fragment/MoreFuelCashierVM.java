/*
 * Requests the user's record detail for Constant.SHOP_CODE and the code in the fragment's
 * arguments, then fills three month headers and an append-only list. The constructor runs
 * initView, which shows the progress dialog and prepares the RecyclerView and adapter before
 * calling initData, so the adapter exists before any response arrives. The dialog is handed to the
 * request callback, and initData closes it directly when offline.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.DetailFuelCashierAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.AttendantBean;
import com.os.mos.databinding.FragmentMoreFuelCashierBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Shows the record detail of the current shop's user whose code the fragment holds: three month
 * column headers and a list. Data is loaded once, on construction, and no refresh handler is set.
 */
public class MoreFuelCashierVM {
    WeakReference<MoreFuelCashierFragment> fragment;
    FragmentMoreFuelCashierBinding binding;
    MProgressDialog mProgressDialog;
    DetailFuelCashierAdapter adapter;

    public MoreFuelCashierVM(MoreFuelCashierFragment fragment, FragmentMoreFuelCashierBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before the request starts; no other code in this class shows it again.
        mProgressDialog.show();
        binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.get().getContext()));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new DetailFuelCashierAdapter(R.layout.item_detail_fuel_cashier, 3);
        binding.recycler.setAdapter(adapter);
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService()
                    .getUserRecordDetail(Constant.SHOP_CODE, fragment.get().getArguments().getString(MoreFuelCashierFragment.TAG))
                    .enqueue(new RequestCallback<AttendantBean>(fragment.get().getContext(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, AttendantBean call) {
                            // The response must carry at least three month entries, since indexes
                            // 0 to 2 are read directly. Each gets the 月 suffix, so a month list of
                            // 7, 8, 9 shows 7月, 8月, 9月. With fewer entries, get throws
                            // IndexOutOfBoundsException.
                            if (call != null) {
                                binding.tvMonth0.setText(call.getMonth().get(0) + "月");
                                binding.tvMonth1.setText(call.getMonth().get(1) + "月");
                                binding.tvMonth2.setText(call.getMonth().get(2) + "月");
                                // Appends without clearing; the list is filled only once per view
                                // model, so there is nothing to clear.
                                adapter.addList(call.getRecord_detail());
                            }
                        }
                    });
        } else {
            // Offline: closes the dialog opened in initView and shows a no-network toast; nothing
            // is retried.
            mProgressDialog.dismiss();
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }
}
