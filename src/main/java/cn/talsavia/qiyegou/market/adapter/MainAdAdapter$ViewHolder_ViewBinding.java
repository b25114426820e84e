/*
 * Connects MainAdAdapter.ViewHolder to its views: the constructor looks up three views in the
 * source view and stores them in the holder's fields, and unbind clears those fields along with
 * its own reference to the holder. ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package cn.talsavia.qiyegou.market.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

public class MainAdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainAdAdapter.ViewHolder target;

  @UiThread
  public MainAdAdapter$ViewHolder_ViewBinding(MainAdAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mTvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'mTvAdTitle'", TextView.class);
    target.mTvAdInfo = Utils.findRequiredViewAsType(source, R.id.tv_ad_info, "field 'mTvAdInfo'", TextView.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdTitle = null;
    target.mTvAdInfo = null;
    target.mIvAd = null;
  }
}
