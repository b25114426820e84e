/*
 * Binds nine views of a CartFragment's layout into the fragment's fields and clears them again.
 * The constructor must run with the fragment's inflated root as source before the fragment reads
 * any of these fields. unbind must be called once, when that view goes away, so the fragment stops
 * holding it.
 */
package cn.talsavia.qiyegou.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

import com.welravia.shopping.recyclerviewhelper.StateLayout;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or holds another view type under it,
    // construction throws, and the quoted field name goes into the error message.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTvBack'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTvName'", TextView.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'mRvCart'", RecyclerView.class);
    target.mTvGoodsSubmit = Utils.findRequiredViewAsType(source, R.id.tv_goods_submit, "field 'mTvGoodsSubmit'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.title_operator, "field 'mTvEdit'", TextView.class);
    target.mCbIsSel = Utils.findRequiredViewAsType(source, R.id.cb_isSel, "field 'mCbIsSel'", SmoothCheckBox.class);
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind ends here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvName = null;
    target.mRvCart = null;
    target.mTvGoodsSubmit = null;
    target.mTvGoodsPrice = null;
    target.mTvEdit = null;
    target.mCbIsSel = null;
    target.mLlGroup = null;
    target.mStateLayout = null;
  }
}
