/*
 * Quantity stepper with minus, plus and a tappable number, kept within the stock set by setSku.
 * Each change of the number, from a tap, the input dialog or setCount, goes through verifyNum.
 * verifyNum enables or disables the three views, caps the number at the stock or shows the
 * sold-out label, and can report normal, inadequate or soldOut to the listener. sku starts at 0,
 * so setSku should run before setCount; otherwise the first check reports sold out.
 */
package cn.talsavia.qiyegou.goods.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class ShopButton extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TextView mTvNumJian;
    private TextView mTvNumJia;
    private TextView mTvNum;

    /**
     * Available stock; 0 makes verifyNum switch the button into the sold-out state.
     */
    private int sku=0;

    private OnSkuStateListener listener;

    public interface OnSkuStateListener{
        void normal(int num);
        void inadequate();
        void soldOut();
    }


    public ShopButton(Context context) {
        super(context);
        init(context);
    }

    public ShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ShopButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_button, this);
        mTvNumJian = view.findViewById(R.id.tv_num_jian);
        mTvNumJia = view.findViewById(R.id.tv_num_jia);
        mTvNum = view.findViewById(R.id.tv_goods_num);

        mTvNum.setOnClickListener(this);
        mTvNumJian.setOnClickListener(this);
        mTvNumJia.setOnClickListener(this);

        // Minus starts disabled, as verifyNum leaves it for a count of 1.
        mTvNumJian.setEnabled(false);

    }
    /**
     * mTvNum holds digits or the sold-out label, which counts as 1. When isCallBack is false, the
     * button states update but the listener is not notified.
     */
    public void verifyNum(boolean isCallBack) {
        if (!TextUtils.isDigitsOnly(mTvNum.getText())) mTvNum.setText("1");
        int num = Integer.parseInt(mTvNum.getText().toString());
        // A zero is treated as 1 for the checks below, while the text still shows 0.
        if(num==0)num=1;

        if (num == 1) {
            mTvNumJian.setEnabled(false);
        } else {
            mTvNumJian.setEnabled(true);
        }
        mTvNum.setEnabled(true);
        // Stock is checked after the minus state is set, so sold out overrides it and disables all
        // three views.
        if(sku==0){
            mTvNumJian.setEnabled(false);
            mTvNumJia.setEnabled(false);
            mTvNum.setEnabled(false);
            mTvNum.setText("售罄");

            if(listener!=null&&isCallBack){
                listener.soldOut();
            }

        }else {
            // With sku 5 and text "7", minus stays enabled, plus is disabled, the text drops to
            // "5", and only inadequate fires, without a following normal(5).
            if (sku < num) {
                mTvNumJia.setEnabled(false);
                mTvNum.setText(String.valueOf(sku));

                if(listener!=null&&isCallBack){
                    listener.inadequate();
                }
            } else {
                // With sku 5 and num 5, plus stays enabled, so one more tap gives 6, which the
                // branch above then pulls back to 5.
                mTvNumJia.setEnabled(true);
                if(listener!=null&&isCallBack){
                    listener.normal(num);
                }
            }
        }

    }

    public void setSku(int sku) {
        this.sku = sku;
    }

    public void setCount(int count,boolean isCallBack) {
        if(count==0)count=1;
        mTvNum.setText(String.valueOf(count));
        verifyNum(isCallBack);
    }
    /**
     * Writes the number only, leaving the button states and the listener untouched until verifyNum
     * runs.
     */
    public void setCountNotVerify(int count) {
        if(count==0)count=1;
        mTvNum.setText(String.valueOf(count));
    }

    /**
     * 0 while the sold-out label shows.
     */
    public int getNum() {
        if (!TextUtils.isDigitsOnly(mTvNum.getText())) return 0;
        return Integer.parseInt(mTvNum.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // While sold out all three views are disabled, which keeps taps from reaching this parse
        // of the label.
        Integer num = Integer.parseInt(mTvNum.getText().toString());
        int id = v.getId();
        if (id == R.id.tv_num_jian) {
            mTvNum.setText(String.valueOf(num - 1));
            verifyNum(true);
        } else if (id == R.id.tv_num_jia) {
            mTvNum.setText(String.valueOf(num + 1));
            verifyNum(true);
        } else if (id == R.id.tv_goods_num) {
            final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
            // The three-character limit and numeric input cap a typed quantity at 999; stock is
            // checked afterwards by verifyNum.
            builder.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            builder.getEditText().setText(mTvNum.getText().toString());
            builder.setTitle("输入您要购买的数量")
                    .setPlaceholder("输入您要购买的数量")
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text = builder.getEditText().getText();
                            // Empty input keeps the dialog open and shows a toast, so a confirmed
                            // value is never blank.
                            if (!TextUtils.isEmpty(text)) {
                                mTvNum.setText(text);
                                verifyNum(true);
                                dialog.dismiss();
                            }else {
                                ToastUtils.makeTextShort("请填入数量");
                            }

                        }
                    })
                    .show();
        }
    }

    public void setOnSkuStateListener(OnSkuStateListener listener) {
        this.listener = listener;
    }
}
