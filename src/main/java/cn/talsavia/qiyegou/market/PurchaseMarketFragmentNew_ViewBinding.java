/*
 * Binds the fragment's fourteen view fields to views in the inflated layout and releases them
 * afterwards. The constructor looks up each view by its id in source and assigns it, cast to the
 * field's type; Butter Knife's findRequiredViewAsType throws if a view is absent or has a
 * different type. unbind nulls the same fields and can run only once.
 */
package cn.talsavia.qiyegou.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

import com.welravia.shopping.recyclerviewhelper.StateLayout;

public class PurchaseMarketFragmentNew_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind so that a second call is detected.
   */
  private PurchaseMarketFragmentNew target;

  @UiThread
  public PurchaseMarketFragmentNew_ViewBinding(PurchaseMarketFragmentNew target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when a lookup fails.
    target.mIvMainLocation = Utils.findRequiredViewAsType(source, R.id.iv_main_location, "field 'mIvMainLocation'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mIvMainSearch = Utils.findRequiredViewAsType(source, R.id.iv_main_search, "field 'mIvMainSearch'", ImageView.class);
    target.mTvMainSearch = Utils.findRequiredViewAsType(source, R.id.tv_main_search, "field 'mTvMainSearch'", TextView.class);
    target.mClickLayut = Utils.findRequiredViewAsType(source, R.id.click_layut, "field 'mClickLayut'", LinearLayout.class);
    target.mIvMainScan = Utils.findRequiredViewAsType(source, R.id.iv_main_scan, "field 'mIvMainScan'", ImageView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mLlScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseMarketFragmentNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any use of them before binding again
    // throws a NullPointerException.
    target.mIvMainLocation = null;
    target.mTvLocation = null;
    target.mIvMainSearch = null;
    target.mTvMainSearch = null;
    target.mClickLayut = null;
    target.mIvMainScan = null;
    target.mIvTitle = null;
    target.mTvScan = null;
    target.mRlTitle = null;
    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.mStateLayout = null;
    target.mLlLocation = null;
    target.mLlScan = null;
  }
}
