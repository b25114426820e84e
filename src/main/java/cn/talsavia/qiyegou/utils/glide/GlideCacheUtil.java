/*
 * Reports and clears Glide's image caches through one eagerly created singleton. getCacheSize
 * walks Glide's default disk cache folder under the app cache dir and formats the byte total with
 * getFormatSize. clearImageAllCache clears the memory and disk caches on the threads Glide
 * requires.
 */
package cn.talsavia.qiyegou.utils.glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide 图片缓存：磁盘缓存大小及清除。
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(cacheDir(context)));
    }

    /**
     * 清除内存缓存和磁盘缓存（磁盘缓存在后台线程清除）
     */
    public void clearImageAllCache(final Context context) {
        final Context appContext = context.getApplicationContext();
        // Glide clears memory only on the main thread and the disk cache only off it. On the main
        // thread, the disk work moves to a new thread that holds the application context. On any
        // other thread, only the disk cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    /**
     * 字节数转成 B / KB / MB / GB 文字，保留两位小数
     */
    public static String getFormatSize(double size) {
        // Below 1 KB the byte count is shown as a whole number, e.g. 500 → "500B".
        if (size < 1024) {
            return (long) size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        int i = 0;
        // Divides until the value is under 1024 or the last unit is reached: 1310720 → 1280 KB →
        // 1.25 → "1.25MB". Sizes beyond TB stay in TB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Going through Double.toString rounds the printed decimal half-up to two places.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder. A file then counts its
        // length and anything else counts 0.
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }
}
