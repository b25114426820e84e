/*
 * Asks for Android runtime permissions and reports the outcome as a single Boolean. request checks
 * each permission when the Observable is subscribed. If any are missing, it hands just those to a
 * headless RxPermissionsFragment, found or added by TAG on the activity. It emits true only when
 * every result came back granted.
 */
package cn.talsavia.qiyegou.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 运行时权限申请：request 发出一个 Boolean，全部已授权（或用户全部允许）为 true。
 * 缺少的权限通过挂在 activity 上的无界面 RxPermissionsFragment 向系统申请。
 */
public class RxPermissions {
    /**
     * Fragment tag used to find the existing helper fragment, so every request reuses one
     * instance.
     */
    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer moves the check to subscription time, so an Observable that is kept and subscribed
        // again re-checks the current grants.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // Also reached when no permissions are passed, giving true without showing any
                // dialog.
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                // Only missing permissions are requested, so permissions already granted never
                // reappear in the system dialog.
                return getFragment().request(missing.toArray(new String[missing.size()]))
                        .map(new Function<List<Permission>, Boolean>() {
                            @Override
                            public Boolean apply(List<Permission> results) {
                                // 用户取消申请时结果为空，按未授权处理
                                if (results.isEmpty()) {
                                    return false;
                                }
                                for (Permission permission : results) {
                                    if (!permission.granted) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        });
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        // Because of this cast, the Activity passed in must be a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // commitNow attaches the fragment synchronously, so it can request permissions right
            // after this returns.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
