/*
 * Bottom-sheet dialog that shows a wheel date picker and, on OK, hands two yyyy-MM-dd strings to a
 * ChooseDateOneDayPup.OkListener. The constructor inflates the layout before wiring the views,
 * because initView reads conentView. Start and end begin as the same picker date. Checking the
 * start radio button copies the wheel into end and moves the wheel back to its first position. OK
 * copies the wheel into start when that button is checked. No ordering check is made between the
 * two dates.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseDate extends BottomSheetDialog {

    View conentView;

    FragmentActivity activity;
    /**
     * Both are set from the picker in initView and formatted on OK; until a radio change they are
     * the same Date object.
     */
    Date start;
    Date end;
    /**
     * year, month and day keep the wheel's first selection, which the start button restores; the
     * underscored copies receive the wheel position that is saved into end.
     */
    int year = 0;
    int year_ = 0;
    int month = 0;
    int month_ = 0;
    int day = 0;
    int day_ = 0;
    /**
     * The values passed to the constructor are replaced by the formatted result when OK is tapped.
     */
    String startDate;
    String endDate;


    RadioGroup rgDateChoose;
    WheelDatePicker picker;
    TextView ok;
    TextView cancel;

    public ChooseDate(FragmentActivity activity ,String startDate ,
                      String endDate , ChooseDateOneDayPup.OkListener listener) {
        super(activity);
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        initSetting(activity);
        initView( listener);
    }

    private void initView( ChooseDateOneDayPup.OkListener listener) {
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
        start=end=picker.getCurrentDate();

        // Only the start button is handled: the wheel's current date is saved as end, then the
        // wheel is moved back to the first year, month and day.
        rgDateChoose.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.date_start:
                    end = picker.getCurrentDate();
                    year_ = picker.getCurrentYear();
                    month_ = picker.getCurrentMonth();
                    day_ = picker.getCurrentDay();
                    picker.setSelectedDay(day);
                    picker.setSelectedMonth(month);
                    picker.setSelectedYear(year);
                    break;
            }
        });
        ok.setOnClickListener(view -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            switch (rgDateChoose.getCheckedRadioButtonId()) {
                case R.id.date_start:
                    start = picker.getCurrentDate();
                    break;
            }
            // The pattern gives a four-digit year and a two-digit month and day, joined by
            // hyphens.
            startDate = sdf.format(start);
            endDate = sdf.format(end);
            listener.listener( startDate, endDate);
            dismiss();
        });
        cancel.setOnClickListener(view -> dismiss());
    }

    private void initSetting(FragmentActivity activity) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_day, null);
        setContentView(conentView);
    }


    /**
     * Toggles the sheet: a call while it is showing closes it instead.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    /**
     * Same signature as ChooseDateOneDayPup.OkListener, which is the type the constructor accepts.
     */
    public interface OkListener {
        void listener( String startDate, String endDate);
    }
}
