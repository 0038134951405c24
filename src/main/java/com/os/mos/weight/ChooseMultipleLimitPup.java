/*
 * Bottom-sheet with two wheels, each listing days 1 to 31, for choosing a day-of-month span. OK
 * maps each wheel position to its day number and rejects an end that comes before the start with a
 * toast. Otherwise it sends the joined label plus both numbers to the listener and closes the
 * sheet.
 */
package com.os.mos.weight;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mos.R;
import com.os.mos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseMultipleLimitPup extends BottomSheetDialog {
    View conentView;

    /**
     * Maps a wheel position to its day number: day[0] is 1 and day[30] is 31, filled alongside the
     * labels in initView.
     */
    int[] day = new int[31];
    List<String> data = new ArrayList();

    FragmentActivity activity;
    WheelPicker from;
    WheelPicker to;
    TextView ok;
    TextView cancel;
    TextView title;

    public ChooseMultipleLimitPup(FragmentActivity activity, OkListener listener) {
        super(activity);
        this.activity = activity;
        initSetting(activity);
        initView( listener);
    }

    private void initView(OkListener listener) {
        from = conentView.findViewById(R.id.w_from);
        to = conentView.findViewById(R.id.w_to);
        ok = conentView.findViewById(R.id.type_ok);
        cancel = conentView.findViewById(R.id.type_cancel);
        title = conentView.findViewById(R.id.w_type_name);
        title.setText("选择周期");

        // Runs once from the constructor, leaving data and day with 31 matching entries.
        for (int i = 1; i < 32; i++) {
            day[i - 1] = i;
            data.add(i + "日");
        }
        from.setData(data);
        to.setData(data);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            int s = day[from.getCurrentItemPosition()];
            int e = day[to.getCurrentItemPosition()];
            // Equal days pass, giving a span of one day.
            if (e < s) {
                ToastUtils.showToast(activity, "请选择正确的周期");
            } else {
                // Wheel positions 2 and 14 give s=3, e=15 and the range 3日至15日.
                listener.listener(data.get(from.getCurrentItemPosition()) + "至" +
                        data.get(to.getCurrentItemPosition()), s, e);
                dismiss();
            }
        });
    }

    private void initSetting(FragmentActivity activity) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_multiple_limit, null);
        setContentView(conentView);
    }


    /**
     * Toggles the sheet: it shows when hidden and is dismissed when already showing.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener( String range,int s ,int e);
    }
}
