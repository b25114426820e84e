/*
 * Maps a boolean to Android View visibility constants, and loads one Typeface from the app assets,
 * caching it in a static field so later calls reuse it.
 */
package cn.talsavia.qiyegou.utils.app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

/**
 * view辅助类
 */
public class ViewUtils {
	/**
	 * 返回消失状态
	 */
	public static int isGone(boolean b) {
		return b ? View.GONE : View.VISIBLE;
	}

	/**
	 * 返回不可见状态
	 */
	public static int isInvisible(boolean b) {
		return b ? View.INVISIBLE : View.VISIBLE;
	}
	 private static Typeface typeface=null;
	/**
	 * 获取字体
	 */
	public static Typeface getTypeface(Context context){
		if(typeface==null){
			// Only the first call's context is read; later calls return the cached font whatever
			// context they pass.
			typeface=Typeface.createFromAsset(context.getAssets(), "font/Roboto-Thin.ttf");
		}
		return typeface;
	}
}
