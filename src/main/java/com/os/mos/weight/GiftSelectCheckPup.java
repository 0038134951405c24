/*
 * Wheel-based bottom sheet that lists gift titles and returns the gift at the selected position on
 * OK. Cancel just dismisses. The layout is the same one the type picker inflates.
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
import com.os.mos.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftSelectCheckPup extends BottomSheetDialog {
    TextView ok, cancel;
    WheelPicker wheel;
    View conentView;
    List<GiftBean> list;

    public GiftSelectCheckPup(FragmentActivity activity, List<GiftBean> l, GiftChooseListener giftChooseListener) {
        super(activity);
        // Stored as given; OK reads from this same list by wheel index.
        list = l;
        initSetting(activity);
        initView(giftChooseListener);
    }

    private void initView(GiftChooseListener giftChooseListener) {
        wheel = (WheelPicker) conentView.findViewById(R.id.w_type);
        ok = (TextView) conentView.findViewById(R.id.type_ok);
        cancel = (TextView) conentView.findViewById(R.id.type_cancel);
        // Built in list order so that each wheel index maps back to the gift at the same index.
        List<String> stringList = new ArrayList<>();
        for (GiftBean bean : list) {
            stringList.add(bean.getTitle());
        }
        wheel.setData(stringList);
        cancel.setOnClickListener(view -> dismiss());
        ok.setOnClickListener(view -> {
            int position = wheel.getCurrentItemPosition();
            giftChooseListener.onGiftChoose(list.get(position));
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
     * Toggles the sheet between shown and dismissed.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface GiftChooseListener {
        void onGiftChoose(GiftBean bean);
    }
}
