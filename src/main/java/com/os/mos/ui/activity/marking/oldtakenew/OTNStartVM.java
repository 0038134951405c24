/*
 * Collects a campaign's title, subtitle, time range, threshold amount, mode and two coupon lists
 * (new users and old users), checks them, and submits them through
 * oldBandNewDoLaunchActivityBuild. The mode and date popups write into count, start_time and
 * end_time. onResult fills map from the coupon picker, using cardFlag to know which picker button
 * launched it. The submit and temp-save buttons send the same request. Submit then opens
 * OTNSettingActivity with the returned id and code, while temp-save shows a toast and closes this
 * screen.
 */
package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.databinding.ActivityOtnStartBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.CashierInputFilter;
import com.os.mos.weight.ChooseDateOneDayPup;
import com.os.mos.weight.ChooseOtnTypePup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTNStartVM {
    /**
     * Weak reference, so this object does not keep the activity alive; every use calls get() and
     * assumes the activity is still there.
     */
    WeakReference<OTNStartActivity> activity;
    ActivityOtnStartBinding binding;
    CouponTimeSendAdapter newAdapter;
    CouponTimeSendAdapter oldAdapter;
    /**
     * Tells the next onResult which coupon list it fills: 1 for new users, 2 for old users. It
     * stays 0 until a picker button is pressed, and with 0 onResult ignores the result.
     */
    int cardFlag = 0;
    /**
     * Set only by the date popup callback, together with end_time; both stay empty until a range
     * is picked.
     */
    String start_time = "";
    String end_time = "";
    ChooseDateOneDayPup chooseDatePup = null;
    ChooseOtnTypePup chooseOtnTypePup = null;
    private MProgressDialog mProgressDialog;
    /**
     * Mode value sent to the server as text through "" + count. It is -1 until a mode is picked
     * and goes back to -1 whenever the popup reports index 0.
     */
    private int count = -1;
    /**
     * Keys are "new_card_list" and "old_card_list". The whole map is serialized with Gson as one
     * request parameter, so these two strings become the JSON object's keys.
     */
    Map<String, List<CouponTimeBean>> map = new HashMap<>();

    /**
     * Applied to the money field in initView.
     */
    InputFilter[] filters = {new CashierInputFilter()};

    public OTNStartVM(OTNStartActivity activity, ActivityOtnStartBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("发起活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The coupon lists get their layout managers and adapters later, in onResult; here only
        // nested scrolling is switched off.
        binding.newRecycle.setNestedScrollingEnabled(false);
        binding.oldRecycle.setNestedScrollingEnabled(false);
        binding.money.setFilters(filters);
    }

    /**
     * Builds the progress dialog once and reuses it, showing it on every call. The same instance
     * is handed to each RequestCallback.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false) // 是否允许取消
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//背景颜色
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//背景颜色
                    .setCornerRadius(20f)// 圆角大小
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条颜色
                    .setProgressWidth(3f)//进度条宽度
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    public void onClick(View view) {
        String title;
        String subTitle;
        String money;
        switch (view.getId()) {
            case R.id.choose_otn://选择活动模式
                // The popup is created on first tap and reused, so the listener set here handles
                // every later pick.
                if (chooseOtnTypePup == null)
                    chooseOtnTypePup = new ChooseOtnTypePup(activity.get(), 0, (s, i) -> {
                        binding.chooseOtn.setText(s);
                        // Example: picking index 0 gives count -1; picking index 2 gives count 2.
                        if (i == 0){
                            count = -1;
                        }else {
                            count = i;
                        }
                    });
                chooseOtnTypePup.showPopupWindow();
                break;
            case R.id.new_choose://选择新用户优惠券
                // Both coupon buttons use request code 161, so cardFlag, not the request code,
                // tells onResult which list the returned coupons belong to.
                Intent intent = new Intent(activity.get(), ChooseCouponActivity.class);
                activity.get().startActivityForResult(intent, 161);
                cardFlag = 1;
                break;
            case R.id.next:
                //发起
                title = binding.activityTitle.getText().toString();
                // Checks run in order and stop at the first failure with a toast; the request is
                // sent only once all of them pass.
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    break;
                }
                subTitle = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    break;
                }
                if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
                    ToastUtils.showToast(activity.get(), "请选择时间");
                    break;
                }
                money = binding.money.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showToast(activity.get(), "请选择领取门槛");
                    break;
                }
                // A list exists here only after onResult has run for that picker; it must also
                // hold at least one coupon.
                if (map.get("new_card_list") == null || map.get("new_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择新用户优惠券");
                    break;
                }
                if (map.get("old_card_list") == null || map.get("old_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择老用户优惠券");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    LogUtils.e("xxx", new Gson().toJson(map));
                    // Positional arguments: their order must match the service method's
                    // parameters, which is why end_time comes before start_time.
                    RetrofitUtils.createService()
                            .oldBandNewDoLaunchActivityBuild(subTitle,
                                    Constant.BRAND_CODE,
                                    money,
                                    end_time,
                                    "" + count,
                                    new Gson().toJson(map),
                                    Constant.SHOP_CODE,
                                    start_time,
                                    title,
                                    Constant.USER_CODE)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    // Opens the settings screen only when a body came back,
                                    // passing the created campaign's id and activity code.
                                    if (call != null) {
                                        Intent intent = new Intent(activity.get(), OTNSettingActivity.class);
                                        intent.putExtra("id", call.getId());
                                        intent.putExtra("code", call.getActivity_code());
                                        activity.get().startActivity(intent);
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.old_choose://选择老用户优惠券
                Intent intent2 = new Intent(activity.get(), ChooseCouponActivity.class);
                activity.get().startActivityForResult(intent2, 161);
                cardFlag = 2;
                break;
            case R.id.temp_save://暂且保存
                //只保存
                title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    break;
                }
                subTitle = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    break;
                }
                if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
                    ToastUtils.showToast(activity.get(), "请选择时间");
                    break;
                }
                money = binding.money.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showToast(activity.get(), "请选择领取门槛");
                    break;
                }
                if (map.get("new_card_list") == null || map.get("new_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择新用户优惠券");
                    break;
                }
                if (map.get("old_card_list") == null || map.get("old_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择老用户优惠券");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    RetrofitUtils.createService()
                            .oldBandNewDoLaunchActivityBuild(subTitle,
                                    Constant.BRAND_CODE,
                                    money,
                                    end_time,
                                    "" + count,
                                    new Gson().toJson(map),
                                    Constant.SHOP_CODE,
                                    start_time,
                                    title,
                                    Constant.USER_CODE)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    // Shows a saved toast and closes this screen through
                                    // ActivityManager instead of opening the settings screen.
                                    ToastUtils.showToast(activity.get(), "保存成功");
                                    ActivityManager.getInstance().finishActivity(OTNStartActivity.class);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.time_picker://时间选择
                if (chooseDatePup == null)
                    chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start, end) -> {
                        start_time = start;
                        end_time = end;
                        binding.timePicker.setText(start + " 至 " + end);
                    });
                chooseDatePup.showPopupWindow();
                break;
        }
    }


    /**
     * Reads the "coupons" list returned by ChooseCouponActivity. Based on cardFlag, it shows the
     * list in the matching recycler with a new adapter and replaces that list's entry in map.
     */
    public void onResult(Intent data) {
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
        if (cardFlag == 1) {
            newAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, 9);
            binding.newRecycle.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.newRecycle.setAdapter(newAdapter);
            // Only card_id is copied and num is fixed at 1, so the request carries one of each
            // chosen coupon. For example, picking A and B sends [{A,1},{B,1}]. Picking again
            // replaces the earlier list rather than adding to it.
            List<CouponTimeBean> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CouponTimeBean bean = new CouponTimeBean();
                bean.setCard_id(list.get(i).getCard_id());
                bean.setNum(1);
                temp.add(bean);
            }
            map.put("new_card_list", temp);
        } else if (cardFlag == 2) {
            oldAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, 9);
            binding.oldRecycle.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.oldRecycle.setAdapter(oldAdapter);
            List<CouponTimeBean> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CouponTimeBean bean = new CouponTimeBean();
                bean.setCard_id(list.get(i).getCard_id());
                bean.setNum(1);
                temp.add(bean);
            }
            map.put("old_card_list", temp);
        }
    }
}
