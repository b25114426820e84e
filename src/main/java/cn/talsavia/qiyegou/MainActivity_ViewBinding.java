/*
 * Binds MainActivity's pager and tab views by id and clears them again in unbind. The one-argument
 * constructor binds against the window's decor view. Each binding can be cleared once: unbind
 * nulls target, so a second call throws.
 */
package cn.talsavia.qiyegou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.view.MyViewPager;
import cn.talsavia.qiyegou.view.myCustomView.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, so the activity never gets a null or wrongly typed pager here.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", MyViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTabSegment = null;
  }
}
