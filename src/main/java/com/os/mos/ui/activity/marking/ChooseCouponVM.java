/*
 * Lets the user pick shop coupons and hands the picked ones back to the calling screen.
 * Construction sets up the toolbar, list and progress dialog, then requests the valid card list
 * for Constant.BRAND_CODE; a non-null reply becomes a CouponTimeAdapter on the recycler. The
 * checked state lives in each CouponTimeBean, and onClick reads those flags when the finish button
 * is pressed. The adapter stays null until the request succeeds, so onClick must cope with that
 * case.
 */
package com.os.mos.ui.activity.marking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeAdapter;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.databinding.ActivityChooseCouponBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseCouponVM {
    WeakReference<ChooseCouponActivity> activity;
    ActivityChooseCouponBinding binding;
    MProgressDialog mProgressDialog;
    CouponTimeAdapter adapter;

    public ChooseCouponVM(ChooseCouponActivity activity, ActivityChooseCouponBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择优惠券");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        //dialog初始化
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//点击空白可关闭
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//窗口区域的颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//布局的背景颜色
                .setCornerRadius(20f)//设置圆角大小
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条的颜色
                .setProgressWidth(3f)//进度条的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//进度条文字的颜色
                .build();
        mProgressDialog.show();

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String shop = "";
        if (Constant.USER_IDENTITY == 3) {
            shop = "";
        }
        // Offline, no request is made, so the dialog the constructor showed is dismissed here
        // instead of by the callback.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().validShopCardList(Constant.BRAND_CODE, shop).enqueue(new RequestCallback<List<CouponTimeBean>>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<CouponTimeBean> call) {
                    // A null body leaves adapter null, which onClick treats the same as an empty
                    // coupon list.
                    if (call != null) {
                        adapter = new CouponTimeAdapter(R.layout.item_coupon_time_choose, call, 9);
                        binding.recycler.setAdapter(adapter);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    /**
     * 点击事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_finish:
                // Guards against a load that failed or has not finished (adapter null) and against
                // an empty coupon list before walking it.
                if (adapter == null || adapter.getList() == null || adapter.getList().size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    break;
                }
                // Collects only the checked coupons, in list order; for example, five coupons with
                // the second and fourth checked give a two-element list.
                List<CouponTimeBean> list = new ArrayList<>();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isCheck()) {
                        list.add(adapter.getList().get(i));
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    break;
                }
                Intent intent = new Intent();
                // The cast is needed because putExtra has no List overload; ArrayList is
                // Serializable, so the caller reads the coupons back with
                // getSerializableExtra("coupons").
                intent.putExtra("coupons", (Serializable) list);
                // The calling screen must match result code 161 in onActivityResult; finishing
                // right after this delivers the result.
                activity.get().setResult(161, intent);
                activity.get().finish();
                break;
        }
    }
}
