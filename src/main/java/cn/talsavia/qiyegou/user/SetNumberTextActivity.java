/*
 * Edits one line of text and returns it to the calling screen. The starting text comes from the
 * "data" extra and the mode from the TYPE extra. Tapping the title button or the keyboard's Done
 * action runs complete. complete returns the trimmed text when it is non-empty; otherwise it shows
 * a toast and keeps the screen open.
 */
package cn.talsavia.qiyegou.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * 设置自定义文字
 */

public class SetNumberTextActivity extends BasePurchaseActivity implements View.OnClickListener {
    public final static String TYPE = "type";
    private int type;
    private TextView text_set_hint;
    private EditText text_set_context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_number_text);
        // Defaults to 0 when the extra is absent; it must be read before initView, which uses it.
        type = getIntent().getIntExtra(TYPE, 0);
        String data = getIntent().getStringExtra("data");
        initView();
        if (!StringUtils.isEmpty(data)) {
            text_set_context.setText(data);
            // Places the cursor after the preset text.
            text_set_context.setSelection(data.length());
        }
    }


    private void initView() {
        get(R.id.title_back).setOnClickListener(this);
        text_set_hint = (TextView) get(R.id.text_set_hint);
        text_set_context = (EditText) get(R.id.text_set_context);
        // Only type 0 sets the title, label and hint; any other type keeps the layout's own texts.
        if (type == 0) {
            ((TextView) get(R.id.title_name)).setText(R.string.contact_name);
            text_set_hint.setText(R.string.contact_name);
            text_set_context.setHint(R.string.hint_write_store_name);
        }
        TextView text_operator = (TextView) get(R.id.title_operator);
        text_operator.setText(R.string.finish);
        text_operator.setOnClickListener(this);
        text_set_context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    complete();
                }
                // Returning false leaves the editor's default handling of the action in place
                // after complete.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.title_operator) {
            complete();
        }
    }

    private void complete() {
        if (!StringUtils.isEmpty(text_set_context.getText().toString().trim())) {
            QMUIKeyboardHelper.hideKeyboard(text_set_context);
            Intent intent = new Intent();
            // The result is stored under the TYPE key, "type", not under "data", so the caller
            // must read it with TYPE.
            intent.putExtra(TYPE, text_set_context.getText().toString().trim());
            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the caller
            // must check for 1.
            setResult(1, intent);
            finish();
        } else {
            ToastUtils.makeTextShort(R.string.havenot_fill_in);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, not only when complete
        // finishes it.
        QMUIKeyboardHelper.hideKeyboard(text_set_context);
    }
}
