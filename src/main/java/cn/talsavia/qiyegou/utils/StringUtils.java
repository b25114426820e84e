/*
 * Checks phone numbers and email addresses with precompiled patterns and formats prices as text.
 * Every price helper goes through BigDecimal and toScale2, so rounding is always half-up to two
 * places. String input goes through parse, which turns empty or unparsable text into zero instead
 * of throwing.
 */
package cn.talsavia.qiyegou.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 手机号：11 位，1 开头，第二位 3-9
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * 价格显示："¥" 加两位小数，如 "12.5" → "¥12.50"；空或无法解析按 0。
     */
    public static String formatPrice(String price) {
        return "¥" + toScale2(parse(price));
    }

    public static String formatPrice(float price) {
        // Float.toString gives the short decimal form instead of the float's full binary
        // expansion, e.g. 2.5f → "2.5" → "¥2.50".
        return "¥" + toScale2(new BigDecimal(Float.toString(price)));
    }

    /**
     * 两位小数，如 80f → "80.00"
     */
    public static String regularizePrice(float price) {
        return toScale2(new BigDecimal(Float.toString(price)));
    }

    /**
     * 去掉小数末尾的 0 和小数点，如 "12.50" → "12.5"，"12.00" → "12"；空按 "0"。
     */
    public static String subZeroAndDot(String s) {
        if (isEmpty(s)) {
            return "0";
        }
        // Strips only when a dot follows at least one character, so integers such as "100" keep
        // their zeros and ".5" is returned unchanged.
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    private static BigDecimal parse(String price) {
        if (isEmpty(price)) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding spaces are trimmed, so " 12.5 " still parses and formats as "¥12.50",
            // while "abc" falls to zero.
            return new BigDecimal(price.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String toScale2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
