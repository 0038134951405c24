/*
 * Bottom-sheet wheel for choosing an upper limit: a no-limit entry followed by the numbers 1 to
 * 10. OK hands the chosen label and its wheel position to the listener and closes the sheet.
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

public class ChooseOtnTypePup extends BottomSheetDialog {

    View conentView;


    List<String> typeList = new ArrayList();
    int countBy;

    WheelPicker wheel;
    TextView ok;
    TextView cancel;
    TextView title;

    public ChooseOtnTypePup( FragmentActivity activity,
                             int countBy , OkListener listener) {
        super(activity);
        this.countBy =countBy;
        initSetting(activity);
        initView(listener);
    }

    private void initView(OkListener listener) {
        wheel = conentView.findViewById(R.id.w_type);
        ok = conentView.findViewById(R.id.type_ok);
        cancel = conentView.findViewById(R.id.type_cancel);
        title = conentView.findViewById(R.id.w_type_name);
        title.setText("选择上限");

        // With the no-limit entry first, the index equals the numeric limit for every other entry,
        // and 0 means no limit.
        typeList.add("无上限");
        // Eleven entries in total; positions 1 to 10 hold that number as text.
        for(int i=1;i<=10;i++){
            typeList.add(""+i);
        }
        wheel.setData(typeList);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            // Position 3 yields "3" and 3; position 0 yields the no-limit label and 0.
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
        void listener(String value,int index);
    }
}
