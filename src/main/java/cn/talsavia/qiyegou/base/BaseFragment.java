/*
 * State flows in a fixed order: onAttach keeps the activity, onCreateView inflates, binds, builds
 * the dialog, runs init and only then sets isPrepared, and onDestroyView undoes each of these.
 * setLazyLoad depends on both isVisible and isPrepared, so it can run only while a view exists and
 * after init has finished.
 */
package cn.talsavia.qiyegou.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talsavia.qiyegou.view.myCustomView.WaitingDialog;

import org.simple.eventbus.EventBus;

/**
 * Fragment 基类：加载 setView() 的布局，绑定 ButterKnife 后调用 init()。
 * 视图建好后，每当 ViewPager 切到本页时调用 setLazyLoad()；先显示的一页由子类在 init()/onStart() 里按 isVisible 加载。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前是否对用户可见（由 setUserVisibleHint 维护）
     */
    protected boolean isVisible;
    /**
     * A new dialog is made with each view in onCreateView and dismissed in onDestroyView.
     */
    protected WaitingDialog dialog;

    private Activity mActivity;
    private Unbinder unbinder;
    /**
     * 视图已建好且 init() 已执行
     */
    private boolean isPrepared;

    /**
     * @return 布局 id
     */
    protected abstract int setView();

    /**
     * 视图绑定完成后初始化
     */
    protected abstract void init();

    /**
     * 页面变为可见时调用
     */
    protected void setLazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects the host context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Uses getAct so the dialog gets the activity stored in onAttach.
        dialog = new WaitingDialog(getAct());
        init();
        // Set after init, so a visibility hint arriving during init cannot run setLazyLoad early.
        isPrepared = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even before any view exists, so a subclass can read isVisible inside init.
        isVisible = isVisibleToUser;
        if (isVisibleToUser && isPrepared) {
            setLazyLoad();
        }
    }

    public void showProgress() {
        // Does nothing before onCreateView has made the dialog or while the activity is finishing.
        if (dialog != null && getAct() != null && !getAct().isFinishing()) {
            dialog.showNow();
        }
    }

    public Activity getAct() {
        // Falls back to getActivity, which can be null, when onAttach has not run yet.
        return mActivity != null ? mActivity : getActivity();
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a hint arriving while there is no view does not call setLazyLoad.
        isPrepared = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // A subclass that registers in init() registers again with each new view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
