/*
 * Bottom sheet with a wheel date picker that reports the chosen day as text. The picker is styled
 * once when built. OK formats the current date, passes it to the listener and closes the sheet,
 * while cancel only closes it.
 */
package com.os.mos.weight;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.os.mos.R;

import java.text.SimpleDateFormat;

public class ChooseTimePup extends BottomSheetDialog {
    View conentView;
    OkListener listener;
    FragmentActivity activity;
    TextView ok, cancel;
    WheelDatePicker picker;

    public ChooseTimePup(FragmentActivity activity, OkListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        // initSetting must come before initView, which looks up the wheel and buttons inside the
        // layout inflated here.
        initSetting(activity);
        initView();
    }

    private void initView() {
        picker = (WheelDatePicker) conentView.findViewById(R.id.date_wheel);
        ok = (TextView) conentView.findViewById(R.id.date_ok);
        cancel = (TextView) conentView.findViewById(R.id.date_cancel);
        // Display settings only; none of them changes which date is reported.
        picker.setCyclic(true);
        picker.setIndicator(true);
        picker.setIndicatorColor(activity.getResources().getColor(R.color.gray));
        picker.setIndicatorSize(4);
        picker.setItemSpace(80);
        picker.setAtmospheric(true);
        picker.setCurved(true);
        picker.setItemTextSize(50);
        picker.setSelectedItemTextColor(activity.getResources().getColor(R.color.blue));
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            // The pattern gives a four-digit year and a two-digit month and day joined by dashes,
            // so single-digit months and days are zero-padded.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            listener.listener(sdf.format(picker.getCurrentDate()));
            dismiss();
        });
    }

    private void initSetting(FragmentActivity activity) {
        conentView = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pup_choose_time, null);
        setContentView(conentView);
    }

    /**
     * Toggles visibility: shows the sheet when hidden, dismisses it when shown.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(String date);
    }
}
