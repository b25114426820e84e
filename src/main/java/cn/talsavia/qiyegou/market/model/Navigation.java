/*
 * Holds navigation colours and an image list. Four colour getters fall back to a fixed hex colour
 * when the stored value is null or empty, while getStatusTextColor and getImg return the stored
 * value as is, possibly null.
 */
package cn.talsavia.qiyegou.market.model;

import android.text.TextUtils;

import java.util.List;

public class Navigation {

    private List<String> img;
    private String bgColor, fontColor, fontSelectColor,statusbgColor,statusTextColor;

    /**
     * Unlike the other colour getters, this one has no fallback.
     */
    public String getStatusTextColor() {
        return statusTextColor;
    }

    public void setStatusTextColor(String statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    public String getBgColor() {
        // TextUtils.isEmpty treats null and "" alike, so setBgColor("") yields #ffffff, but a
        // blank " " is returned unchanged.
        return TextUtils.isEmpty(bgColor) ? "#ffffff" : bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontColor() {
        return TextUtils.isEmpty(fontColor) ? "#5B5A5A" : fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontSelectColor() {
        return TextUtils.isEmpty(fontSelectColor) ? "#AA61F2" : fontSelectColor;
    }

    public void setFontSelectColor(String fontSelectColor) {
        this.fontSelectColor = fontSelectColor;
    }

    public String getStatusbgColor() {
        return TextUtils.isEmpty(statusbgColor) ? "#ffffff" : statusbgColor;
    }

    public void setStatusbgColor(String statusbgColor) {
        this.statusbgColor = statusbgColor;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
