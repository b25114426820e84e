/*
 * Connects each @BindView field of UserHomeFragment to its view in the inflated layout and
 * disconnects them again. The constructor assigns every field from the source view by id;
 * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
 * and the quoted field name appears in that error. unbind nulls the same fields and then the
 * target, so views are not held after teardown. The target is cleared first, so a second unbind
 * finds null and throws IllegalStateException instead of running twice.
 */
package cn.talsavia.qiyegou.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talsavia.qiyegou.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class UserHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks an instance whose bindings are
     * already released.
     */
    private UserHomeFragment target;

    @UiThread
    public UserHomeFragment_ViewBinding(UserHomeFragment target, View source) {
        this.target = target;

        target.mImUserMessage = Utils.findRequiredViewAsType(source, R.id.im_user_message, "field 'mImUserMessage'", ImageView.class);
        target.mPointMessage = Utils.findRequiredView(source, R.id.point_message, "field 'mPointMessage'");
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", QMUIRadiusImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mUnlogin = Utils.findRequiredViewAsType(source, R.id.unlogin, "field 'mUnlogin'", TextView.class);
        target.mLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'mLayoutUserInfo'", RelativeLayout.class);
        target.mImUserCurrency = Utils.findRequiredViewAsType(source, R.id.im_user_currency, "field 'mImUserCurrency'", TextView.class);
        target.mImUserCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.im_user_currency_price, "field 'mImUserCurrencyPrice'", TextView.class);
        target.mImUserEnshrine = Utils.findRequiredViewAsType(source, R.id.im_user_enshrine, "field 'mImUserEnshrine'", TextView.class);
        target.mImUserKefu = Utils.findRequiredViewAsType(source, R.id.im_user_kefu, "field 'mImUserKefu'", TextView.class);
        target.mImUserShare = Utils.findRequiredViewAsType(source, R.id.im_user_share, "field 'mImUserShare'", TextView.class);
        target.mImUserSetting = Utils.findRequiredViewAsType(source, R.id.im_user_setting, "field 'mImUserSetting'", TextView.class);
        target.mRlUserMessage = Utils.findRequiredViewAsType(source, R.id.rl_user_message, "field 'mRlUserMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomeFragment target = this.target;
        // Guards against double release: the first call nulls target, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImUserMessage = null;
        target.mPointMessage = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mUnlogin = null;
        target.mLayoutUserInfo = null;
        target.mImUserCurrency = null;
        target.mImUserCurrencyPrice = null;
        target.mImUserEnshrine = null;
        target.mImUserKefu = null;
        target.mImUserShare = null;
        target.mImUserSetting = null;
        target.mRlUserMessage = null;
    }
}
