/*
 * Pop-up choice between two rent types, shown as a radio group. Picking one reports a label and a
 * type number to the listener and closes the pop-up. Tapping the gray area closes it without a
 * choice.
 */
package com.os.mos.weight;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.os.mos.R;

public class RentTypeCheckPup extends BasePup {
    RadioGroup picker;
    View gray;

    public RentTypeCheckPup(FragmentActivity activity, int check, OnTypeListener onTypeListener) {
        super(activity, R.layout.pup_rent_select);
        initView(check, onTypeListener);
    }

    private void initView(int check, OnTypeListener typeListener) {
        gray = conentView.findViewById(R.id.gray);
        picker = (RadioGroup) conentView.findViewById(R.id.picker);
        // Preselection happens before the change listener is set, so it fires no callback. Any
        // value other than 1 or 2 leaves nothing checked.
        switch (check) {
            case 1:
                picker.check(R.id.attorn);
                break;
            case 2:
                picker.check(R.id.rent);
                break;
        }
        gray.setOnClickListener(view -> dismiss());
        picker.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.attorn:
                    typeListener.typeListener("租赁", 1);
                    dismiss();
                    break;
                case R.id.rent:
                    typeListener.typeListener("转让", 2);
                    dismiss();
                    break;
            }
        });
    }

    public interface OnTypeListener {
        void typeListener(String s, int type);
    }
}
