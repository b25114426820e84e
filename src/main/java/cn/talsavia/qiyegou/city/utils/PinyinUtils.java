/*
 * Turns a spelling into a section label from its first character. An ASCII letter gives that
 * letter in upper case, "0" gives 定位 and "1" gives 热门. Anything else, including null or empty
 * input, gives 定位.
 */
package cn.talsavia.qiyegou.city.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

	public static String getFirstLetter(String src) {
		if (TextUtils.isEmpty(src)) {
			return "定位";
		}
		String dest = src.substring(0, 1);
		Pattern pattern = Pattern.compile("^[A-Za-z]+$");
		if (pattern.matcher(dest).matches()) { // 英文
			return dest.toUpperCase();
		}else if ("0".equals(dest)) { // 定位
				return "定位";
		}else if ("1".equals(dest)) { // 热门
			return "热门";
		}else { // 数字或者中文
			return "定位";
		}
	}
}
