/*
 * Frame overlay that shows one of three states: a loading view, an empty image and text, or an
 * error image, text and hint. Every state change and setter records the new value and then calls
 * setData to redraw. A click on the root view is reported to the retry listener, but only in the
 * empty or error state.
 */
package com.welravia.shopping.recyclerviewhelper;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StateLayout extends FrameLayout implements View.OnClickListener {
    /**
     * 初始状态为LOADING
     */
    private static final int LOADING = 0;
    /**
     * Values for the state field; setData and onClick branch on them.
     */
    private static final int EMPTY = 1;
    private static final int ERROR = 2;

    private Context context;
    private ImageView mImageView;
    private TextView mTextView;
    private TextView mTextHint;
    private LoadingView mLoadingView;

    private OnClickRetryListener mListener;
    private LinearLayout mRoot;

    @DrawableRes
    private int mEmptyImage;
    @DrawableRes
    private int mErrorImage;

    private String mEmptyHint;
    private String mErrorHint;

    /**
     * Always one of LOADING, EMPTY or ERROR. It starts as LOADING in init.
     */
    private int state;

    public StateLayout(@NonNull Context context) {
        super(context);
        init(context);
    }


    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // Passing this as the parent attaches the inflated layout directly to the layout, so the
        // returned view is the layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        View root = view.findViewById(R.id.root);
        root.setOnClickListener(this);

        mImageView = view.findViewById(R.id.imageView);
        mTextView = view.findViewById(R.id.textView);
        mTextHint = view.findViewById(R.id.tv_hint);
        mLoadingView = view.findViewById(R.id.loading_view);
        mRoot = view.findViewById(R.id.root);

        // Default images and text, which the public setters can override.
        mEmptyImage = R.drawable.ic_state_layout_empty;
        mErrorImage = R.drawable.ic_state_layout_error;

        mEmptyHint = context.getString(R.string.empty);
        mErrorHint = context.getString(R.string.error);

        state = LOADING;
        setData();
    }

    /**
     * 设置相应的gravity
     *
     * @param gravity
     */
    public void setGravity(int gravity){
        mRoot.setGravity(gravity);
    }


    /**
     * Any value other than EMPTY or ERROR is drawn as loading. In the empty state the hint is
     * INVISIBLE, so it keeps its space; in the loading state it is GONE.
     */
    private void setData() {
        if (state == EMPTY) {
            mImageView.setImageResource(mEmptyImage);
            mTextView.setText(mEmptyHint);
            mTextHint.setVisibility(View.INVISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        } else if (state == ERROR) {
            mImageView.setImageResource(mErrorImage);
            mTextView.setText(mErrorHint);
            mImageView.setVisibility(View.VISIBLE);
            mTextHint.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        } else { // LOADING
            mImageView.setVisibility(View.GONE);
            mTextHint.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadingState() {
        state = LOADING;
        setData();
    }

    public void setEmptyState() {
        state = EMPTY;
        setData();
    }

    public void setErrorState() {
        state = ERROR;
        setData();
    }

    /**
     * A null or empty string is ignored, so the current text is kept.
     */
    public void setEmptyHint(String str){
        if (!TextUtils.isEmpty(str)) {
            mEmptyHint = str;
            setData();
        }
    }

    public void setErrorHint(String str){
        if (!TextUtils.isEmpty(str)) {
            mErrorHint = str;
            setData();
        }
    }

    /**
     * Unlike the String overload, this one applies any resource id without checking it.
     */
    public void setEmptyHint(@StringRes int empty){
        mEmptyHint = context.getString(empty);
        setData();
    }

    public void setErrorHint(@StringRes int error){
        mErrorHint = context.getString(error);
        setData();
    }

    public void setEmptyImage(@DrawableRes int id) {
        mEmptyImage = id;
        setData();
    }

    public void setErrorImage(@DrawableRes int id) {
        mErrorImage = id;
        setData();
    }

    /**
     * Clicks in the loading state do nothing, and a null listener makes every click a no-op.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            if (state == EMPTY) {
                mListener.onEmpty();
            } else if (state == ERROR) {
                mListener.onError();
            }
        }
    }

    public void setOnClickRetryListener(OnClickRetryListener listener) {
        mListener = listener;
    }

    /**
     * onEmpty is called for clicks in the empty state and onError for clicks in the error state.
     */
    public interface OnClickRetryListener {
        void onEmpty();

        void onError();
    }

}
