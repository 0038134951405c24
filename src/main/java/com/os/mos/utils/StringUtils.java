package com.os.mos.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Text utilities for the screens and bindings: empty checks, cutting, money formatting, the login
 * password hash and order numbers.
 */
public class StringUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Random RANDOM = new Random();

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * null becomes "", any other text stays.
     */
    public static String forVoidString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters; the password is sent in this form.
     */
    public static String MD5Encode(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(forVoidString(s).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * The characters from start to end. Text that reaches past end is cut there, with "..."
     * added when ellipsis is true; shorter text is returned from start on, without "...". null
     * gives "".
     */
    public static String subString(String s, int start, int end, boolean ellipsis) {
        if (s == null || start >= s.length()) {
            return "";
        }
        if (s.length() > end) {
            return s.substring(start, end) + (ellipsis ? "..." : "");
        }
        return s.substring(start);
    }

    /**
     * Money with two decimals: "12.5" gives "12.50". Empty text gives "", text that is no number
     * comes back as it is.
     */
    public static String formatDouble(String s) {
        Double value = parse(s);
        return value == null ? forVoidString(s) : format2(value);
    }

    public static String formatDouble(double d) {
        return format2(d);
    }

    /**
     * The number divided by divisor, with two decimals: ("1250", 100.0) gives "12.50".
     */
    public static String formatDouble(String s, double divisor) {
        Double value = parse(s);
        return value == null ? forVoidString(s) : format2(value / divisor);
    }

    /**
     * As formatDouble(s, divisor), followed by unit.
     */
    public static String formatDouble(String s, double divisor, String unit) {
        String text = formatDouble(s, divisor);
        return text.length() == 0 ? text : text + forVoidString(unit);
    }

    /**
     * An int amount divided by divisor, with at most two decimals: (12345, 100.0) gives "123.45",
     * (150000, 10000.0) gives "15".
     */
    public static String int2double(int value, double divisor) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value / divisor);
    }

    /**
     * An order number: prefix, the time as yyyyMMddHHmmss and six random digits.
     */
    public static String getRndNumCode(String prefix) {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        return forVoidString(prefix) + time + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
    }

    /**
     * Name of a payment type: Constant.WX ("MICROPAY-APP") is WeChat, Constant.ZFB
     * ("ZFB-MICROPAY-APP") Alipay; other types are shown as they are.
     */
    public static String getPayWayType(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "MICROPAY-APP":
                return "微信支付";
            case "ZFB-MICROPAY-APP":
                return "支付宝支付";
            default:
                return type;
        }
    }

    private static Double parse(String s) {
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format2(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return String.valueOf(d);
        }
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
