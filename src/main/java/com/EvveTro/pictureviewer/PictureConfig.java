/*
 * Carries the image viewer's options as final fields, filled in through a fluent Builder and made
 * Serializable so it can be passed in an intent. The Builder defaults are an empty URL list,
 * position 0, the folder name pictureviewer, the counter shown, download hidden and placeholder 0.
 */
package com.EvveTro.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片查看器的参数：图片地址、起始位置、下载目录、是否显示页码、是否可下载、占位图
 */
public class PictureConfig implements Serializable {

    /**
     * Declared as ArrayList, which is a Serializable type, so the list can be serialized with the
     * config.
     */
    public final ArrayList<String> listData;
    /**
     * Index of the page shown first; it is not checked against the size of listData.
     */
    public final int position;
    /**
     * A folder path relative to the external storage root, where downloaded images are written.
     */
    public final String downloadPath;
    public final boolean isShowNumber;
    public final boolean needDownload;
    /**
     * Drawable resource id that Glide shows while loading and on error.
     */
    public final int placeHolder;

    private PictureConfig(Builder builder) {
        listData = builder.listData;
        position = builder.position;
        downloadPath = builder.downloadPath;
        isShowNumber = builder.isShowNumber;
        needDownload = builder.needDownload;
        placeHolder = builder.placeHolder;
    }

    /**
     * Every setter returns the builder for chaining, and build reads the current values into a new
     * config, so the builder can be reused.
     */
    public static class Builder {
        private ArrayList<String> listData = new ArrayList<>();
        private int position;
        private String downloadPath = "pictureviewer";
        private boolean isShowNumber = true;
        private boolean needDownload;
        private int placeHolder;

        public Builder setListData(ArrayList<String> listData) {
            this.listData = listData;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            this.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
