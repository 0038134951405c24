/*
 * Shows the details of one activity record, fetched by activateOldUserActivityView using the
 * "code" and "id" intent extras. Construction sets up the toolbar, shows the progress dialog and
 * starts a single request. On success, the response fills the observable bean, a shortened toolbar
 * title and a coupon list. The edit button opens ActivateInitiatingChangeActivity with the same id
 * and the response's activity code, but only once a response has arrived.
 */
package com.os.mos.ui.activity.marking.activate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.bean.activate.ActivateDetailBean;
import com.os.mos.databinding.ActivityActivateDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class ActivateDetailVM {

    WeakReference<ActivateDetailActivity> activity;
    ActivityActivateDetailBinding binding;
    public ObservableField<ActivateDetailBean> bean = new ObservableField<>();
    MProgressDialog mProgressDialog;

    public ActivateDetailVM(ActivateDetailActivity activity, ActivityActivateDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.baseToolbar.setTitle("");
        binding.title.setText("查看详情");
        activity.get().setSupportActionBar(binding.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initProgress must run before initData, which hands the dialog to the callback and
        // dismisses it on the offline path.
        initProgress();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Fetched once, at construction; there is no resume hook, so edits made in the next
            // screen appear only when this screen is created again.
            RetrofitUtils.createService().activateOldUserActivityView(activity.get().getIntent().getStringExtra("code"), Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("id"), Constant.SHOP_CODE).enqueue(new RequestCallback<ActivateDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, ActivateDetailBean call) {
                    // A null body leaves the bean, the title and the list unchanged.
                    if (call != null) {
                        bean.set(call);
                        // The response title replaces "查看详情", cut by subString with end 14.
                        binding.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                        binding.recycler.setNestedScrollingEnabled(false);
                        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        // 9: data binding variable id for the item bean
                        binding.recycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, call.getCard_list(), 9));
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // No callback runs on this path, so the dialog shown by initProgress is dismissed
            // here.
            mProgressDialog.dismiss();
        }
    }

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
        // The dialog is created only once but shown on every call.
        mProgressDialog.show();
    }


    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.edit:
                // Edit is ignored until the details have loaded, because the activity code is
                // taken from the response.
                if (bean.get() == null) {
                    break;
                }
                Intent intent = new Intent(activity.get(), ActivateInitiatingChangeActivity.class);
                // The id is forwarded from this screen's own extra, while the code comes from the
                // response rather than the incoming "code" extra.
                intent.putExtra("id", activity.get().getIntent().getStringExtra("id"));
                intent.putExtra("code", bean.get().getActivity_code());
                activity.get().startActivity(intent);
                break;
        }
    }
}
