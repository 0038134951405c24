/*
 * Bottom-sheet wheel offering four fixed multiplier labels. OK reports the selected label and its
 * position to the listener and closes the sheet. The constructor inflates the shared single-wheel
 * layout before initView binds its views.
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

import java.util.ArrayList;
import java.util.List;

public class ChooseMultipleTypePup extends BottomSheetDialog {

    View conentView;


    List<String> typeList = new ArrayList();
    int countBy;

    WheelPicker wheel;
    TextView ok;
    TextView cancel;
    TextView title;

    public ChooseMultipleTypePup( FragmentActivity activity,
                                  int countBy ,OkListener listener) {
        super(activity);
        this.countBy =countBy;
        initSetting(activity);
        initView(listener);
    }

    /**
     * Runs after setContentView, so each findViewById resolves against the inflated type layout.
     */
    private void initView(OkListener listener) {
        wheel = conentView.findViewById(R.id.w_type);
        ok = conentView.findViewById(R.id.type_ok);
        cancel = conentView.findViewById(R.id.type_cancel);
        title = conentView.findViewById(R.id.w_type_name);
        title.setText("选择倍数");

        // This order fixes the index passed on OK: 0 is 1.5, 1 is 2, 2 is 2.5 and 3 is 3.
        typeList.add("1.5");
        typeList.add("2");
        typeList.add("2.5");
        typeList.add("3");
        wheel.setData(typeList);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            // The value is passed as text, so a caller that needs a number must parse it; position
            // 2 gives "2.5" and 2.
            listener.listener( typeList.get(wheel.getCurrentItemPosition()),wheel.getCurrentItemPosition());
            dismiss();
        });
    }

    private void initSetting(FragmentActivity activity) {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_type, null);
        setContentView(conentView);
    }


    /**
     * Toggles the sheet: it shows when hidden and is dismissed otherwise.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(String value,int index);
    }
}
