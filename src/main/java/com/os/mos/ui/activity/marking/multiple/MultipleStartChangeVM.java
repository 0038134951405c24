package com.os.mos.ui.activity.marking.multiple;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.MultipleDetailBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.databinding.ActivityMultipleStartChangeBinding;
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

import java.lang.ref.WeakReference;

/**
 * Edit form of a multiple-points activity. It starts from the MultipleDetailBean that the detail
 * screen hands over as "choose", runs the checks of MultipleStartVM and saves through
 * updatePromotionalTimesPointsActivity under the "code" extra.
 */
public class MultipleStartChangeVM {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    WeakReference<MultipleStartChangeActivity> activity;
    ActivityMultipleStartChangeBinding binding;
    public ObservableField<MultipleDetailBean> bean = new ObservableField<>();
    ChooseDateOneDayPup chooseDatePup = null;
    ChooseMultipleTypePup chooseMultipleTypePup = null;
    ChooseMultipleLimitPup chooseMultipleLimitPup = null;
    String start_time = "";
    String end_time = "";
    String multiple = "";
    /**
     * Chosen week days as ids, e.g. "1,3,".
     */
    String id = "";
    int start_month = 0, end_month = 0;
    int gas = 1, diesel = 1, natives = 1;
    MProgressDialog mProgressDialog;

    public MultipleStartChangeVM(MultipleStartChangeActivity activity, ActivityMultipleStartChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("修改活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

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
        binding.oilDiesel.setOnCheckedChangeListener((buttonView, isChecked) -> diesel = isChecked ? 1 : 0);
        binding.oilGas.setOnCheckedChangeListener((buttonView, isChecked) -> gas = isChecked ? 1 : 0);
        binding.oilNative.setOnCheckedChangeListener((buttonView, isChecked) -> natives = isChecked ? 1 : 0);

        binding.weekPicker.setOnClickListener(v -> {
            Intent intent = new Intent(activity.get(), WeekDayPickActivity.class);
            intent.putExtra("choose", id);
            activity.get().startActivityForResult(intent, 161);
        });
        binding.weekPicker.setClickable(false);
        binding.monthPicker.setOnClickListener(v -> {
            if (chooseMultipleLimitPup == null)
                chooseMultipleLimitPup = new ChooseMultipleLimitPup(activity.get(), (limit, start_month, end_month) -> {
                    binding.monthPicker.setText(limit);
                    this.start_month = start_month;
                    this.end_month = end_month;
                });
            chooseMultipleLimitPup.showPopupWindow();
        });
        binding.monthPicker.setClickable(false);

        MultipleDetailBean detail = (MultipleDetailBean) activity.get().getIntent().getSerializableExtra("choose");
        if (detail != null) {
            bean.set(detail);
            start_time = StringUtils.subString(detail.getStart_time(), 0, 10, false);
            end_time = StringUtils.subString(detail.getEnd_time(), 0, 10, false);
            multiple = detail.getPoint_times();
            gas = detail.getGasoline_open_state() == 1 ? 1 : 0;
            diesel = detail.getDiesel_open_state() == 1 ? 1 : 0;
            natives = detail.getGas_open_state() == 1 ? 1 : 0;
            switch (detail.getTime_type()) {
                case 0:
                    binding.day.setChecked(true);
                    break;
                case 1:
                    binding.week.setChecked(true);
                    id = detail.getWeek_day_string() == null ? "" : detail.getWeek_day_string();
                    binding.weekPicker.setText(StringUtils.subString(weekNames(id), 0, 13, true));
                    break;
                case 2:
                    binding.month.setChecked(true);
                    start_month = detail.getMonth_start();
                    end_month = detail.getMonth_end();
                    binding.monthPicker.setText(start_month + "日至" + end_month + "日");
                    break;
            }
        }
    }

    /**
     * Names of the week day ids, e.g. "1,3," gives "星期一,星期三".
     */
    private String weekNames(String ids) {
        StringBuilder names = new StringBuilder();
        for (String day : ids.split(",")) {
            if (!StringUtils.isEmpty(day)) {
                int index = Integer.parseInt(day.trim());
                if (index >= 0 && index < WEEK_DAYS.length) {
                    names.append(names.length() == 0 ? "" : ",").append(WEEK_DAYS[index]);
                }
            }
        }
        return names.toString();
    }

    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_picker:
                if (chooseDatePup == null)
                    chooseDatePup = new ChooseDateOneDayPup(activity.get(), "", "",
                            (today, end) -> {
                                start_time = today;
                                end_time = end;
                                binding.timePicker.setText(today + " 至 " + end);
                            });
                chooseDatePup.showPopupWindow();
                break;
            case R.id.multiple:
                if (chooseMultipleTypePup == null)
                    chooseMultipleTypePup = new ChooseMultipleTypePup(activity.get(), 0, (multiple, position) -> {
                        this.multiple = multiple;
                        binding.multiple.setText(multiple);
                    });
                chooseMultipleTypePup.showPopupWindow();
                break;
            case R.id.temp_save:
                save(false);
                break;
            case R.id.next:
                save(true);
                break;
        }
    }

    /**
     * Checks the form in the order of MultipleStartVM and saves it. The temporary save closes the
     * whole edit flow; next goes on to the push settings with the saved id and code.
     */
    private void save(boolean next) {
        String title = binding.activityTitle.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast(activity.get(), "请输入标题");
            return;
        }
        String sub_title = binding.activitySubTitle.getText().toString();
        if (StringUtils.isEmpty(sub_title)) {
            ToastUtils.showToast(activity.get(), "副标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(start_time) && StringUtils.isEmpty(end_time)) {
            ToastUtils.showToast(activity.get(), "请选择时间");
            return;
        }
        String time_type = "";
        switch (binding.cycleRadioGroup.getCheckedRadioButtonId()) {
            case R.id.day:
                time_type = "0";
                break;
            case R.id.week:
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.showToast(activity.get(), "请选择周期");
                    return;
                }
                time_type = "1";
                break;
            case R.id.month:
                if (start_month == 0 || end_month == 0) {
                    ToastUtils.showToast(activity.get(), "请选择周期");
                    return;
                }
                time_type = "2";
                break;
        }
        if (gas + diesel + natives == 0) {
            ToastUtils.showToast(activity.get(), "请选择活动范围");
            return;
        }
        if (StringUtils.isEmpty(multiple)) {
            ToastUtils.showToast(activity.get(), "请选择倍数");
            return;
        }
        if (NetworkUtil.isConnected(activity.get())) {
            initProgress();
            RetrofitUtils.createService().updatePromotionalTimesPointsActivity(Constant.BRAND_CODE,
                    activity.get().getIntent().getStringExtra("code"), sub_title, "" + diesel, end_time, "" + natives, "" + gas,
                    "" + end_month, "" + start_month, multiple, Constant.SHOP_CODE, start_time, time_type, title, id)
                    .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, ActivateSaveBean call) {
                            if (next) {
                                if (call == null) {
                                    return;
                                }
                                Intent intent = new Intent(activity.get(), MultipleSettingChangeActivity.class);
                                intent.putExtra("id", call.getId());
                                intent.putExtra("code", call.getActivity_code());
                                activity.get().startActivity(intent);
                            } else {
                                ToastUtils.showToast(activity.get(), "保存成功");
                                ActivityManager.getInstance().finishActivity(MultipleStartChangeActivity.class);
                                ActivityManager.getInstance().finishActivity(MultipleDetailActivity.class);
                                ActivityManager.getInstance().finishActivity(MultipleHistoryActivity.class);
                                ActivityManager.getInstance().finishActivity(MultipleStartActivity.class);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onResult(Intent data) {
        binding.weekPicker.setText(StringUtils.subString(data.getStringExtra("time"), 0, 13, true));
        id = data.getStringExtra("choose");
    }
}
