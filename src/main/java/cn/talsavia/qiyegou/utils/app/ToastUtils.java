/*
 * Shows short toasts through one shared Toast, created on first use from MyApp's context. show
 * reuses that Toast by swapping its text, so rapid calls replace the message instead of queueing
 * new toasts.
 */
package cn.talsavia.qiyegou.utils.app;

import android.widget.Toast;

import cn.talsavia.qiyegou.MyApp;

/**
 * 全局只用一个 Toast：新的提示替换旧的文字，cancelToast 可以立即收起。
 */
public class ToastUtils {
    private static Toast mToast;

    public static void makeTextShort(String text) {
        show(text);
    }

    public static void makeTextShort(int resId) {
        show(MyApp.getContext().getString(resId));
    }

    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            // Nulling it makes the next show build a fresh Toast instead of reusing the cancelled
            // one.
            mToast = null;
        }
    }

    private static void show(CharSequence text) {
        if (mToast == null) {
            mToast = Toast.makeText(MyApp.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }
}
