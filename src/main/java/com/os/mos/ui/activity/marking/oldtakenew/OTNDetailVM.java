/*
 * Drives the OTNDetailActivity screen. The constructor sets up the toolbar, shows a progress
 * dialog and requests the detail for the intent's "code" and "id" extras. The ONTDetailBean that
 * comes back fills the header, the status and limit texts and two coupon lists. onClick handles
 * the edit and stop_activity views: edit opens OTNStartChangeActivity, and stop asks for
 * confirmation, then tells the server to finish the activity and closes this screen. Both actions
 * do nothing until a detail has loaded into bean.
 */
package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.otn.ONTDetailBean;
import com.os.mos.databinding.ActivityOtnDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OTNDetailVM {
    /**
     * Weak reference to the owning screen; each method reads it through get() at the moment it
     * needs the activity.
     */
    WeakReference<OTNDetailActivity> activity;
    ActivityOtnDetailBinding binding;
    /**
     * Created once by initProgress and reused. It is handed to each RequestCallback, and the
     * offline branches dismiss it themselves.
     */
    MProgressDialog mProgressDialog;

    /**
     * Stays null until the first successful detail response, so it is what gates both click
     * actions.
     */
    public ObservableField<ONTDetailBean> bean = new ObservableField<>();

    /**
     * Construction starts the network load at once, so binding must already be inflated for this
     * activity.
     */
    public OTNDetailVM(OTNDetailActivity activity, ActivityOtnDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.baseToolbar.setTitle("");
        binding.title.setText("查看详情");
        // setSupportActionBar has to run before getSupportActionBar so that the home-as-up setting
        // applies to this toolbar.
        activity.get().setSupportActionBar(binding.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog is created before initData so it exists when it is passed to the callback or
        // dismissed on the offline path.
        initProgress();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().OldBandNewActivityView(activity.get().getIntent()
                            .getStringExtra("code"),
                    Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("id"),
                    Constant.SHOP_CODE).enqueue(new RequestCallback<ONTDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, ONTDetailBean call) {
                    // A null body leaves bean and every view as it was.
                    if (call != null) {
                        bean.set(call);
                        // The fixed header text is replaced by the loaded title, cut by
                        // StringUtils.subString to the range 0 to 14.
                        binding.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                        // Status codes 1 to 5 each map to a fixed label. Any other value leaves
                        // the status text as the layout set it.
                        switch (call.getStatus()) {
                            case 1:
                                binding.status.setText("未开始");
                                break;
                            case 2:
                                binding.status.setText("进行中");
                                break;
                            case 3:
                                binding.status.setText("已结束");
                                break;
                            case 4:
                                binding.status.setText("草稿");
                                break;
                            case 5:
                                binding.status.setText("停止");
                                break;
                        }

                        // Status 3 or 5 hides the stop button. Nothing here makes it visible
                        // again, so other statuses rely on its layout visibility.
                        if (call.getStatus() == 3 || call.getStatus() == 5) {
                            binding.stopActivity.setVisibility(View.GONE);
                        }

                        // Splits card_list by type: type 0 goes to the new-user list and every
                        // other type to the old-user list. For example, types [0, 1, 2] give one
                        // new and two old entries. A null or empty card_list leaves both lists,
                        // and so both recyclers, empty.
                        List<CouponTimeBean> oldList = new ArrayList<>();
                        List<CouponTimeBean> newList = new ArrayList<>();
                        if (call.getCard_list() != null && call.getCard_list().size() > 0) {
                            for (CouponTimeBean bean : call.getCard_list()) {
                                if (bean.getType() == 0) {
                                    newList.add(bean);
                                } else {
                                    oldList.add(bean);
                                }
                            }
                        }

                        // -1 is shown as the no-limit label; any other value is shown as its
                        // number, so 5 becomes "5".
                        if (call.getLimit_num() == -1){
                            binding.limit.setText("无限制");
                        }else{
                            binding.limit.setText(call.getLimit_num()+"");
                        }

                        //老带新卡券列表（对应老用户）
                        binding.oldRecycler.setNestedScrollingEnabled(false);
                        binding.oldRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        // Adapters are rebuilt on every successful load, with the item_coupon_time
                        // layout and the final argument 9 passed as given.
                        binding.oldRecycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, oldList, 9));

                        //老带新卡券列表（对应新用户）
                        binding.newRecycler.setNestedScrollingEnabled(false);
                        binding.newRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        binding.newRecycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, newList, 9));
                    }
                }
            });
        } else {
            // Offline, no request is made and no callback will run, so the dialog is dismissed
            // here instead.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }

    }


    /**
     * Builds the dialog only on the first call, then shows it on every call. Unlike the other two
     * screens, a touch outside cancels it.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }


    /**
     * Edit forwards "id" from this screen's intent but takes "code" from the loaded bean's
     * activity_code, not from the intent's "code" extra.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit:
                if (bean.get() != null) {
                    Intent intent = new Intent(activity.get(), OTNStartChangeActivity.class);
                    intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                    intent.putExtra("code", bean.get().getActivity_code());
                    activity.get().startActivity(intent);
                }
                break;
            case R.id.stop_activity:
                if (bean.get() != null) {
                    new BaseDialog.Builder().setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消", null)
                            .setOk("确认", () -> {
                                // Connectivity is checked again when OK is tapped, and the dialog
                                // is shown again before the finish request is sent with the fixed
                                // label and the intent's "id".
                                if (NetworkUtil.isConnected(activity.get())) {
                                    initProgress();
                                    RetrofitUtils.createService().finishActivity("老带新", activity.get().getIntent().getStringExtra("id"))
                                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                                @Override
                                                public void onSuccess(Context context, Result call) {
                                                    ToastUtils.showToast(activity.get(), "活动已停止");
                                                    // On success the screen is closed through
                                                    // ActivityManager by class, not through the weak
                                                    // reference.
                                                    ActivityManager.getInstance().finishActivity(OTNDetailActivity.class);
                                                }
                                            });
                                } else {
                                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                                    mProgressDialog.dismiss();
                                }
                            }).build().show(activity.get().getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
