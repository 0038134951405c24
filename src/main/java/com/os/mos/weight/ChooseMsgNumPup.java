/*
 * Bottom-sheet wheel that lets the user pick one SmsRulerBean from a list supplied by the caller.
 * Each bean becomes a label of message count followed by money, in list order, so a wheel position
 * is also an index into list. OK passes the matching bean and that position to the listener and
 * closes the sheet.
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
import com.os.mos.bean.SmsRulerBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseMsgNumPup extends BottomSheetDialog {

    View conentView;


    /**
     * Read on every OK tap, and must be non-null when the constructor runs, because initView
     * iterates it.
     */
    List<SmsRulerBean> list;
    List<String> typeList = new ArrayList();

    WheelPicker wheel;
    TextView ok;
    TextView cancel;
    TextView title;

    public ChooseMsgNumPup( FragmentActivity activity,
                    List<SmsRulerBean> list , OkListener listener) {
        super(activity);
        this.list =list;
        initSetting(activity);
        initView(listener);
    }

    private void initView( OkListener listener) {
        wheel = conentView.findViewById(R.id.w_type);
        ok = conentView.findViewById(R.id.type_ok);
        cancel = conentView.findViewById(R.id.type_cancel);
        title = conentView.findViewById(R.id.w_type_name);
        title.setText("选择充值条数");

        for(SmsRulerBean bean:list){
            // A bean with count 100 and money 10 gives the label 100条10元.
            typeList.add(bean.getMessage_count()+"条"+bean.getMoney()+"元");
        }
        wheel.setData(typeList);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            // This works only while typeList and list keep the same length and order, since the
            // wheel position indexes list directly.
            listener.listener(  list.get(wheel.getCurrentItemPosition()),wheel.getCurrentItemPosition());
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


    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(SmsRulerBean bean, int index);
    }
}
