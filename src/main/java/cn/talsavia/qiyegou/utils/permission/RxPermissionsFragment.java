/*
 * Headless fragment that issues permission requests and routes each result back. request tags
 * every call with a request code, stores an AsyncSubject under that code in mPending and returns
 * the subject. onRequestPermissionsResult looks the subject up by code, removes it, and emits one
 * list of Permission objects before completing.
 */
package cn.talsavia.qiyegou.utils.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * RxPermissions 用的无界面 Fragment：发出系统权限申请，并在 onRequestPermissionsResult
 * 里把每次申请的结果交给对应的 subject。
 */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<AsyncSubject<List<Permission>>> mPending = new SparseArray<>();
    private int mNextRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so mPending survives until the system delivers
        // the results.
        setRetainInstance(true);
    }

    Observable<List<Permission>> request(String[] permissions) {
        int requestCode = mNextRequestCode;
        // Codes cycle 1, 2, … 255 and then back to 1, since 255 % 255 + 1 = 1.
        mNextRequestCode = mNextRequestCode % 0xff + 1;
        // AsyncSubject emits only once completed and replays to late subscribers, so a result that
        // arrives before anyone subscribes is not lost.
        AsyncSubject<List<Permission>> subject = AsyncSubject.create();
        mPending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AsyncSubject<List<Permission>> subject = mPending.get(requestCode);
        // Codes with no pending subject are ignored.
        if (subject == null) {
            return;
        }
        mPending.remove(requestCode);
        List<Permission> results = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied. A cancelled request arrives with empty
            // arrays and yields an empty list, which RxPermissions maps to false.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            results.add(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
        }
        subject.onNext(results);
        subject.onComplete();
    }
}
