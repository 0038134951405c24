/*
 * Shows the member activity reminder list with pull-down refresh. The constructor calls initView,
 * which sets up the toolbar, a reversed vertical list, the adapter and the progress dialog, then
 * makes the first initData load. Each later pull calls initData again. pageNum is shared by the
 * requests and the success callback and only ever grows: nothing here resets it, and each non-null
 * response is appended to the adapter.
 */
package com.os.mos.ui.activity.station.notice.active;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberActiveAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberActiveBean;
import com.os.mos.databinding.ActivityMemberActiveBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberActiveVM {

    WeakReference<MemberActiveActivity> activity;
    ActivityMemberActiveBinding binding;

    MemberActiveAdapter adapter;

    /**
     * Next page to fetch, starting at 1 and advanced after each non-null response.
     */
    int pageNum = 1;
    MProgressDialog mProgressDialog;

    public MemberActiveVM(MemberActiveActivity activity, ActivityMemberActiveBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员活跃度提醒");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The third argument turns on reverse layout, so the adapter's first item is placed at the
        // bottom of the list.
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get(), LinearLayoutManager.VERTICAL, true));
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new MemberActiveAdapter(activity.get(), R.layout.item_member_active, 23);
        binding.recycler.setAdapter(adapter);

        // Built before initData runs because the request callback is handed this dialog; it is
        // shown at once to cover the first load.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();

        // REFRESH allows only the pull-down gesture, so a PtrDefaultHandler with a single refresh
        // callback is enough.
        binding.ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageNum is not reset and the list is not cleared, so a pull requests the page
                // after the last one loaded and appends it. After the first load pageNum is 2, so
                // the first pull asks for page 2.
                initData();
            }
        });

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The page and Constant.PAGE_SIZE are sent as strings together with the shop code; the
            // callback is given the pull frame and the dialog.
            RetrofitUtils.createService().getMemberRemindList("" + pageNum, "" + Constant.PAGE_SIZE, Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<MemberActiveBean>>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<MemberActiveBean> call) {
                            // A null response leaves both pageNum and the list untouched.
                            if (call != null) {
                                pageNum++;
                                adapter.addList(call);
                            }
                        }
                    });
        } else {
            // When offline no request runs, so this branch dismisses the dialog and completes any
            // active refresh.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }
}
