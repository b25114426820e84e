/*
 * Glide bitmap transformation that rounds two corners of an image, chosen by CornerType. transform
 * paints the source through a BitmapShader into a rounded path on a bitmap taken from the pool.
 * equals, hashCode and updateDiskCacheKey all derive from radius and cornerType, so Glide caches
 * each combination separately.
 */
package cn.talsavia.qiyegou.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 把图片的指定一侧两个角切成半径 radius（像素）的圆角。
 */
public class RoundCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix for hashCode and the disk cache key, which sets this transformation's results
     * apart from others.
     */
    private static final String ID = "cn.talsavia.qiyegou.utils.glide.RoundCornersTransformation";

    public enum CornerType {
        /**
         * 左上、左下
         */
        LEFT,
        /**
         * 左上、右上
         */
        TOP
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used for sizing.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the cut-away corners stay transparent instead of turning opaque.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with no matrix maps each source pixel to the same spot, so the path only masks the
        // image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // 顺序：左上、右上、右下、左下，每角 x、y 两个半径
        float[] radii = cornerType == CornerType.LEFT
                ? new float[]{r, r, 0, 0, 0, 0, r, r}
                : new float[]{r, r, r, r, 0, 0, 0, 0};
        Path path = new Path();
        // The rectangle covers the whole bitmap; only the corners given radius r are rounded and
        // the others stay square.
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must match for Glide to treat two instances as the same transformation; keep
        // this in step with hashCode and the cache key.
        return o instanceof RoundCornersTransformation
                && ((RoundCornersTransformation) o).radius == radius
                && ((RoundCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 with TOP adds 8001 to the ID hash.
        return ID.hashCode() + radius * 1000 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 8 with TOP writes ID + "8TOP", because the enum prints its name; changing this
        // string stops it matching earlier disk cache entries.
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
