/*
 * Bottom-sheet range picker that uses one wheel for both ends of a date range, switching between
 * them with a start/end radio group. Each radio change stores the wheel into the endpoint being
 * left and moves the wheel to the saved position of the endpoint being entered. OK reads the wheel
 * into the checked endpoint. It accepts the pair only when end is strictly after start, passing
 * both as yyyy-MM-dd strings to the listener and closing; otherwise a toast is shown and the sheet
 * stays open.
 */
package com.os.mos.weight;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.os.mos.R;
import com.os.mos.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

//使用的时候，注意程序的健壮性，可以在接口调用的地方设置变量，判断时间选择的正确性
public class ChooseDatePup extends BottomSheetDialog {

    View conentView;

    FragmentActivity activity;
    Date start;
    Date end;
    /**
     * year, month and day keep start's wheel position and year_, month_ and day_ keep end's; both
     * sets begin as the picker's first selection.
     */
    int year = 0;
    int year_ = 0;
    int month = 0;
    int month_ = 0;
    int day = 0;
    int day_ = 0;
    String startDate;
    String endDate;


    RadioGroup rgDateChoose;
    WheelDatePicker picker;
    TextView ok;
    TextView cancel;

    public ChooseDatePup(FragmentActivity activity ,String startDate ,
                         String endDate , OkListener listener) {
        super(activity);
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        initSetting(activity);
        initView( listener);
    }

    private void initView( OkListener listener) {
        rgDateChoose = conentView.findViewById(R.id.date_picker_radio);
        picker = conentView.findViewById(R.id.date_wheel);
        ok = conentView.findViewById(R.id.date_ok);
        cancel = conentView.findViewById(R.id.date_cancel);
        picker.setCyclic(true);
        picker.setIndicator(true);
        picker.setIndicatorColor(activity.getResources().getColor(R.color.gray));
        picker.setIndicatorSize(4);
        picker.setItemSpace(80);
        picker.setAtmospheric(true);
        picker.setCurved(true);
        picker.setItemTextSize(50);
        picker.setSelectedItemTextColor(activity.getResources().getColor(R.color.blue));
        year = year_ = picker.getSelectedYear();
        month = month_ = picker.getSelectedMonth();
        day=day_= picker.getSelectedDay();
        // Start and end begin as one Date object, so an untouched dialog has no span between them.
        start=end=picker.getCurrentDate();

        rgDateChoose.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                // Leaving start: save the wheel as start, then move the wheel to end's saved
                // position.
                case R.id.date_end:
                    start = picker.getCurrentDate();
                    year = picker.getCurrentYear();
                    month = picker.getCurrentMonth();
                    day = picker.getCurrentDay();
                    picker.setSelectedYear(year_);
                    picker.setSelectedMonth(month_);
                    picker.setSelectedDay(day_);
                    break;
                // Leaving end: save the wheel as end, then move the wheel back to start's saved
                // position.
                case R.id.date_start:
                    end = picker.getCurrentDate();
                    year_ = picker.getCurrentYear();
                    month_ = picker.getCurrentMonth();
                    day_ = picker.getCurrentDay();
                    picker.setSelectedYear(year);
                    picker.setSelectedMonth(month);
                    picker.setSelectedDay(day);
                    break;
            }
        });
        ok.setOnClickListener(view -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The endpoint that is still checked was never stored by the change listener, because
            // storing happens only on leaving, so it is read from the wheel now.
            switch (rgDateChoose.getCheckedRadioButtonId()) {
                case R.id.date_end:
                    end = picker.getCurrentDate();
                    break;
                case R.id.date_start:
                    start = picker.getCurrentDate();
                    break;
            }
            // The difference in milliseconds must be strictly positive. Identical start and end,
            // as in the untouched dialog where both are one Date object, give 0 and are rejected
            // with the toast. This is the one place this class differs from ChooseDateOneDayPup.
            if (end.getTime() - start.getTime() > 0) {
                startDate = sdf.format(start);
                endDate = sdf.format(end);
                listener.listener( startDate, endDate);
                dismiss();
            } else {
                ToastUtils.showToast(activity, "时间范围选择错误");
            }
        });
        cancel.setOnClickListener(view -> dismiss());
    }

    private void initSetting(FragmentActivity activity) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_date, null);
        setContentView(conentView);
    }


    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener( String startDate, String endDate);
    }
}
