/*
 * Paints the status bar a given color and picks light or dark icons from that color's luminance.
 * translucentAuto does the window work and calls isDark to choose the icon style.
 */
package cn.talsavia.qiyegou.utils.app;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：涂上给定颜色，并按颜色深浅自动选用浅色或深色图标。
 */
public class QMUIStatusBarHelper {

    /**
     * 状态栏涂成 color；浅色背景用深色图标（API 23 起），深色背景用白色图标。
     */
    public static void translucentAuto(Activity activity, @ColorInt int color) {
        // setStatusBarColor exists only from Lollipop, so older devices are left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar would ignore the color, and the system bar background flag is
        // required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Reading the current flags and changing one bit keeps the other system UI flags
            // already set on the decor view.
            int flags = decor.getSystemUiVisibility();
            if (isDark(color)) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * 深色：白字的对比度高于黑字（相对亮度低于约 0.179）
     */
    public static boolean isDark(@ColorInt int color) {
        double luminance = ColorUtils.calculateLuminance(color);
        // Compares the contrast against white with the contrast against black: luminance 0.1 gives
        // 7 against 3, so the color is dark; luminance 0.5 gives about 1.9 against 11, so it is
        // light.
        return (1.0 + 0.05) / (luminance + 0.05) > (luminance + 0.05) / (0.0 + 0.05);
    }
}
