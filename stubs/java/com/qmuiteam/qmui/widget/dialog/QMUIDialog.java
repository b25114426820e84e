// Stands in for QMUI 1.x QMUIDialog (com.qmuiteam.qmui) and the builders this app calls: a plain Dialog whose
// title, content and action row are built in code, with no QMUI theme attributes.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    public static abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
        protected final Context mContext;
        private CharSequence mTitle;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public QMUIDialogBuilder(Context context) {
            mContext = context;
        }

        public T setTitle(String title) {
            mTitle = title;
            return (T) this;
        }

        public T setTitle(int resId) {
            return setTitle(mContext.getString(resId));
        }

        public T addAction(String text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
        }

        public T addAction(int iconRes, String text, int prop, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return (T) this;
        }

        protected abstract View onCreateContent(QMUIDialog dialog);

        public QMUIDialog create() {
            QMUIDialog dialog = new QMUIDialog(mContext);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setMinimumWidth(dp(mContext, 280));
            int pad = dp(mContext, 20);
            root.setPadding(pad, pad, pad, dp(mContext, 8));
            if (mTitle != null) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(18);
                title.setTextColor(Color.BLACK);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(0, 0, 0, dp(mContext, 12));
                root.addView(title);
            }
            View content = onCreateContent(dialog);
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content);
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < mActions.size(); i++) {
                actions.addView(mActions.get(i).buildView(mContext, dialog, i));
            }
            root.addView(actions);
            dialog.setContentView(root);
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog) {
            TextView text = new TextView(mContext);
            text.setText(mMessage);
            text.setTextSize(16);
            text.setTextColor(0xFF333333);
            return text;
        }
    }

    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
        }

        public EditText getEditText() {
            return mEditText;
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mEditText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog) {
            return mEditText;
        }
    }

    /** A list of items; a click on one calls the listener with the dialog and the item's index. */
    @SuppressWarnings("unchecked")
    static abstract class ItemsDialogBuilder<T extends ItemsDialogBuilder> extends QMUIDialogBuilder<T> {
        private final List<CharSequence> mItems = new ArrayList<>();
        private DialogInterface.OnClickListener mListener;
        int mCheckedIndex = -1;
        boolean mCheckable;

        ItemsDialogBuilder(Context context) {
            super(context);
        }

        public T addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems.addAll(Arrays.asList(items));
            mListener = listener;
            return (T) this;
        }

        @Override
        protected View onCreateContent(final QMUIDialog dialog) {
            final LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < mItems.size(); i++) {
                final int which = i;
                TextView item = new TextView(mContext);
                item.setTextSize(16);
                int pad = dp(mContext, 12);
                item.setPadding(0, pad, 0, pad);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCheckable) {
                            mCheckedIndex = which;
                            mark(list);
                        }
                        if (mListener != null) {
                            mListener.onClick(dialog, which);
                        }
                    }
                });
                list.addView(item);
            }
            mark(list);
            return list;
        }

        /** The checked item is green with a tick; the others are dark grey. */
        private void mark(LinearLayout list) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView item = (TextView) list.getChildAt(i);
                boolean checked = i == mCheckedIndex;
                // The checked item gets "  ✓" added to its text and a green colour, where QMUI's
                // own checkable menu items show a separate checkbox image beside the text.
                item.setText(checked ? mItems.get(i) + "  ✓" : mItems.get(i));
                item.setTextColor(checked ? 0xFF2E9E4F : 0xFF333333);
            }
        }
    }

    public static class MenuDialogBuilder extends ItemsDialogBuilder<MenuDialogBuilder> {
        public MenuDialogBuilder(Context context) {
            super(context);
        }
    }

    public static class CheckableDialogBuilder extends ItemsDialogBuilder<CheckableDialogBuilder> {
        public CheckableDialogBuilder(Context context) {
            super(context);
            mCheckable = true;
        }

        public CheckableDialogBuilder setCheckedIndex(int index) {
            mCheckedIndex = index;
            return this;
        }
    }
}
