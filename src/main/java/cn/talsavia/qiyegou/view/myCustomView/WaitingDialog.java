/*
 * Wraps one QMUI tip dialog that is built in the constructor; the one-argument form uses the
 * loading string and the loading icon. The dialog starts cancelable until setNotCancle is called.
 * showNow and dismiss act only when the showing state would change, so repeated calls do nothing.
 */
package cn.talsavia.qiyegou.view.myCustomView;

import android.content.Context;

import cn.talsavia.qiyegou.R;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class WaitingDialog {
  private QMUITipDialog tipDialog;

  public WaitingDialog(Context context) {
    this(context,context.getResources().getString(R.string.loading),
        QMUITipDialog.Builder.ICON_TYPE_LOADING);
  }

  public WaitingDialog(Context context,String noteStr, int type){
    tipDialog = new QMUITipDialog.Builder(context)
            .setIconType(type)
            .setTipWord(noteStr)
            .create();
    tipDialog.setCancelable(true);
  }

  public void setNotCancle(){
    tipDialog.setCancelable(false);
  }

  public void showNow(){
    if (tipDialog != null && !tipDialog.isShowing())
      tipDialog.show();
  }

  public void dismiss(){
    if (tipDialog != null && tipDialog.isShowing())
      tipDialog.dismiss();
  }
}
