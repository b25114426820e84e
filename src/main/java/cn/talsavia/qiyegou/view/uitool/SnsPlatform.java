/*
 * Holds one share-board entry as final fields: the label text, the drawable resource id, and the
 * keyword handed to the click callback.
 */
package cn.talsavia.qiyegou.view.uitool;

/**
 * 分享面板上的一个平台：显示的名字、图标，以及传给JShare的平台名
 */
public class SnsPlatform {

    public final String mShowWord;
    public final int mIcon;
    public final String mKeyword;

    public SnsPlatform(String showWord, int icon, String keyword) {
        mShowWord = showWord;
        mIcon = icon;
        mKeyword = keyword;
    }
}
