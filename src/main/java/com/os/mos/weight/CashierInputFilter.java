package com.os.mos.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money: digits and one decimal point, at most two decimals, at most MAX_VALUE.
 * Rejected input leaves the text unchanged.
 */
public class CashierInputFilter implements InputFilter {
    public static final double MAX_VALUE = 9999999.99;
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        if (result.startsWith(".")) {
            return dest.subSequence(dstart, dend);
        }
        if (Double.parseDouble(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
