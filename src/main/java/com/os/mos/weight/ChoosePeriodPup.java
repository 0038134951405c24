/*
 * Bottom-sheet picker for a period range given as a start year and number and an end year and
 * number. A radio group switches the same two wheels between the start side and the end side. Each
 * switch saves the wheels into the side being left and restores the other side. Each year change
 * fetches that year's highest number from the server and rebuilds the number wheel. On OK the
 * checked side is read from the wheels, the range is checked so the end does not come before the
 * start, and the four trimmed values go to the listener.
 */
package com.os.mos.weight;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChoosePeriodPup extends BottomSheetDialog {
    View conentView;
    TextView ok, cancel;
    WheelPicker wheelYear, wheelCyc;
    RadioGroup radioGroup;
    /**
     * Saved wheel positions: the _n pair belongs to the start side and the _e pair to the end
     * side. They are written when the radio group switches away from a side and read when it
     * switches back.
     */
    int year_position_n = 0, year_position_e = 0, cyc_position_n = 0, cyc_position_e = 0;
    /**
     * True until the end side is first opened; that first visit places the wheels on the end year
     * and number passed to the constructor instead of on saved positions.
     */
    boolean firstFlag = true;
    /**
     * Wheel entries carry two trailing spaces, so every comparison and parse trims them first. nos
     * is replaced, not cleared, whenever a year's numbers arrive.
     */
    List<String> years = new ArrayList<>(), nos = new ArrayList<>();
    FragmentActivity activity;
    MProgressDialog mProgressDialog;
    /**
     * Current range as wheel strings; seeded from the constructor and overwritten as sides are
     * switched or OK is pressed.
     */
    String m_startYear, m_endYear, m_startNo, m_endNo;

    public ChoosePeriodPup(FragmentActivity activity, String s_year, String e_year, String s_cyc, String e_cyc, OkListener okListener) {
        super(activity);
        this.activity = activity;
        m_startYear = s_year;
        m_endYear = e_year;
        m_startNo = s_cyc;
        m_endNo = e_cyc;
        // Must run before initView, which finds its views inside the layout inflated here.
        initSetting(activity);
        initView(okListener);
    }

    private void initView(final OkListener okListener) {
        radioGroup = (RadioGroup) conentView.findViewById(R.id.cyc_picker_radio);
        wheelYear = (WheelPicker) conentView.findViewById(R.id.w_year);
        wheelCyc = (WheelPicker) conentView.findViewById(R.id.w_cyc);
        ok = (TextView) conentView.findViewById(R.id.cyc_ok);
        cancel = (TextView) conentView.findViewById(R.id.cyc_cancel);
        mProgressDialog = new MProgressDialog.Builder(activity)
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))//整个背景的颜色
                .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))//圆角背景View的颜色
                .setCornerRadius(20)//圆角弧度
                .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))//进度圆圈颜色
                .setProgressWidth(3)//进度圆圈宽度
                .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))//文字颜色
                .build();
        // Shown before the first number request, and the same dialog is handed to every request
        // callback.
        mProgressDialog.show();
        // Years run downward from the current year, ten entries: current year Y gives Y, Y-1, down
        // to Y-9, with Y at position 0.
        int start = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 10; i++) {
            years.add(start + "  ");
            start--;
        }
        wheelYear.setData(years);
        wheelCyc.setData(nos);
        // Loads the numbers for the start year on the wheel; flag 0 selects the caller's start
        // number once they arrive.
        loadStartNo(years.get(findPosition(years, m_startYear.trim())).replace(" 年", ""), true, 0);
        // findPosition falls back to 0, so a start year outside the ten listed opens on the
        // current year.
        wheelYear.setSelectedItemPosition(findPosition(years, m_startYear.trim()));
        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Scrolling the year refetches that year's numbers but sets no number position
                // once the new list arrives.
                loadStartNo(((String) data).replace(" 年", ""), false, 0);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cyc_start:
                        //回显
                        year_position_e = wheelYear.getCurrentItemPosition();
                        cyc_position_e = wheelCyc.getCurrentItemPosition();
                        m_endYear = years.get(wheelYear.getCurrentItemPosition());
                        // If the current number position is past the end of nos, the first entry
                        // is taken instead.
                        try {
                            m_endNo = nos.get(wheelCyc.getCurrentItemPosition());
                        } catch (Exception e) {
                            m_endNo = nos.get(0);
                        }
                        wheelYear.setSelectedItemPosition(year_position_n);
                        // Refetches numbers for the restored start year and reselects the saved
                        // start number once they arrive.
                        loadStartNo(years.get(year_position_n).replace(" 年", ""), cyc_position_n);
                        break;
                    case R.id.cyc_end:
                        // Leaving the start side: its positions and values are saved, then the
                        // wheels move to the end side.
                        year_position_n = wheelYear.getCurrentItemPosition();
                        cyc_position_n = wheelCyc.getCurrentItemPosition();
                        m_startYear = years.get(wheelYear.getCurrentItemPosition());
                        m_startNo = nos.get(wheelCyc.getCurrentItemPosition());
                        if (firstFlag) {
                            // The end year is selected here; numbers come from the end year,
                            // and flag 1 selects the caller's end number.
                            int pp = findPosition(years, m_endYear.trim());
                            year_position_e = pp;
                            loadStartNo(years.get(pp).replace(" 年", ""), true, 1);
                            wheelYear.setSelectedItemPosition(pp);
                            firstFlag = false;
                        } else {
                            // Later visits restore the saved end year and end number positions.
                            loadStartNo(years.get(year_position_e).replace(" 年", ""), cyc_position_e);
                            wheelYear.setSelectedItemPosition(year_position_e);
                        }
                        break;
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked side is read straight from the wheels, since only the other side was
                // saved at the last switch.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.cyc_end:
                        m_endYear = years.get(wheelYear.getCurrentItemPosition());
                        m_endNo = nos.get(wheelCyc.getCurrentItemPosition());
                        break;
                    case R.id.cyc_start:
                        m_startYear = years.get(wheelYear.getCurrentItemPosition());
                        m_startNo = nos.get(wheelCyc.getCurrentItemPosition());
                        break;
                }
                // An end year later than the start year is accepted. The same year needs end
                // number >= start number, e.g. numbers 5 to 3 give -2 and show a toast. An earlier
                // end year also shows a toast, and the dialog stays open on either rejection.
                if (Integer.parseInt(m_endYear.trim()) - Integer.parseInt(m_startYear.trim()) > 0) {
                    okListener.listener(m_startYear.trim(), m_endYear.trim(), m_startNo.trim(), m_endNo.trim());
                    dismiss();
                } else if (Integer.parseInt(m_endYear.trim()) - Integer.parseInt(m_startYear.trim()) == 0) {
                    if (Integer.parseInt(m_endNo.trim()) - Integer.parseInt(m_startNo.trim()) >= 0) {
                        okListener.listener(m_startYear.trim(), m_endYear.trim(), m_startNo.trim(), m_endNo.trim());
                        dismiss();
                    } else {
                        ToastUtils.showToast(activity, "时间范围选择错误");
                    }
                } else {
                    ToastUtils.showToast(activity, "时间范围选择错误");
                }
            }
        });
    }

    /**
     * Fetches the year's highest number, rebuilds the number wheel and selects the given position.
     * Offline, only a toast is shown.
     */
    private void loadStartNo(String year, int position) {
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService().getMaxNo(Constant.SHOP_CODE, year).enqueue(new RequestCallback<Integer>(activity, null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, Integer call) {
                    doWithoutFlag(call, position);
                }
            });
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
        }
    }

    /**
     * Builds nos from the highest number down to 1, e.g. 3 gives 3, 2, 1, while 0 gives the single
     * entry 0. The wheel update is posted to the wheel's message queue so it runs on the UI
     * thread.
     */
    private void doWithoutFlag(Integer call, int position) {
        nos = new ArrayList<>();
        if (call == 0) {
            nos.add("0" + "  ");
        } else {
            for (int i = call; i >= 1; i--) {
                nos.add(i + "  ");
            }
        }
        wheelCyc.post(() -> {
            wheelCyc.setData(nos);
            wheelCyc.setSelectedItemPosition(position);
        });
    }

    /**
     * Same request as the two-argument overload, but the number selected is the caller's start
     * value (flag 0) or end value (any other flag), and only when first is true. Offline, the
     * progress dialog is also dismissed.
     */
    private void loadStartNo(String year, boolean first, int flag) {
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService().getMaxNo(Constant.SHOP_CODE, year).enqueue(new RequestCallback<Integer>(activity, null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, Integer call) {
                    doWithFlag(call, flag, first);
                }
            });
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    private void doWithFlag(Integer call, int flag, boolean first) {
        nos = new ArrayList<>();
        if (call == 0) {
            nos.add("0" + "  ");
        } else {
            for (int i = call; i >= 1; i--) {
                nos.add(i + "  ");
            }
        }
        wheelCyc.post(() -> {
            wheelCyc.setData(nos);
            // When first, the found position is also stored as that side's saved number position;
            // otherwise no position is set after setData.
            if (first) {
                if (flag == 0) {
                    cyc_position_n = findPosition(nos, m_startNo.trim());
                    wheelCyc.setSelectedItemPosition(cyc_position_n);
                } else {
                    cyc_position_e = findPosition(nos, m_endNo.trim());
                    wheelCyc.setSelectedItemPosition(cyc_position_e);
                }
            }
        });
    }

    /**
     * Returns the index of the first entry equal to code after trimming, or 0 when none matches,
     * so an unknown value maps to the top entry.
     */
    private int findPosition(List<String> list, String code) {
        int iMax = 0;
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).trim();
            if (str.equals(code)) {
                iMax = i;
                break;
            }
        }
        return iMax;
    }

    private void initSetting(FragmentActivity activity) {
        conentView = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pup_choose_period, null);
        setContentView(conentView);
    }

    /**
     * Toggles: shows the sheet if hidden, dismisses it if showing.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    /**
     * Receives start year, end year, start number and end number, each trimmed.
     */
    public interface OkListener {
        void listener(String start_year, String end_year, String start_no, String end_no);
    }
}
