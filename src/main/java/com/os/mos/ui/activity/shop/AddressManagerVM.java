/*
 * Loads IntegralBean records for the current shop, 20 per page, into an AddressAdapter list titled
 * for address management. Pull-to-refresh resets page to 1, and pull-to-load-more keeps it. The
 * shared initData loader clears the adapter on page 1 and increments page after each non-null
 * response. When offline it shows a toast and ends any refresh in progress.
 */
package com.os.mos.ui.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.AddressAdapter;
import com.os.mos.bean.IntegralBean;
import com.os.mos.databinding.ActivityAddressManagerBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressManagerVM {
    private WeakReference<AddressManagerActivity> activity;
    ActivityAddressManagerBinding binding;
    /**
     * Next page to request; it is reset to 1 by a refresh and advanced only by a non-null
     * response.
     */
    private int page = 1;

    private AddressAdapter addressAdapter;
    private List<IntegralBean> integralBeans = new ArrayList<>();

    private MProgressDialog mProgressDialog;

    public AddressManagerVM(AddressManagerActivity activity, ActivityAddressManagerBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("收货地址管理");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addressAdapter = new AddressAdapter(R.layout.item_address, 16, activity.get());
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.rvAddress.setAdapter(addressAdapter);

        binding.ptrAddress.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Fetches the page after the last one received, because page is not changed here.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                initData();
            }
        });

        // Initial load at page 1.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getIntegralRemindList(Constant.SHOP_CODE, page, 20)
                    .enqueue(new RequestCallback<List<IntegralBean>>(activity.get(), binding.ptrAddress, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<IntegralBean> call) {
                            // A null response changes nothing, so a later load-more repeats the
                            // same page number.
                            if (call != null) {
                                // On page 1 the old rows are removed first, so a refresh shows
                                // only the new results.
                                if (page == 1) {
                                    addressAdapter.removeList();
                                }
                                // For example, page moves from 1 to 2 after the first response, so
                                // the next load-more requests page 2.
                                page++;
                                addressAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Ends the pull indicator only when a refresh is in progress; unlike the other lists,
            // there is no progress dialog to dismiss here.
            if (binding.ptrAddress.isRefreshing()) {
                binding.ptrAddress.refreshComplete();
            }
        }
    }
}
