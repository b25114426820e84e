/*
 * Fills the eleven view fields of a CartGoodsNewAdapter.ViewHolder from a row view and clears them
 * on unbind. The constructor runs from ButterKnife.bind inside the holder's constructor. Every row
 * view must therefore contain all eleven ids, tv_failure included, or creating the holder throws.
 */
package cn.talsavia.qiyegou.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.goods.view.ShopButton;
import cn.talsavia.qiyegou.view.myCustomView.SmoothCheckBox;

public class CartGoodsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartGoodsNewAdapter.ViewHolder target;

  @UiThread
  public CartGoodsNewAdapter$ViewHolder_ViewBinding(CartGoodsNewAdapter.ViewHolder target,
      View source) {
    // Held so that unbind clears the same holder and can detect a repeat call.
    this.target = target;

    target.mCbIsSelAll = Utils.findRequiredViewAsType(source, R.id.cb_isSel_all, "field 'mCbIsSelAll'", SmoothCheckBox.class);
    // CartGoodsAdapter's holder does not look up tv_failure, though both adapters inflate
    // item_cart_goods.
    target.mTvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'mTvFailure'", TextView.class);
    target.mLlIsSelAll = Utils.findRequiredViewAsType(source, R.id.ll_isSel_all, "field 'mLlIsSelAll'", RelativeLayout.class);
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    // The cast is checked, so a view of another type under shopButton fails here.
    target.mShopButton = Utils.findRequiredViewAsType(source, R.id.shopButton, "field 'mShopButton'", ShopButton.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'mTvGoodsSize'", TextView.class);
    target.mTvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tv_currency_price, "field 'mTvCurrencyPrice'", TextView.class);
    target.mTvGoodsEdit = Utils.findRequiredViewAsType(source, R.id.tv_goods_edit, "field 'mTvGoodsEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGoodsNewAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, because target was set to null first and the holder's fields are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbIsSelAll = null;
    target.mTvFailure = null;
    target.mLlIsSelAll = null;
    target.mIvGoodsPic = null;
    target.mTvOrderNum = null;
    target.mShopButton = null;
    target.mTvOrderPrice = null;
    target.mTvGoodsName = null;
    target.mTvGoodsSize = null;
    target.mTvCurrencyPrice = null;
    target.mTvGoodsEdit = null;
  }
}
