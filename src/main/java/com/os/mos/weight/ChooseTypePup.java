/*
 * Bottom sheet that lets the user pick one of four fixed statistics groupings from a wheel and
 * reports the choice as a number. The entries come from a constant array. OK sends the wheel
 * position plus one to the listener and closes the sheet, while cancel only closes it.
 */
package com.os.mos.weight;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mos.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypePup extends BottomSheetDialog {
    View conentView;
    WheelPicker wheel;
    int countBy;
    TextView ok, cancel, title;
    final String[] typeArray = {"按油品", "按油枪", "按人员","按支付渠道"};
    List<String> typeList = new ArrayList<>();

    public ChooseTypePup(FragmentActivity activity, int countBy, OkListener okListener) {
        super(activity);
        this.countBy = countBy;
        // Inflates and attaches the layout; initView depends on it to find the wheel, buttons and
        // title.
        initSetting(activity);
        initView(okListener);
    }

    private void initView(OkListener okListener) {
        wheel = (WheelPicker) conentView.findViewById(R.id.w_type);
        ok = (TextView) conentView.findViewById(R.id.type_ok);
        cancel = (TextView) conentView.findViewById(R.id.type_cancel);
        title = (TextView) conentView.findViewById(R.id.w_type_name);
        title.setText("选择统计项");
        for (String s : typeArray) {
            typeList.add(s);
        }
        wheel.setData(typeList);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            // 1-based code in array order: the first entry gives 1 and the fourth gives 4.
            okListener.listener(wheel.getCurrentItemPosition() + 1);
            dismiss();
        });
    }

    private void initSetting(FragmentActivity activity) {
        conentView = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pup_choose_type, null);
        setContentView(conentView);
    }

    /**
     * Shows the sheet when hidden and dismisses it when shown.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(int flag);
    }
}
