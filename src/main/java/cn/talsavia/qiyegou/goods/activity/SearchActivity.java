/*
 * Search entry screen: a text box with clear and search buttons above a float layout of past
 * search terms. onResume reloads the history from Preferences each time and rebuilds one clickable
 * chip per term. Tapping a chip, pressing the search button or using the keyboard search action
 * all go through search, which opens SearchResultActivity with the text under "words", or shows a
 * toast when the text is empty. The clear-history button empties the list both in memory and in
 * Preferences.
 */
package cn.talsavia.qiyegou.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;

/**
 * 搜索框
 */
public class SearchActivity extends BasePurchaseActivity implements View.OnClickListener{
	EditText edit_search;
	ImageButton delete_text;
    QMUIFloatLayout mFloatLayout;
	Preferences preferences;
	/**
	 * Null until the first onResume, which fills it from the stored history; the clear-history
	 * handler relies on that having happened.
	 */
	public ArrayList<String> searchList = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_purchase);
		preferences = Preferences.getPreferences();
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		searchList=preferences.getSearchHistory();
        // Old chips are removed before re-adding, so returning from a result screen does not
        // duplicate the history.
        mFloatLayout.removeAllViews();
        for (int i=0;i<searchList.size();i++){
            mFloatLayout.addView(createNewFlexItemTextView(searchList.get(i)));
        }
	}

    private View createNewFlexItemTextView(String text) {
        final TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.search_button);
        int padding = QMUIDisplayHelper.dp2px(this, 8);
        // Horizontal padding is 1.2× the vertical; if 8 dp is 24 px, the sides get (int) 28.8 = 28
        // px and top and bottom get 24 px.
        ViewCompat.setPaddingRelative(textView, (int) (padding * 1.2), padding,
                (int) (padding * 1.2), padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chip text is passed as shown, without trimming, unlike the typed-text paths.
                search(textView.getText().toString());
            }
        });
        return textView;
    }
	
	private void init() {
		edit_search = (EditText) get(R.id.edit_search);
		delete_text = (ImageButton) get(R.id.delete_text);
		mFloatLayout= (QMUIFloatLayout) get(R.id.fl_search_history);
		
		delete_text.setOnClickListener(this);
		get(R.id.button_search).setOnClickListener(this);
		get(R.id.button_delete).setOnClickListener(this);
		get(R.id.title_back).setOnClickListener(this);
		
		edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
					search(edit_search.getText().toString().trim());
				}
				// Returning false leaves the key event unconsumed, so the editor's default
				// handling still runs.
				return false;
			}
		});
		
		edit_search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The delete and search buttons appear only when the trimmed text is non-empty;
				// whitespace alone hides them.
				if (edit_search.getText().toString().trim().length() > 0) {
					get(R.id.delete_text).setVisibility(View.VISIBLE);
					get(R.id.button_search).setVisibility(View.VISIBLE);
				} else {
					get(R.id.delete_text).setVisibility(View.GONE);
					get(R.id.button_search).setVisibility(View.GONE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_back) {
			finish();
		} else if (id == R.id.button_search) {
            search(edit_search.getText().toString().trim());
		} else if (id == R.id.delete_text) {
			edit_search.setText("");
		} else if (id == R.id.button_delete) {
			// The same list that feeds the chips is cleared and then saved empty, and the chips
			// are removed so the screen matches the stored state.
			searchList.clear();
			preferences.setSearchHistory(searchList);
            mFloatLayout.removeAllViews();
		}
	}

	/**
	 * Single exit for every search path; callers trim typed text before calling.
	 */
	private void search(String text) {
		// Empty text is rejected, with or without history.
		if (StringUtils.isEmpty(text)) {
			ToastUtils.makeTextShort(R.string.not_write_the_search_keywords);
		}else {
		    Intent intent = new Intent(SearchActivity.this,SearchResultActivity.class);
		    intent.putExtra("words",text);
		    startActivity(intent);
		}
		
	}

}
