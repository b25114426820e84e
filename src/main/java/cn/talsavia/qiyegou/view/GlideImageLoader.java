/*
 * Lets the Banner widget load each slide through GlideApp. Any Glide model in path is
 * center-cropped into the view, with R.mipmap.none shown both while loading and on failure.
 */
package cn.talsavia.qiyegou.view;

import android.content.Context;
import android.widget.ImageView;

import cn.talsavia.qiyegou.R;

import com.EvveTro.pictureviewer.glide.GlideApp;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner的图片加载器，用Glide加载轮播图
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideApp.with(context).load(path)
                .centerCrop()
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none)
                .into(imageView);
    }
}
