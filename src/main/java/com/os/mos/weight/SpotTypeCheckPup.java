/*
 * Shows a popup built from the pup_spot_select layout that asks the user to pick one of two types.
 * The constructor's type pre-checks the matching radio button. Picking the other option reports
 * its label and index (1 or 2) through OnTypeListener, then closes the popup. Tapping the gray
 * view closes it without reporting.
 */
package com.os.mos.weight;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.os.mos.R;
import com.os.mos.utils.LogUtils;

public class SpotTypeCheckPup extends BasePup {
    public SpotTypeCheckPup(FragmentActivity fragmentActivity, int type, OnTypeListener typeListener) {
        super(fragmentActivity, R.layout.pup_spot_select);
        initView(type, typeListener);
    }

    View gray;
    RadioGroup picker;

    private void initView(int type, OnTypeListener typeListener) {
        gray = conentView.findViewById(R.id.gray);
        picker = conentView.findViewById(R.id.picker);
        // A type other than 1 or 2 leaves both buttons unchecked.
        switch (type) {
            case 1:
                picker.check(R.id.give);
                break;
            case 2:
                picker.check(R.id.buy);
                break;
        }
        gray.setOnClickListener(view -> dismiss());
        // This listener is attached after the initial check, so pre-selecting a button neither
        // reports it nor dismisses the popup.
        picker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.buy:
                    LogUtils.e("xxx", "qiugou");
                    typeListener.typeListener("求购", 2);
                    dismiss();
                    break;
                case R.id.give:
                    typeListener.typeListener("供应", 1);
                    dismiss();
                    break;
            }
        });

    }


    public interface OnTypeListener {
        void typeListener(String type, int typeindex);
    }
}
