/*
 * Binds PurchaseOrderFragment's views for ButterKnife. The constructor finds the tab segment and
 * the pager by id and assigns them to the fragment's fields, failing if either view is missing or
 * has the wrong type. unbind nulls both fields and the target.
 */
package cn.talsavia.qiyegou.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
  private PurchaseOrderFragment target;

  @UiThread
  public PurchaseOrderFragment_ViewBinding(PurchaseOrderFragment target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
