/*
 * Collects the settings for a points-multiple marketing activity from one form and submits them to
 * the server with addTimesActivity. Popups and a week picker screen write their choices into
 * fields of this class, and check-box and radio listeners keep the range flags and picker states
 * in step with the form. Both save buttons run the same validation in the same order, send the
 * same request, and differ only in what happens on success. The week picker screen's result comes
 * back through onResult, which must run before a week-cycle save can pass validation.
 */
package com.os.mos.ui.activity.marking.multiple;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.databinding.ActivityMultipleStartBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.WeekDayPickActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.ChooseDateOneDayPup;
import com.os.mos.weight.ChooseMultipleLimitPup;
import com.os.mos.weight.ChooseMultipleTypePup;

public class MultipleStartVM {
    MultipleStartActivity activity;
    ActivityMultipleStartBinding binding;
    ChooseDateOneDayPup chooseDatePup = null;
    /**
     * Both are set together by the date popup callback and stay empty until the user picks a
     * range.
     */
    String start_time = "";
    String end_time = "";
    ChooseMultipleTypePup chooseMultipleTypePup = null;
    /**
     * Text chosen in the multiple-type popup; it is sent to the server exactly as displayed.
     */
    String multiple = "";
    /**
     * Value returned as the "choose" extra by the week picker. It is passed back to the picker so
     * the earlier choice can be shown, and it is sent with every save.
     */
    String id = "";
    ChooseMultipleLimitPup chooseMultipleLimitPup = null;
    /**
     * Zero means no month range has been picked; the month-cycle check rejects the form if either
     * one is still zero.
     */
    int start_month = 0, end_month = 0;
    /**
     * Each flag is 1 or 0, mirroring its check box, and is sent as the string "1" or "0". All
     * three start at 1, so their sum reaches 0 only when the user clears every box.
     */
    int gas = 1, diesel = 1, natives = 1;
    MProgressDialog mProgressDialog;

    public MultipleStartVM(MultipleStartActivity activity, ActivityMultipleStartBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动信息");
        activity.setSupportActionBar(binding.header.baseToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the picker that matches the chosen cycle is made clickable; day disables both.
        // Values picked earlier on the other picker stay in their fields and are still sent.
        binding.cycleRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.day:
                    binding.weekPicker.setClickable(false);
                    binding.monthPicker.setClickable(false);
                    break;
                case R.id.week:
                    binding.weekPicker.setClickable(true);
                    binding.monthPicker.setClickable(false);
                    break;
                case R.id.month:
                    binding.weekPicker.setClickable(false);
                    binding.monthPicker.setClickable(true);
                    break;
            }
        });

        binding.oilDiesel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                diesel = 1;
            else
                diesel = 0;
        });
        binding.oilGas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                gas = 1;
            else
                gas = 0;
        });
        binding.oilNative.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                natives = 1;
            else
                natives = 0;
        });

        // Results from WeekDayPickActivity are meant to reach onResult, which reads the "time" and
        // "choose" extras.
        binding.weekPicker.setOnClickListener(v1 -> {
            Intent intent = new Intent(activity, WeekDayPickActivity.class);
            intent.putExtra("choose", id);
            activity.startActivityForResult(intent, 161);
        });
        // Android's setOnClickListener makes a view clickable, so this must come after the
        // listener is set or the picker would start enabled. Only the week radio button enables
        // it.
        binding.weekPicker.setClickable(false);

        binding.monthPicker.setOnClickListener(v1 -> {
            // The popup is built once and reused. Its lambda parameters shadow the month fields,
            // which is why the assignments go through this.
            if (chooseMultipleLimitPup == null)
                chooseMultipleLimitPup = new ChooseMultipleLimitPup(activity, (limit, start_month, end_month) -> {
                    binding.monthPicker.setText(limit);
                    this.start_month = start_month;
                    this.end_month = end_month;
                });
            chooseMultipleLimitPup.showPopupWindow();
        });
        binding.monthPicker.setClickable(false);

    }

    /**
     * The dialog is built once, shown on each call, and handed to each RequestCallback.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity)
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    public void onClick(View v) {
        String title;
        String sub_title;
        String time_type = "";
        switch (v.getId()) {
            case R.id.time_picker:
                // Built lazily and kept, so reopening the popup reuses the same instance.
                if (chooseDatePup == null)
                    chooseDatePup = new ChooseDateOneDayPup(activity, "", "",
                            (today, end) -> {
                                start_time = today;
                                end_time = end;
                                binding.timePicker.setText(today + " 至 " + end);
                            });
                chooseDatePup.showPopupWindow();
                break;
            case R.id.multiple:
                if (chooseMultipleTypePup == null)
                    chooseMultipleTypePup = new ChooseMultipleTypePup(activity, 0, (multiple, position) -> {
                        // The lambda parameter shadows the field, so this.multiple is needed to
                        // store it.
                        this.multiple = multiple;
                        binding.multiple.setText(multiple);
                    });
                chooseMultipleTypePup.showPopupWindow();
                break;
            // Checks run in a fixed order: title, subtitle, time, cycle, range, multiple. The
            // first failure shows a toast and returns before any request is made.
            case R.id.temp_save:
                title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity, "请输入标题");
                    return;
                }
                sub_title = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(sub_title)) {
                    ToastUtils.showToast(activity, "副标题不能为空");
                    return;
                }
                // The form is rejected only when both times are empty. The popup sets start and
                // end together, so normally both are filled or both are empty.
                if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
                    ToastUtils.showToast(activity, "请选择时间");
                    return;
                } else
                    switch (binding.cycleRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.day:
                            time_type = "0";
                            break;
                        case R.id.week:
                            if (StringUtils.isEmpty(id)) {
                                ToastUtils.showToast(activity, "请选择周期");
                                return;
                            }
                            time_type = "1";
                            break;
                        case R.id.month:
                            if (start_month == 0 || end_month == 0) {
                                ToastUtils.showToast(activity, "请选择周期");
                                return;
                            }
                            time_type = "2";
                            break;
                        default:
                            break;
                    }
                // Example: with diesel unchecked, the sum is 1 + 0 + 1 = 2 and the check passes.
                // Only clearing all three boxes gives 0.
                int sum = gas + diesel + natives;
                if (sum == 0) {
                    ToastUtils.showToast(activity, "请选择活动范围");
                    return;
                }
                if (StringUtils.isEmpty(multiple)) {
                    ToastUtils.showToast(activity, "请选择倍数");
                    return;
                }
                // Every field is sent whatever the cycle, so a day cycle still carries the current
                // id and month values. The flags and months are turned into strings by
                // concatenating them with "".
                if (NetworkUtil.isConnected(activity)) {
                    initProgress();
                    RetrofitUtils.createService().addTimesActivity(Constant.BRAND_CODE, sub_title, "" + diesel, end_time, "" + natives, "" + gas, "" + end_month, "" + start_month, multiple, Constant.SHOP_CODE, start_time, time_type, title, Constant.USER_CODE, id)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity, null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    ToastUtils.showToast(activity, "保存成功");
                                    // A temporary save ends the flow by closing this screen.
                                    ActivityManager.getInstance().finishActivity(MultipleStartActivity.class);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
                    // No request is started, so only a dialog left from an earlier call needs
                    // dismissing.
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss();
                }
                break;
            // Repeats the temp_save validation exactly; only the success action differs.
            case R.id.next:
                title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity, "请输入标题");
                    return;
                }
                sub_title = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(sub_title)) {
                    ToastUtils.showToast(activity, "副标题不能为空");
                    return;
                }
                if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
                    ToastUtils.showToast(activity, "请选择时间");
                    return;
                } else
                    switch (binding.cycleRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.day:
                            time_type = "0";
                            break;
                        case R.id.week:
                            if (StringUtils.isEmpty(id)) {
                                ToastUtils.showToast(activity, "请选择周期");
                                return;
                            }
                            time_type = "1";
                            break;
                        case R.id.month:
                            if (start_month == 0 || end_month == 0) {
                                ToastUtils.showToast(activity, "请选择周期");
                                return;
                            }
                            time_type = "2";
                            break;
                        default:
                            break;
                    }
                int counts = gas + diesel + natives;
                if (counts == 0) {
                    ToastUtils.showToast(activity, "请选择活动范围");
                    return;
                }
                if (StringUtils.isEmpty(multiple)) {
                    ToastUtils.showToast(activity, "请选择倍数");
                    return;
                }
                if (NetworkUtil.isConnected(activity)) {
                    initProgress();
                    RetrofitUtils.createService().addTimesActivity(Constant.BRAND_CODE, sub_title, "" + diesel, end_time, "" + natives, "" + gas, "" + end_month, "" + start_month, multiple, Constant.SHOP_CODE, start_time, time_type, title, Constant.USER_CODE, id)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity, null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    // Moves on to the settings step, using the activity code and
                                    // id returned by the server rather than any local value.
                                    Intent intent1 = new Intent(activity, MultipleSettingActivity.class);
                                    intent1.putExtra("code", call.getActivity_code());
                                    intent1.putExtra("id", call.getId());
                                    activity.startActivity(intent1);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss();
                }

                break;
        }
    }

    /**
     * Expects the data Intent from the week picker. It shows a shortened form of the "time" extra
     * on the picker and stores "choose" as id for the next save.
     */
    public void onResult(Intent data) {
        binding.weekPicker.setText(StringUtils.subString(data.getStringExtra("time"), 0, 13, true));
        id = data.getStringExtra("choose");
    }
}
