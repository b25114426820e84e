/*
 * Connects the detail fragment's view fields to views inside an inflated layout, then releases
 * them. The constructor looks up every field by id under the given root, and this must happen
 * before the fragment uses them. unbind clears the same fields so the fragment stops holding
 * views, and it may run only once.
 */
package cn.talsavia.qiyegou.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.goods.view.slide.VerticalScrollView;

import com.youth.banner.Banner;

public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind is detected by checking for that.
   */
  private GoodsDetailsFragment target;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(GoodsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from the layout or
    // the view is not of the stated class, so the layout and these fields must stay in step.
    target.mIvDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_details_pic, "field 'mIvDetailsPic'", Banner.class);
    target.mCvCountdownViewTest = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest, "field 'mCvCountdownViewTest'", CountdownView.class);
    target.mTvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'mTvTimeHint'", TextView.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", LinearLayout.class);
    target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'mRlBanner'", RelativeLayout.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'mTvGoodsSku'", TextView.class);
    target.mTvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'mTvRetailPrice'", TextView.class);
    target.mTvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tv_currency_price, "field 'mTvCurrencyPrice'", TextView.class);
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_start_price, "field 'mTvShopStartPrice'", TextView.class);
    target.mTvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'mTvShopHint'", TextView.class);
    target.mLlShopHint = Utils.findRequiredViewAsType(source, R.id.ll_shop_hint, "field 'mLlShopHint'", LinearLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    // Adding a bound field to the fragment needs a matching lookup here and a matching reset in
    // unbind.
    target.mVsv = Utils.findRequiredViewAsType(source, R.id.vsv, "field 'mVsv'", VerticalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsFragment target = this.target;
    // A second call throws rather than silently doing nothing, because the target was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment keeps no reference to the views after they are
    // torn down. As CallSuper marks, subclasses overriding unbind must call this one.
    target.mIvDetailsPic = null;
    target.mCvCountdownViewTest = null;
    target.mTvTimeHint = null;
    target.mRlTime = null;
    target.mRlBanner = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsSku = null;
    target.mTvRetailPrice = null;
    target.mTvCurrencyPrice = null;
    target.mLlTag = null;
    target.mTvGoodsName = null;
    target.mTvGoodsTitle = null;
    target.mTvShopName = null;
    target.mTvShopStartPrice = null;
    target.mTvShopHint = null;
    target.mLlShopHint = null;
    target.mTvHint = null;
    target.mLlGroup = null;
    target.mVsv = null;
  }
}
