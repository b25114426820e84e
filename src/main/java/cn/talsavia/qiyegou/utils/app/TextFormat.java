/*
 * Formats prices as styled text and parses floats with a fallback value.
 */
package cn.talsavia.qiyegou.utils.app;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import cn.talsavia.qiyegou.utils.StringUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class TextFormat {

    /**
     * 格式化价格文字，调整文字大小
     *
     * @param context 上下文
     * @param string  字符串
     * @return 带样式的价格文字
     */
    public static SpannableStringBuilder formatPrice(Context context, String string) {
        // The string is first normalized by StringUtils.formatPrice, and the span indices below
        // apply to that result, not to the raw input.
        String price = StringUtils.formatPrice(string);
        SpannableStringBuilder style = new SpannableStringBuilder(price);
        // The first character is set to 12dp. For a 6-char result with its last '.' at index 3,
        // the spans cover index 0 and indexes 3 to 5, and the digits before the dot keep the
        // view's own size.
        style.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(context, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (price.contains(".")) {
            int index = price.lastIndexOf(".");
            // lastIndexOf picks the final dot, so everything from that dot to the end gets the
            // smaller size. EXCLUSIVE_INCLUSIVE makes text added at a span's end take the same
            // style.
            style.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(context, 12)), index, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return style;
    }


    /**
     * Returns def for null or empty input and also when parsing throws, because the exception is
     * swallowed and ret still holds def. For example, toFloat("abc", 1f) gives 1f and
     * toFloat("2.5", 0f) gives 2.5f.
     */
    public static float toFloat(String str, float def) {
        float ret = def;
        if (TextUtils.isEmpty(str)) {
            return ret;
        }
        try {
            ret = Float.parseFloat(str);
        } catch (Exception ex) {

        }
        return ret;
    }
}
