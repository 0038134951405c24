package com.os.mos.weight;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width pop-up of the filter bars, shown below its anchor. Subclasses find their views in
 * conentView; the layout's grey area closes it.
 */
public class BasePup extends PopupWindow {
    protected FragmentActivity activity;
    protected View conentView;

    public BasePup(FragmentActivity activity, @LayoutRes int layoutId) {
        super(activity);
        this.activity = activity;
        conentView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the pop-up below anchor, or closes it when it is showing.
     */
    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            dismiss();
        }
    }
}
