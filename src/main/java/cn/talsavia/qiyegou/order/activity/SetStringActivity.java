/*
 * Edits an order remark of at most 50 characters after trimming. A caller may pass existing text
 * under "data". A counter updates after every edit and turns red above 50 characters. The title
 * button or the IME Done action calls complete, which returns the trimmed text under "data" with
 * result code 1, the code OrderSubmitNewActivity checks for request 101.
 */
package cn.talsavia.qiyegou.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class SetStringActivity extends BasePurchaseActivity implements View.OnClickListener {
    private EditText text_welcomes;
    private TextView text_space_constraints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_welcomes);
        // The text is read before initView but applied after it, since text_welcomes is assigned
        // there; the cursor is placed at the end.
        String s = getIntent().getStringExtra("data");
        initView();
        if (!StringUtils.isEmpty(s)) {
            text_welcomes.setText(s);
            text_welcomes.setSelection(s.length());
        }
    }

    private void initView() {
        get(R.id.title_back).setOnClickListener(this);
        ((TextView) get(R.id.title_name)).setText(R.string.order_note_info);
        TextView textOperator = (TextView) get(R.id.title_operator);
        textOperator.setText(R.string.finish);
        textOperator.setOnClickListener(this);
        text_space_constraints = (TextView) get(R.id.text_space_constraints);
        text_welcomes = (EditText) get(R.id.text_welcomes);
        text_welcomes.setHint(R.string.note_information);
        // The counter starts at 0 against the limit of 50 and is rewritten by the watcher below.
        text_space_constraints.setText(getResources().getString(R.string.SpaceConstraints, 0, 50));
        text_welcomes.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed text while complete checks the trimmed one, so 49
                // characters plus two trailing spaces show 51 in red yet are accepted.
                int length = s.toString().length();
                text_space_constraints.setText(getResources().getString(R.string.SpaceConstraints, length, 50));
                if (length > 50) {
                    text_space_constraints.setTextColor(getResources().getColor(R.color.hint_red));
                } else {
                    text_space_constraints.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        text_welcomes.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    complete();
                }
                return false;
            }
        });
        // Focus goes to the field so the user can type right away.
        text_welcomes.findFocus();
        text_welcomes.requestFocus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            this.finish();
        } else if (id == R.id.title_operator) {
            complete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        QMUIKeyboardHelper.hideKeyboard(text_welcomes);
    }


    /**
     * Blank input shows a toast and keeps the screen open; more than 50 characters after trimming
     * also shows a toast; otherwise the text is returned and the screen finishes.
     */
    private void complete() {
        String welcome = text_welcomes.getText().toString().trim();
        if (!StringUtils.isEmpty(welcome)) {
            if (welcome.length() > 50) {
                ToastUtils.makeTextShort(R.string.write_too_much);
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(text_welcomes);
            Intent intent = new Intent();
            intent.putExtra("data", welcome);
            setResult(1, intent);
            finish();
        } else {
            ToastUtils.makeTextShort(R.string.havenot_fill_out);
        }
    }
}
