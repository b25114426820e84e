/*
 * Binds GoodsSortFragment's views: the constructor finds the RecyclerView in the fragment's view
 * and stores it in the fragment's field. unbind later clears that field so the fragment stops
 * holding the view.
 */
package cn.talsavia.qiyegou.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class GoodsSortFragment_ViewBinding implements Unbinder {
  private GoodsSortFragment target;

  @UiThread
  public GoodsSortFragment_ViewBinding(GoodsSortFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from fragment_goods_sort or of another type. The message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
