/*
 * Shows a list of image URLs full screen in a ViewPager, starting at a configured page, with an
 * optional page counter and an optional download button. The PictureConfig arrives serialized in
 * an intent extra and is read once in onCreate; every other method reads it from the field
 * afterwards. Each page loads its image through Glide, while a per-URL listener registered with
 * ProgressInterceptor writes the percentage onto the page. That listener is removed when the load
 * succeeds or fails. Download fetches the file from Glide on a worker thread, copies it to
 * external storage, and reports the result with a toast on the UI thread.
 */
package com.EvveTro.pictureviewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talsavia.qiyegou.R;

import com.EvveTro.pictureviewer.glide.GlideApp;
import com.EvveTro.pictureviewer.glide.ProgressInterceptor;
import com.EvveTro.pictureviewer.glide.ProgressListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 全屏左右翻看大图，可显示页码、下载当前图片
 */
public class ImagePagerActivity extends Activity {

    private static final String EXTRA_CONFIG = "config";

    private PictureConfig mConfig;
    private ViewPager mViewPager;
    private TextView mTvNumber;

    /**
     * The config travels as a Serializable intent extra, which is why PictureConfig implements
     * Serializable.
     */
    public static void startActivity(Activity activity, PictureConfig config) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        mConfig = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        mViewPager = (ViewPager) findViewById(R.id.vp_picture);
        mTvNumber = (TextView) findViewById(R.id.tv_number);
        TextView tvDownload = (TextView) findViewById(R.id.tv_download);

        // The adapter is set before setCurrentItem so that the start position falls within its
        // count.
        mViewPager.setAdapter(new PicturePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        mViewPager.setCurrentItem(mConfig.position, false);
        // Called directly so the counter shows the initial page whether or not onPageSelected
        // fires for the jump above.
        showNumber(mViewPager.getCurrentItem());
        mTvNumber.setVisibility(mConfig.isShowNumber ? View.VISIBLE : View.GONE);

        // The download button is hidden unless the config asks for it.
        tvDownload.setVisibility(mConfig.needDownload ? View.VISIBLE : View.GONE);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image on the page that is showing at the moment of the click.
                download(mConfig.listData.get(mViewPager.getCurrentItem()));
            }
        });
    }

    private void showNumber(int position) {
        // Pages are shown 1-based, e.g. position 0 of 5 images displays 1/5.
        mTvNumber.setText((position + 1) + "/" + mConfig.listData.size());
    }

    /**
     * 在后台取Glide缓存的原图文件，复制到外部存储的下载目录
     */
    private void download(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until Glide delivers the file, which is why this runs
                    // on a separate thread.
                    File source = GlideApp.with(ImagePagerActivity.this).asFile().load(url).submit().get();
                    // The target directory is downloadPath under the external storage root; mkdirs
                    // leaves an existing directory as it is.
                    File dir = new File(Environment.getExternalStorageDirectory(), mConfig.downloadPath);
                    dir.mkdirs();
                    String name = Uri.parse(url).getLastPathSegment();
                    // Uses the URL's last path segment as the file name, or the current time in
                    // milliseconds plus .jpg when there is none. An existing file with the same
                    // name is overwritten.
                    final File target = new File(dir, name == null ? System.currentTimeMillis() + ".jpg" : name);
                    InputStream in = new FileInputStream(source);
                    OutputStream out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    int length;
                    // Copies 8 KB at a time until read returns -1 at end of file.
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    in.close();
                    out.close();
                    toast(getString(R.string.picture_saved, target.getAbsolutePath()));
                } catch (Exception e) {
                    // Any exception, including a failed Glide fetch, ends here and shows the
                    // failure toast.
                    toast(getString(R.string.picture_save_fail));
                }
            }
        }).start();
    }

    /**
     * Toasts have to be shown on the UI thread, so calls made from the download thread are posted
     * through runOnUiThread.
     */
    private void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ImagePagerActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds each page in code: an image filling a FrameLayout, with a centred progress label on
     * top. The page view itself is returned as the key object, which isViewFromObject compares by
     * identity.
     */
    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mConfig.listData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final String url = mConfig.listData.get(position);
            FrameLayout page = new FrameLayout(ImagePagerActivity.this);
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final TextView progress = new TextView(ImagePagerActivity.this);
            progress.setTextColor(0xffffffff);
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(page);

            // Registered before the load starts so that progress from the first bytes reaches this
            // page. The map keeps one listener per URL, so a later page with the same URL replaces
            // this entry.
            ProgressInterceptor.addListener(url, new ProgressListener() {
                @Override
                public void onProgress(final int percent) {
                    // Progress is reported on the network thread, so the text update is posted to
                    // the label's view.
                    progress.post(new Runnable() {
                        @Override
                        public void run() {
                            progress.setText(percent + "%");
                        }
                    });
                }
            });
            // The same placeholder drawable is used both while loading and as the error image.
            GlideApp.with(ImagePagerActivity.this).load(url)
                    .placeholder(mConfig.placeHolder)
                    .error(mConfig.placeHolder)
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ProgressInterceptor.removeListener(url);
                            progress.setText(R.string.picture_load_fail);
                            // Returning false lets Glide still apply the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ProgressInterceptor.removeListener(url);
                            progress.setVisibility(View.GONE);
                            // Returning false lets Glide put the drawable into the image view; the
                            // label is hidden once the image is ready.
                            return false;
                        }
                    })
                    .into(imageView);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view; the ViewPager calls instantiateItem again if the user comes
            // back to it.
            container.removeView((View) object);
        }
    }
}
