/*
 * Edits a saved activity draft, which is loaded by the intent's "code" extra. The load fills bean,
 * sorts the draft's coupons by type into map under new_card_list and old_card_list, and seeds
 * start_time, end_time and count. Picker callbacks and ChooseCouponActivity results then overwrite
 * those fields, and cardFlag tells onResult which map entry a returned selection replaces.
 * temp_save and next check the same fields and send the same oldBandNewDoLaunchActivityDraft
 * request, with the map as Gson JSON. temp_save closes four screens on success, while next opens
 * OTNSettingChangeActivity with the returned id and code.
 */
package com.os.mos.ui.activity.marking.oldtakenew;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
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
import com.os.mos.bean.otn.OTNDetailChangeBean;
import com.os.mos.databinding.ActivityOtnStartChangeBinding;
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

public class OTNStartChangeVM {
    WeakReference<OTNStartChangeActivity> activity;
    ActivityOtnStartChangeBinding binding;
    /**
     * Assigned only in onResult. The adapters set after the draft loads are not kept in these
     * fields.
     */
    CouponTimeSendAdapter newAdapter;
    CouponTimeSendAdapter oldAdapter;
    /**
     * Stays 0 until a coupon button is tapped, then is 1 for the new list and 2 for the old list.
     * onResult ignores results while it is 0.
     */
    int cardFlag = 0;
    String start_time = "";
    String end_time = "";
    /**
     * Both popups are built on their first tap and reused afterwards.
     */
    ChooseDateOneDayPup chooseDatePup = null;
    ChooseOtnTypePup chooseOtnTypePup = null;
    /**
     * Starts from the loaded draft's limit, -1 meaning no limit, and follows the picker. It is
     * sent as a string, so -1 becomes "-1" and 3 becomes "3".
     */
    private int count = -1;
    /**
     * The entries hold different shapes depending on their source. After the draft loads they hold
     * the draft's full coupon beans. After onResult they hold fresh beans with only card_id and
     * num set, and Gson serializes whichever is present.
     */
    Map<String, List<CouponTimeBean>> map = new HashMap<>();
    private MProgressDialog mProgressDialog;
    InputFilter[] filters = {new CashierInputFilter()};
    /**
     * Set when the draft loads; onClick never reads it.
     */
    public ObservableField<OTNDetailChangeBean> bean = new ObservableField<>();

    public OTNStartChangeVM(OTNStartChangeActivity activity, ActivityOtnStartChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("修改活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.newRecycler.setNestedScrollingEnabled(false);
        binding.oldRecycler.setNestedScrollingEnabled(false);
        binding.money.setFilters(filters);
        // initProgress must run first, because initData dismisses mProgressDialog when offline and
        // hands it to the request callback.
        initProgress();
        initData();
    }

    private void initData() {
        boolean isconn = NetworkUtil.isConnected(activity.get());
        if (isconn) {
            RetrofitUtils.createService().OldBandNewLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"), Constant.BRAND_CODE, Constant.SHOP_CODE).enqueue(new RequestCallback<OTNDetailChangeBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, OTNDetailChangeBean call) {
                    bean.set(call);
                    List<CouponTimeBean> oldList = new ArrayList<>();
                    List<CouponTimeBean> newList = new ArrayList<>();
                    // A null or empty card_list leaves both lists empty. The submit checks then
                    // reject the form until coupons are picked for each side.
                    if (call.getCard_list() != null && call.getCard_list().size() > 0) {
                        for (CouponTimeBean bean : call.getCard_list()) {
                            // Type 0 goes to the new list and any other type goes to the old list.
                            // For example, types [0, 1, 2] give one new coupon and two old ones.
                            if (bean.getType() == 0) {
                                //新用户
                                newList.add(bean);
                            } else {
                                oldList.add(bean);
                            }
                        }
                    }
                    // Seeds the dates and the limit from the draft so that an unchanged draft
                    // passes the time check and keeps its limit.
                    start_time = call.getAllocation_map().getStart_time();
                    end_time = call.getAllocation_map().getEnd_time();
                    count = call.getAllocation_map().getLimit_num();
                    // A limit of -1 shows the fixed no-limit label, and any other value shows as
                    // its number.
                    binding.chooseOtn.setText(count == -1 ? "无上限" : count + "");
                    // Until onResult replaces an entry, that entry and the adapter built below
                    // share the same list object.
                    map.put("new_card_list", newList);
                    map.put("old_card_list", oldList);
                    binding.oldRecycler.setNestedScrollingEnabled(false);
                    binding.oldRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                    binding.oldRecycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, oldList, 9));
                    binding.newRecycler.setNestedScrollingEnabled(false);
                    binding.newRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                    binding.newRecycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, newList, 9));
                }
            });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initProgress() {
        if (null == mProgressDialog) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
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

    public void onClick(View view) {
        Intent intent;
        String money;
        switch (view.getId()) {
            case R.id.choose_otn:
                //选择老拉新活动类型
                if (chooseOtnTypePup == null) {
                    // limit_scene 0 is stored as -1, so the picker's 0 sends the same value as a
                    // draft saved with no limit.
                    chooseOtnTypePup = new ChooseOtnTypePup(activity.get(), 0, (data, limit_scene) -> {
                        binding.chooseOtn.setText(data);
                        if (limit_scene == 0) {
                            count = -1;
                        } else {
                            count = limit_scene;
                        }
                    });
                }
                chooseOtnTypePup.showPopupWindow();
                break;
            case R.id.old_choose:
                //老用户赠送券
                intent = new Intent(activity.get(), ChooseCouponActivity.class);
                // The flag is set after the launch, but the selection only comes back later
                // through onResult, which reads it.
                activity.get().startActivityForResult(intent, 161);
                cardFlag = 2;
                break;
            case R.id.new_choose:
                //新用户赠送券
                intent = new Intent(activity.get(), ChooseCouponActivity.class);
                activity.get().startActivityForResult(intent, 161);
                cardFlag = 1;
                break;
            case R.id.time_picker:
                if (chooseDatePup == null) {
                    // The popup starts with empty dates. Its lambda parameters shadow the fields,
                    // so the fields are written through this.
                    chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "", (start_time, end_time) -> {
                        this.start_time = start_time;
                        this.end_time = end_time;
                        binding.timePicker.setText(start_time + " 至 " + end_time);
                    });
                }
                chooseDatePup.showPopupWindow();
                break;
            case R.id.temp_save:
                //保存草稿
                String title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    break;
                }
                String subTitle = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    break;
                }
                // The form is refused only when both dates are empty. For example, a start date
                // with an empty end date passes this check.
                if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
                    ToastUtils.showToast(activity.get(), "请选择时间");
                    break;
                }

                money = binding.money.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showToast(activity.get(), "请选择领取门槛");
                    break;
                }
                // Both coupon lists must be non-empty, and the new list is checked first, so only
                // one message appears per tap.
                if (map.get("new_card_list") == null || map.get("new_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择新用户优惠券");
                    break;
                } else if (map.get("old_card_list") == null || map.get("old_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择老用户优惠券");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // The arguments are, in order: the intent's code, subtitle, brand, threshold,
                    // end date, the intent's id, the limit as text, the coupon map as JSON, shop,
                    // start date and title.
                    RetrofitUtils.createService().oldBandNewDoLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"),
                            subTitle,
                            Constant.BRAND_CODE,
                            money,
                            end_time,
                            activity.get().getIntent().getStringExtra("id"),
                            count + "",
                            new Gson().toJson(map),
                            Constant.SHOP_CODE,
                            start_time,
                            title).enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivateSaveBean call) {
                            ToastUtils.showToast(activity.get(), "保存成功");
                            // Closes this screen and the three other activity screens named here
                            // once the save succeeds.
                            ActivityManager.getInstance().finishActivity(OTNStartChangeActivity.class);
                            ActivityManager.getInstance().finishActivity(OTNDetailActivity.class);
                            ActivityManager.getInstance().finishActivity(OTNHistoryActivity.class);
                            ActivityManager.getInstance().finishActivity(OTNStartActivity.class);

                        }
                    });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.next:
                //进入下一步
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
                } else if (map.get("old_card_list") == null || map.get("old_card_list").size() == 0) {
                    ToastUtils.showToast(activity.get(), "请选择老用户优惠券");
                    break;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // Logs the exact JSON sent as the coupon map.
                    LogUtils.e("xxx", new Gson().toJson(map));
                    RetrofitUtils.createService().oldBandNewDoLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"),
                            subTitle,
                            Constant.BRAND_CODE,
                            money,
                            end_time,
                            activity.get().getIntent().getStringExtra("id"),
                            count + "",
                            new Gson().toJson(map),
                            Constant.SHOP_CODE,
                            start_time,
                            title).enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivateSaveBean call) {
                            // With a null response nothing opens, and this screen stays up with
                            // the dialog handed to the callback.
                            if (call != null) {
                                Intent intent = new Intent(activity.get(), OTNSettingChangeActivity.class);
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
        }
    }


    /**
     * Replaces the chosen list rather than appending to it. The adapter shows the returned
     * coupons, while the map stores copies that keep only card_id with num set to 1. For example,
     * three picked coupons become three map beans, each with num 1.
     */
    public void onResult(Intent data) {
        List<CouponTimeBean> coupons = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
        // If cardFlag is neither 1 nor 2, the result is dropped and neither list changes.
        if (cardFlag == 1) {
            newAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, coupons, 9);
            binding.newRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.newRecycler.setAdapter(newAdapter);
            List<CouponTimeBean> temp = new ArrayList<>();
            for (int i = 0; i < coupons.size(); i++) {
                CouponTimeBean bean = new CouponTimeBean();
                bean.setCard_id(coupons.get(i).getCard_id());
                bean.setNum(1);
                temp.add(bean);
            }
            map.put("new_card_list", temp);
        } else if (cardFlag == 2) {
            oldAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, coupons, 9);
            binding.oldRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
            binding.oldRecycler.setAdapter(oldAdapter);
            List<CouponTimeBean> temp = new ArrayList<>();
            for (int i = 0; i < coupons.size(); i++) {
                CouponTimeBean bean = new CouponTimeBean();
                bean.setCard_id(coupons.get(i).getCard_id());
                bean.setNum(1);
                temp.add(bean);
            }
            map.put("old_card_list", temp);
        }
    }
}
