/*
 * Connects each view field of MainNewsAdapter.ViewHolder to its view in the item layout, and later
 * releases those fields. The constructor is reached through ButterKnife.bind in the holder's
 * constructor. It looks up each view by resource id in source and assigns it straight to the
 * holder's package-visible field. unbind clears the same fields again, so the two methods must
 * cover the same set of fields, and unbind may run only once per binding.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.market.view.MarqueeView;

public class MainNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MainNewsAdapter.ViewHolder target;

  @UiThread
  public MainNewsAdapter$ViewHolder_ViewBinding(MainNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is absent
    // from source or the view has another type. A layout missing any of these ids therefore cannot
    // be bound at all.
    target.mImNew = Utils.findRequiredViewAsType(source, R.id.im_new, "field 'mImNew'", ImageView.class);
    target.mIvHead1 = Utils.findRequiredViewAsType(source, R.id.head_image1, "field 'mIvHead1'", ImageView.class);
    target.mTvHead1 = Utils.findRequiredViewAsType(source, R.id.head_text1, "field 'mTvHead1'", TextView.class);
    target.mLiModule1 = Utils.findRequiredViewAsType(source, R.id.layout_click1, "field 'mLiModule1'", LinearLayout.class);
    target.mIvHead2 = Utils.findRequiredViewAsType(source, R.id.head_image2, "field 'mIvHead2'", ImageView.class);
    target.mTvHead2 = Utils.findRequiredViewAsType(source, R.id.head_text2, "field 'mTvHead2'", TextView.class);
    target.mLiModule2 = Utils.findRequiredViewAsType(source, R.id.layout_click2, "field 'mLiModule2'", LinearLayout.class);
    target.mIvHead3 = Utils.findRequiredViewAsType(source, R.id.head_image3, "field 'mIvHead3'", ImageView.class);
    target.mTvHead3 = Utils.findRequiredViewAsType(source, R.id.head_text3, "field 'mTvHead3'", TextView.class);
    target.mLiModule3 = Utils.findRequiredViewAsType(source, R.id.layout_click3, "field 'mLiModule3'", LinearLayout.class);
    target.mIvHead4 = Utils.findRequiredViewAsType(source, R.id.head_image4, "field 'mIvHead4'", ImageView.class);
    target.mTvHead4 = Utils.findRequiredViewAsType(source, R.id.head_text4, "field 'mTvHead4'", TextView.class);
    target.mLiModule4 = Utils.findRequiredViewAsType(source, R.id.layout_click4, "field 'mLiModule4'", LinearLayout.class);
    target.mLiModule = Utils.findRequiredViewAsType(source, R.id.ll_module, "field 'mLiModule'", LinearLayout.class);
    target.mLiModuleNew = Utils.findRequiredViewAsType(source, R.id.ll_module_new, "field 'mLiModuleNew'", LinearLayout.class);
    // A plain View lookup with no type cast, since the holder declares this field as View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'mMarqueeView'", MarqueeView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mIvNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsAdapter.ViewHolder target = this.target;
    // A second call finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the item's views be released even while the holder object
    // itself is still referenced.
    target.mImNew = null;
    target.mIvHead1 = null;
    target.mTvHead1 = null;
    target.mLiModule1 = null;
    target.mIvHead2 = null;
    target.mTvHead2 = null;
    target.mLiModule2 = null;
    target.mIvHead3 = null;
    target.mTvHead3 = null;
    target.mLiModule3 = null;
    target.mIvHead4 = null;
    target.mTvHead4 = null;
    target.mLiModule4 = null;
    target.mLiModule = null;
    target.mLiModuleNew = null;
    target.mView = null;
    target.mMarqueeView = null;
    target.mIvNew = null;
  }
}
