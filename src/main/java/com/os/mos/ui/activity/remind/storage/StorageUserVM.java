/*
 * Shows a paged list of users' stored-value status for the current shop, with pull-to-refresh and
 * pull-to-load-more. The field page is shared between the pull handlers and the loader. A refresh
 * resets it to 1, load-more keeps it, and each non-null response advances it. Each request asks
 * for 20 rows, and a response for page 1 replaces the list instead of extending it.
 */
package com.os.mos.ui.activity.remind.storage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.StorageUserAdapter;
import com.os.mos.bean.StorageUserBean;
import com.os.mos.databinding.ActivityStorageUserBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class StorageUserVM {
    /**
     * Next page to request; it starts at 1 and moves forward only after a non-null response.
     */
    private int page = 1;

    private WeakReference<StorageUserActivity> activity;
    private MProgressDialog mProgressDialog;
    private ActivityStorageUserBinding binding;

    private StorageUserAdapter storageUserAdapter;

    public StorageUserVM(StorageUserActivity activity, ActivityStorageUserBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("用户储值情况");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        storageUserAdapter = new StorageUserAdapter(R.layout.item_storage_user, 58, activity.get());
        // The list is laid out reversed, so the first item sits at the bottom;
        // setReverseLayout(true) repeats the flag given in the constructor.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setReverseLayout(true);
        binding.storageRecycler.setLayoutManager(layoutManager);
        binding.storageRecycler.setAdapter(storageUserAdapter);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before the first request. The offline branch of initData dismisses it, and the
        // request callback receives it too.
        mProgressDialog.show();

        binding.storagePtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 1; both pull directions then call the same loader.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Leaves page as it is, so this fetches the page after the last one received.
                initData();
            }
        });
        // First load with page 1, right after the pull handler is installed.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The shop code comes from Constant.SHOP_CODE, and the page size is fixed at 20.
            RetrofitUtils.createService()
                    .doSearchRechargeRemindList(Constant.SHOP_CODE, page, 20)
                    .enqueue(new RequestCallback<List<StorageUserBean>>(activity.get(), binding.storagePtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<StorageUserBean> call) {
                            // A null response leaves both the list and page untouched, so the next
                            // load-more asks for the same page again. An empty list still advances
                            // page.
                            if (call != null) {
                                // Clearing only on page 1 makes a refresh replace the old rows
                                // while load-more appends to them.
                                if (page == 1) {
                                    storageUserAdapter.removeList();
                                }
                                // For example, the first load fetches page 1, clears the list and
                                // moves page to 2. A load-more then fetches page 2 and moves page
                                // to 3, and a refresh resets page to 1, so it clears and moves
                                // page back to 2.
                                page++;
                                storageUserAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // Ends the pull indicator only when a refresh is in progress.
            if (binding.storagePtr.isRefreshing()) {
                binding.storagePtr.refreshComplete();
            }
        }
    }
}
