/*
 * Loads images into ImageViews through the app's generated GlideApp entry point, with one static
 * method per look: a shared centre-crop style, size overrides, plain loads, fixed placeholder or
 * error icons, and rounded corners. Most methods first return without loading when the view or
 * context is null, then build one Glide request and end it with into(). The only shared state is
 * myOptions, which several methods apply as is and one clones. Calls need no particular order.
 */
package cn.talsavia.qiyegou.utils.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import cn.talsavia.qiyegou.R;

import com.EvveTro.pictureviewer.glide.GlideApp;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class GlideUtils {

    /**
     * Shared centre-crop options with the same mipmap as placeholder and error image, built once
     * and reused by every method that applies it.
     */
    private static RequestOptions myOptions = new RequestOptions().centerCrop()
            .placeholder(R.mipmap.none)
            .error(R.mipmap.none);

    /**
     * No null checks here, so the caller must pass a non-null context and view.
     */
    public static void loadImageViewSize(Context mContext, String path,
                                         int width, int height, ImageView mImageView) {
        // The width and height are set on a clone, so the override goes onto a copy and myOptions
        // stays unsized for the other methods. For example, 200 by 100 decodes to that size for
        // this request only.
        GlideApp.with(mContext).load(path)
                .apply(myOptions.clone().override(width, height)).
                into(mImageView);
    }

    public static void loadImageView(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Skipping the memory cache means every call decodes the image again rather than reusing a
        // bitmap held in memory.
        GlideApp.with(mContext).load(path)
                .apply(myOptions)
                .skipMemoryCache(true).
                into(mImageView);
    }

    public static void loadImageView2(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Same as loadImageView for a path, but the memory cache is used.
        GlideApp.with(mContext).load(path)
                .apply(myOptions)
                .into(mImageView);
    }

    public static void loadImageView1(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // No options are applied, so there is no centre-crop, placeholder or error image.
        GlideApp.with(mContext).load(path)
                .into(mImageView);
    }


    /**
     * Loads a resource id rather than a path, with no options.
     */
    public static void loadImageView(Context mContext, int pic, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        GlideApp.with(mContext).load(pic).
                into(mImageView);
    }


    public static void loadImageViewDefault(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        GlideApp.with(mContext).load(path).
                into(mImageView);
    }

    public static void loadImageViewDefault(Fragment fragment, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        // A fragment with no activity is not attached, so no load is started for it.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        // Using the fragment ties the request to the fragment's lifecycle, not to the activity's.
        GlideApp.with(fragment).load(path).
                into(mImageView);
    }

    public static void loadImageViewDefault(String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        // The context comes from the view itself, so only the view needs a null check.
        GlideApp.with(mImageView.getContext()).load(path).
                into(mImageView);
    }

    public static void loadLocation(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // The same drawable is the placeholder and the error image, so the icon shows while
        // loading and stays if the load fails.
        GlideApp.with(mContext).load(path)
                .error(R.drawable.ic_location)
                .placeholder(R.drawable.ic_location).
                into(mImageView);
    }


    public static void loadScan(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        GlideApp.with(mContext).load(path)
                .error(R.drawable.ic_scan)
                .placeholder(R.drawable.ic_scan).
                into(mImageView);
    }


    public static void loadSearch(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        GlideApp.with(mContext).load(path)
                .error(R.drawable.search_purchase)
                .placeholder(R.drawable.search_purchase).
                into(mImageView);
    }

    public static void loadHeader(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Only an error image is set, so nothing is shown while loading until the image arrives or
        // fails.
        GlideApp.with(mContext).load(path)
                .error(R.mipmap.user_icon).
                into(mImageView);
    }

    public static void loadNew(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        GlideApp.with(mContext).load(path)
                .error(R.drawable.icon_news).
                into(mImageView);
    }


    public static void loadImageViewRoundCorner(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // dp2px turns the 10 dp radius into pixels for the screen density; at density 3.0 this is
        // 30 px.
        RoundCornersTransformation transformation = new RoundCornersTransformation(mContext,
                QMUIDisplayHelper.dp2px(mContext, 10), RoundCornersTransformation.CornerType.LEFT);
        // myOptions is applied first and the transformation is added after it in the same chain.
        GlideApp.with(mContext).load(path)
                .apply(myOptions)
                .skipMemoryCache(true)
                .transform(transformation).
                into(mImageView);
    }


    public static void loadImageViewRoundCorner2(Context mContext, String path, ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Same as loadImageViewRoundCorner but with an 8 dp radius, CornerType.TOP and no shared
        // options, so there is no placeholder or error image.
        RoundCornersTransformation transformation = new RoundCornersTransformation(mContext,
                QMUIDisplayHelper.dp2px(mContext, 8), RoundCornersTransformation.CornerType.TOP);
        GlideApp.with(mContext).load(path)
                .skipMemoryCache(true)
                .transform(transformation)
                .into(mImageView);
    }

}
