/*
 * Asks for runtime permissions through RxPermissions and reports the outcome to a caller-supplied
 * callback. A Builder collects the context, RxPermissions instance, permission names, callback and
 * an optional hint. build() checks the required values, and the private constructor starts the
 * request at once. If the emitted result is not granted, a dialog shows the hint. Its left button
 * reports failure and its right button opens this app's system settings page.
 */
package cn.talsavia.qiyegou.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import cn.talsavia.qiyegou.utils.app.DialogUtils;

import io.reactivex.functions.Consumer;

public class PermissionUtil {

    private final String hint;
    private final Context context;
    private final String[] permissions;
    private final RequestPermission mRequestPermission;
    private final RxPermissions mRxPermissions;

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    /**
     * Making the object starts the request; build() returns nothing and the instance is not kept.
     */
    private PermissionUtil(Builder builder) {
        this.hint = builder.hint;
        this.context = builder.context;
        this.permissions = builder.permissions;
        this.mRxPermissions = builder.mRxPermissions;
        this.mRequestPermission = builder.callbacks;
        startRequest(); // 申请权限
    }

    private void startRequest() {
        // The callback runs each time the request emits a Boolean; only true counts as success.
        mRxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            mRequestPermission.onRequestPermissionSuccess();
                        } else {
                            showMissingPermissionDialog();
                        }
                    }
                });
    }


    /**
     * 显示缺失权限提示
     */
    private void showMissingPermissionDialog() {
        // Denial reports nothing right away; the callback's failure method runs only if the user
        // presses the left button.
        new DialogUtils(context, hint)
                .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        mRequestPermission.onRequestPermissionFailure();
                    }

                    @Override
                    public void onRightClick() {
                        // 启动应用设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        /**
         * Default message shown in the missing-permission dialog, replaced by setHint.
         */
        private String hint = "当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。";
        private final Context context;
        private RequestPermission callbacks;
        private String[] permissions;
        private RxPermissions mRxPermissions;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setRxPermissions(RxPermissions mRxPermissions) {
            this.mRxPermissions = mRxPermissions;
            return this;
        }

        public Builder request(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder callBack(RequestPermission callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Fails fast with an exception if the context, RxPermissions, permissions or callback are
         * missing. Only the hint is optional.
         */
        public void build() {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            if (mRxPermissions == null) {
                throw new IllegalStateException("RxPermissions needs to be set!");
            }
            if (permissions == null) {
                throw new IllegalStateException("permissions needs to be set!");
            }
            if (callbacks == null) {
                throw new IllegalArgumentException("callbacks must not be null.");
            }
            new PermissionUtil(this);
        }
    }
}
