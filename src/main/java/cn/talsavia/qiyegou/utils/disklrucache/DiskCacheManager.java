/*
 * Stores Serializable objects in a DiskLruCache by key, using Java serialization. The cache is a
 * static field shared by every instance: the constructor opens it, or reopens it if it was closed.
 * put, getSerializable and flush all use that field and do nothing when opening failed. Each entry
 * holds a single value at index 0.
 */
package cn.talsavia.qiyegou.utils.disklrucache;

import android.content.Context;
import android.util.Log;

import cn.talsavia.qiyegou.utils.app.VersionUtils;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象磁盘缓存：按 key 存取 Serializable 对象，所有实例共用一个 DiskLruCache
 * （目录 cacheDir/object，应用版本变化时清空）。key 只能是小写字母、数字、"_" 和 "-"。
 */
public class DiskCacheManager {
    private static final String TAG = "DiskCacheManager";
    /**
     * 10 MiB upper bound; past it, DiskLruCache evicts the least recently used entries.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;
    private static DiskLruCache mDiskLruCache;

    public DiskCacheManager(Context context) {
        // Locking on the class stops two threads that construct at the same time from opening the
        // cache twice.
        synchronized (DiskCacheManager.class) {
            if (mDiskLruCache == null || mDiskLruCache.isClosed()) {
                try {
                    File dir = new File(context.getCacheDir(), "object");
                    // Opens with one value per entry (valueCount 1), which is why reads and writes
                    // use index 0; the app version code is passed as the cache version.
                    mDiskLruCache = DiskLruCache.open(dir, VersionUtils.getVersionCode(), 1, MAX_SIZE);
                } catch (IOException e) {
                    // On failure the field stays null, so every later call becomes a no-op.
                    Log.e(TAG, "open cache failed", e);
                }
            }
        }
    }

    public void put(String key, Serializable value) {
        if (mDiskLruCache == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            editor = mDiskLruCache.edit(key);
            // edit returns null while another edit of the same key is open, so this write is
            // skipped.
            if (editor == null) {
                return;
            }
            ObjectOutputStream out = new ObjectOutputStream(editor.newOutputStream(0));
            out.writeObject(value);
            // Closing the stream flushes the serialized bytes before commit publishes the entry.
            out.close();
            editor.commit();
        } catch (IOException e) {
            Log.e(TAG, "put " + key + " failed", e);
            if (editor != null) {
                // Aborting discards a half-written entry, so the previous value, if any, stays
                // readable.
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * @return 缓存的对象，没有或读取失败时为 null
     */
    public Serializable getSerializable(String key) {
        if (mDiskLruCache == null) {
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            ObjectInputStream in = new ObjectInputStream(snapshot.getInputStream(0));
            // Any read, class-lookup or cast failure is logged and reported as null instead of
            // thrown.
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.e(TAG, "get " + key + " failed", e);
            return null;
        } finally {
            if (snapshot != null) {
                // The snapshot is closed whether or not reading succeeded, which releases its
                // input streams.
                snapshot.close();
            }
        }
    }

    /**
     * 把缓存日志写到磁盘
     */
    public static void flush() {
        if (mDiskLruCache == null) {
            return;
        }
        try {
            mDiskLruCache.flush();
        } catch (IOException e) {
            Log.e(TAG, "flush failed", e);
        }
    }
}
