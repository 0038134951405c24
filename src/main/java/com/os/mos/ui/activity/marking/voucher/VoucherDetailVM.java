/*
 * Shows the detail screen of one voucher activity and lets the user edit or stop it. Building the
 * object sets up the toolbar, shows a progress dialog and requests the activity detail using the
 * "id" extra of the launching intent. A successful reply is kept in bean and fills the station
 * label, the station list and the level list. onClick then reads bean to choose between opening
 * the edit screen, showing a toast, or confirming and sending a stop request. The edit and stop
 * clicks do nothing until a reply has arrived.
 */
package com.os.mos.ui.activity.marking.voucher;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.VoucherLevelAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.voucher.VoucherDetailBean;
import com.os.mos.databinding.ActivityVoucherDetailBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

public class VoucherDetailVM {
    /**
     * Stays null until a detail request succeeds with a non-null body; the change and stop
     * branches of onClick check it before reading activitySum.
     */
    public ObservableField<VoucherDetailBean> bean = new ObservableField<>();
    VoucherDetailActivity activity;
    ActivityVoucherDetailBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * initView runs straight from the constructor, so the binding must already be inflated and
     * attached to the activity when this object is made.
     */
    public VoucherDetailVM(VoucherDetailActivity activity, ActivityVoucherDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动详情");
        activity.setSupportActionBar(binding.header.baseToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar on the line
        // above, so these two calls must stay in this order.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is built before initData because the request callback is given
        // mProgressDialog, and the offline branch dismisses it.
        initProgress();
        initData();
    }
    private void initProgress() {
        // The dialog is built once and reused; the stop flow calls this again, which only shows
        // the same dialog again.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity)
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }
    private void initData() {
        // With no connection no request is sent; a toast is shown and the dialog dismissed here.
        if (NetworkUtil.isConnected(activity)) {
            LogUtils.e("xxxx",activity.getIntent().getStringExtra("id"));
            // The same "id" extra is later forwarded to the edit screen in onClick.
            RetrofitUtils.createService().getCardActivityDetail(activity.getIntent().getStringExtra("id")).enqueue(
                    new RequestCallback<VoucherDetailBean>(activity, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, VoucherDetailBean call) {
                            if (call != null) {
                                bean.set(call);
                                // With a non-empty shop list, the label shows the first shop's
                                // business_name, moreSpace shows the count (three shops give
                                // "3所油站") and the recycler gets the whole list. A null or empty
                                // list shows the all-stations text and hides the toggle.
                                if (call.getShopList()!=null&&call.getShopList().size()>0) {
                                    binding.moreSpace.setVisibility(View.VISIBLE);
                                    binding.space.setText(call.getShopList().get(0).getBusiness_name());
                                    binding.moreSpace.setText(call.getShopList().size()+"所油站");
                                    binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity));
                                    // The 52 is passed to the adapter as is.
                                    binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station, call.getShopList(), 52));
                                    binding.spaceRecycler.setNestedScrollingEnabled(false);
                                }else{
                                    binding.space.setText("全部油站");
                                    binding.moreSpace.setVisibility(View.GONE);
                                }
                                binding.levelRecycler.setLayoutManager(new LinearLayoutManager(activity));
                                // The level list is built from the card_list inside
                                // activityResult, with 5 passed as is.
                                binding.levelRecycler.setAdapter(new VoucherLevelAdapter(R.layout.item_voucher_level, call.getActivityResult().getCard_list(),5));
                                binding.levelRecycler.setNestedScrollingEnabled(false);
                                // The stop button is hidden only for open_state 3 or 5; other
                                // states leave it as the layout set it.
                                if (call.getActivitySum().getOpen_state() == 3||call.getActivitySum().getOpen_state() == 5) {
                                    binding.stopActivity.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
            );
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.more_space:
                // Toggles the station list: INVISIBLE or GONE becomes VISIBLE, and VISIBLE becomes
                // GONE.
                if (binding.spaceRecycler.getVisibility() == View.INVISIBLE||binding.spaceRecycler.getVisibility() == View.GONE) {
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                }else{
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.change_activity:
                if (bean.get()!=null) {
                    // Only state 0 opens the edit screen. States 1, 2 and 3 each show their own
                    // toast, and any other value does nothing.
                    switch (bean.get().getActivitySum().getOpen_state()){
                        case 0:
                            Intent intent = new Intent(activity, VoucherMessageChangeActivity.class);
                            intent.putExtra("id", activity.getIntent().getStringExtra("id"));
                            activity.startActivity(intent);
                            break;
                        case 1:
                            ToastUtils.showToast(activity,"活动正在进行中，无法修改");
                            break;
                        case 2:
                            ToastUtils.showToast(activity,"活动已结束，无法修改");
                            break;
                        case 3:
                            ToastUtils.showToast(activity,"活动已停止，无法修改");
                            break;
                    }
                }
                break;
            case R.id.stop_activity:
                if (bean.get()!=null) {
                    // The stop request is only sent from the OK button of this confirm dialog.
                    new BaseDialog.Builder()
                            .setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消", null)
                            .setOk("确认", () -> {
                                if (NetworkUtil.isConnected(activity)) {
                                    // Shows the reused dialog again for the stop request.
                                    initProgress();
                                    // Sends the literal activity-type label together with the
                                    // activitySum id.
                                    RetrofitUtils.createService().finishActivity("充值送券", bean.get().getActivitySum().getId()).enqueue(
                                            new RequestCallback<Result>(activity, null, mProgressDialog) {
                                                @Override
                                                public void onSuccess(Context context, Result call) {
                                                    ToastUtils.showToast(activity, "活动已停止");
                                                    // On success the detail activity is closed through
                                                    // ActivityManager rather than through this activity
                                                    // directly.
                                                    ActivityManager.getInstance().finishActivity(VoucherDetailActivity.class);
                                                }
                                            }
                                    );
                                } else {
                                    ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
                                    mProgressDialog.dismiss();
                                }
                            })
                            .build()
                            .show(activity.getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
