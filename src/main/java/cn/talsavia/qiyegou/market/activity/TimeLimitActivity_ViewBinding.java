/*
 * Fills TimeLimitActivity's @BindView fields with views looked up under a root view, and nulls
 * them again on unbind. Each lookup is required to exist and to be of the field's type, otherwise
 * binding fails.
 */
package cn.talsavia.qiyegou.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.market.view.BuyingPagerIndicator;

import com.youth.banner.Banner;

public class TimeLimitActivity_ViewBinding implements Unbinder {
  private TimeLimitActivity target;

  @UiThread
  public TimeLimitActivity_ViewBinding(TimeLimitActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLimitActivity_ViewBinding(TimeLimitActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the error raised when a view is missing or of the
    // wrong type.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBuyingPagerIndicator = Utils.findRequiredViewAsType(source, R.id.buying_indicator, "field 'mBuyingPagerIndicator'", BuyingPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'mViewPager'", ViewPager.class);
    target.mIvTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'mIvTriangle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLimitActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.mTitleBack = null;
    target.mTitleName = null;
    target.mBanner = null;
    target.mBuyingPagerIndicator = null;
    target.mViewPager = null;
    target.mIvTriangle = null;
  }
}
