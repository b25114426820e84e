// Stands in for the JShare SDK (cn.jiguang.share.android.api): no share service or platform app exists here.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * Fields are only read by toString, which prints the bitmap's size, or else the image URL.
 */
public class ShareParams {
    private String mTitle;
    private String mText;
    private int mShareType;
    private String mUrl;
    private Bitmap mImageData;
    private String mImageUrl;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImageData(Bitmap imageData) {
        mImageData = imageData;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "type " + mShareType + ", " + mTitle + " / " + mText + ", " + mUrl + ", image "
                + (mImageData != null ? mImageData.getWidth() + "x" + mImageData.getHeight() : mImageUrl);
    }
}
