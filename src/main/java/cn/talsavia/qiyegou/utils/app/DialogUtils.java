/*
 * Builds and shows a QMUI message dialog straight from a constructor. The overloads resolve string
 * resource ids with context.getString and fill in defaults, then call one of two private builders,
 * one with a single button and one with two. A listener added afterward through
 * setOnDialogClickListener is read only when a button is clicked. So it still takes effect if it
 * is set right after construction, before the user taps.
 */
package cn.talsavia.qiyegou.utils.app;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class DialogUtils {

    /**
     * This stays null until setOnDialogClickListener is called, and the click handlers check for
     * null before using it.
     */
    private OnDialogClickListener mOnDialogClickListener;

    /**
     * The dialog is already on screen when the constructor returns.
     */
    public DialogUtils(Context context, String title, String message, String leftButton, String rightButton) {
        showDialog(context, title, message, leftButton, rightButton);
    }

    public DialogUtils(Context context, int title, int message, int leftButton, int rightButton) {
        showDialog(context, context.getString(title), context.getString(message), context.getString(leftButton), context.getString(rightButton));
    }

    public DialogUtils(Context context, int title, int message, String leftButton, String rightButton) {
        showDialog(context, context.getString(title), context.getString(message), leftButton, rightButton);
    }

    public DialogUtils(Context context, String message, String leftButton, String rightButton) {
        // Overloads without a title use "提示". Those that also lack button texts use "取消" for the
        // left button and "确定" for the right one.
        showDialog(context, "提示", message, leftButton, rightButton);
    }

    public DialogUtils(Context context, String message, String button) {
        showDialog(context, "提示", message, "取消", button);
    }

    public DialogUtils(Context context, int message, String button) {
        showDialog(context, "提示", context.getString(message), "取消", button);
    }

    public DialogUtils(Context context, int message, int button) {
        showDialog(context, "提示", context.getString(message), "取消", context.getString(button));
    }

    public DialogUtils(Context context, String  message) {
        showDialog(context, "提示", message, "取消", "确定");
    }

    public DialogUtils(Context context, int message) {
        showDialog(context, "提示", context.getString(message), "取消", "确定");
    }

    /**
     * Only these two overloads reach the single-button builder. There the title stays a resource
     * id, handed to setTitle without being resolved first.
     */
    public DialogUtils(Context context, int title, int message, String button) {
        showDialog(context, title, context.getString(message), button);
    }

    public DialogUtils(Context context, int title, String message, String button) {
        showDialog(context, title, message, button);
    }

    /**
     * 单按钮
     * @param context
     * @param message
     */
    private void showDialog(Context context, int title, String message, String  button) {
        // The single button only dismisses the dialog and never calls mOnDialogClickListener, even
        // when one is set.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .addAction(button, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 双按钮
     * @param context
     * @param title
     * @param message
     * @param leftButton
     * @param rightButton
     */
    private void showDialog(Context context, String title, String message, String leftButton, String rightButton) {
        // The left action notifies onLeftClick and the right action notifies onRightClick, and
        // each then dismisses the dialog.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .addAction(leftButton, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The listener is looked up at click time, not at build time, so setting
                        // it after show() still works.
                        if (mOnDialogClickListener != null) {
                            mOnDialogClickListener.onLeftClick();
                        }
                        dialog.dismiss();
                    }
                })
                .addAction(0, rightButton, QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        if (mOnDialogClickListener != null) {
                            mOnDialogClickListener.onRightClick();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * This replaces any earlier listener, and passing null turns the callbacks off.
     */
    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    public interface OnDialogClickListener {

        void onLeftClick();

        void onRightClick();
    }

}
