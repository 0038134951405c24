/*
 * Backs a detail screen for a multiple-points activity. Construction sets the toolbar, shows the
 * loading dialog and fetches the record named by the intent's "code" extra. The result is stored
 * in the observable bean for data binding, the status code is mapped to a label, and the stop
 * button is hidden for ended or stopped records. Edit forwards the loaded record to the edit
 * screen. Stop asks for confirmation, posts a finish request using the intent's "id" extra, and
 * closes this screen on success. Both actions do nothing until the bean has loaded.
 */
package com.os.mos.ui.activity.marking.multiple;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.MultipleDetailBean;
import com.os.mos.databinding.ActivityMultipleDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class MultipleDetailVM {
    WeakReference<MultipleDetailActivity> activity;
    ActivityMultipleDetailBinding binding;
    /**
     * Read by data binding. It stays null until the fetch succeeds, which is why both click
     * handlers check it.
     */
    public ObservableField<MultipleDetailBean> bean = new ObservableField<>();
    /**
     * 加载动画
     */
    MProgressDialog mProgressDialog;

    public MultipleDetailVM(MultipleDetailActivity activity, ActivityMultipleDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.baseToolbar.setTitle("");
        binding.title.setText("查看详情");
        activity.get().setSupportActionBar(binding.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initProgress runs first so the dialog exists when it is passed to the callback and when
        // the offline branch dismisses it.
        initProgress();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The "code" extra selects the record; the "id" extra is used only by edit and stop.
            RetrofitUtils.createService().getTimesPointActivityTempInfo(Constant.BRAND_CODE, Constant.SHOP_CODE, activity.get().getIntent().getStringExtra("code"))
                    .enqueue(new RequestCallback<MultipleDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context mContext, MultipleDetailBean mData) {
                            if (mData != null) {
                                bean.set(mData);
                                // The title label is replaced by the record title, cut with
                                // StringUtils.subString over the range 0 to 14.
                                binding.title.setText(StringUtils.subString(mData.getTitle(),0, 14,true));
                                // Statuses 1 to 5 map to not started, in progress, ended, draft
                                // and stopped. Any other value leaves the label as it was.
                                switch (mData.getStatus()) {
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

                                // Ended (3) and stopped (5) records can't be stopped again, so the
                                // button is hidden. Other statuses leave it as laid out.
                                if (mData.getStatus() == 3 || mData.getStatus() == 5) {
                                    binding.stopActivity.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // Closes the dialog that initProgress opened, since no callback will.
            mProgressDialog.dismiss();
        }
    }

    private void initProgress() {
        // Built once and reused by each stop confirmation. Unlike the history screen, here a touch
        // outside cancels it.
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
        // Shown on every call, so each confirmed stop shows it again.
        mProgressDialog.show();
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.edit:
                if (bean.get() == null) {
                    break;
                }
                Intent intent = new Intent(activity.get(), MultipleStartChangeActivity.class);
                // Passes on this screen's own "id" extra and the record's activity code. The whole
                // record goes as a Serializable under "choose".
                intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                intent.putExtra("code", bean.get().getActivity_code());
                Bundle bundle = new Bundle();
                bundle.putSerializable("choose", bean.get());
                intent.putExtras(bundle);
                activity.get().startActivity(intent);
                break;

            case R.id.stop_activity:
                if (bean.get() != null) {
                    // Cancel has no action. Only the OK action sends a request.
                    new BaseDialog.Builder()
                            .setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消", null)
                            .setOk("确认", () -> {
                                if (NetworkUtil.isConnected(activity.get())) {
                                    initProgress();
                                    // The finish request takes the type label "多倍积分" and the "id"
                                    // extra, not the "code" used for loading.
                                    RetrofitUtils.createService().finishActivity("多倍积分", activity.get().getIntent().getStringExtra("id"))
                                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                                @Override
                                                public void onSuccess(Context mContext, Result mData) {
                                                    // On success, a toast is shown and this screen is
                                                    // closed.
                                                    ToastUtils.showToast(activity.get(), "活动已停止");
                                                    // Closes this screen by class through
                                                    // ActivityManager. Nothing is refreshed here.
                                                    ActivityManager.getInstance().finishActivity(MultipleDetailActivity.class);
                                                }
                                            });
                                } else {
                                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                                    mProgressDialog.dismiss();
                                }

                            })
                            .build()
                            .show(activity.get().getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
