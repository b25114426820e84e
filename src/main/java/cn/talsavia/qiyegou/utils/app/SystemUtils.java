/*
 * Small wrappers over system services. copy puts plain text on the clipboard, isAppAlive scans
 * running tasks for one rooted in a given package, and startApp opens a package through its
 * launcher intent.
 */
package cn.talsavia.qiyegou.utils.app;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class SystemUtils {

    /**
     * 复制文字到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 应用是否还在运行：有以该包的界面为根的任务栈
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 tasks, and a task counts as alive when its base activity belongs to
        // the package.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && packageName.equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用启动入口打开应用
     */
    public static void startApp(Context context, String packageName) {
        // The intent is null when the package has no launch entry or isn't installed, and then
        // nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start it, and RESET_TASK_IF_NEEDED brings an
            // existing task forward the way a launcher tap does.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
