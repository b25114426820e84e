/*
 * Holds colour, image and text settings, read through getters. Nine colour getters substitute a
 * fixed hex default when the stored value is null or empty, so those always return a non-empty
 * string. Every other getter returns the stored field unchanged and may yield null. Setters store
 * their argument without checks.
 */
package cn.talsavia.qiyegou.market.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Style implements Serializable {
    /**
     * TopbgColor : #3a55c3
     * TopTextColor : #ffffff
     * TopSearchBgColor : #a6c6eb
     * bottombgColor : #ffffff
     * borderColor : #d5dbf6
     * menuColor : #23232e
     * noticeColor : #aa61f2
     * noticeTextColor : #23232e
     * goodsBgColor : #ffffff
     * priceColor : #ff0000
     * eventBgImg2 : a1.png
     * eventBgImg : a2.png
     * TopbgImg : cg1.jpg
     * TopPositionImg : dd.png
     * search : 搜索 家用电器
     * notice : 公告：在这里写公告 不用@ 写在内这里写公告 不用@ 写在内这里写公告fffff ...
     * BottomBgImg : ff1.png
     */

    private String TopbgColor, TopTextColor, TopSearchBgColor, bottombgColor,statusbgColor;
    /**
     * None of these four starts with a default; getBorderColor, getMenuColor, getNoticeColor and
     * getNoticeTextColor supply one at read time.
     */
    private String borderColor, menuColor, noticeColor, noticeTextColor;
    private String goodsBgColor, priceColor, eventBgImg2, eventBgImg, source,
            TopbgImg, TopPositionImg, search, notice, BottomBgImg;
    private String goodsColor, goodsInfoColor;

    /**
     * With statusbgColor null or "" this returns #ffffff, and with "#000000" it returns #000000. A
     * string of spaces passes through, since TextUtils.isEmpty only checks for null and zero
     * length.
     */
    public String getStatusbgColor() {
        return TextUtils.isEmpty(statusbgColor) ? "#ffffff" : statusbgColor;
    }

    public void setStatusbgColor(String statusbgColor) {
        this.statusbgColor = statusbgColor;
    }

    public String getEventBgImg2() {
        return eventBgImg2;
    }

    public void setEventBgImg2(String eventBgImg2) {
        this.eventBgImg2 = eventBgImg2;
    }

    public String getEventBgImg() {
        return eventBgImg;
    }

    public void setEventBgImg(String eventBgImg) {
        this.eventBgImg = eventBgImg;
    }

    /**
     * goodsBgColor is the only background colour here without a fallback, so an unset value
     * reaches callers as null.
     */
    public String getGoodsBgColor() {
        return goodsBgColor;
    }

    public void setGoodsBgColor(String goodsBgColor) {
        this.goodsBgColor = goodsBgColor;
    }

    /**
     * This getter shares its default #23232e with getNoticeTextColor, so both read the same when
     * unset.
     */
    public String getMenuColor() {
        return TextUtils.isEmpty(menuColor) ? "#23232e" : menuColor;
    }

    public void setMenuColor(String menuColor) {
        this.menuColor = menuColor;
    }

    public String getNoticeColor() {
        return TextUtils.isEmpty(noticeColor) ? "#AA61F2" : noticeColor;
    }

    public void setNoticeColor(String noticeColor) {
        this.noticeColor = noticeColor;
    }

    public String getNoticeTextColor() {
        return TextUtils.isEmpty(noticeTextColor) ? "#23232e" : noticeTextColor;
    }

    public void setNoticeTextColor(String noticeTextColor) {
        this.noticeTextColor = noticeTextColor;
    }

    public String getBottombgColor() {
        return TextUtils.isEmpty(bottombgColor) ? "#ffffff" : bottombgColor;
    }

    public void setBottombgColor(String bottombgColor) {
        this.bottombgColor = bottombgColor;
    }

    /**
     * #dedede is the fallback for borderColor only; no other getter in this class uses it.
     */
    public String getBorderColor() {
        return TextUtils.isEmpty(borderColor) ? "#dedede" : borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getTopbgColor() {
        return TextUtils.isEmpty(TopbgColor) ? "#ffffff" : TopbgColor;
    }

    public void setTopbgColor(String topbgColor) {
        // The parameter differs from the field only in the case of its first letter, so the bare
        // assignment reaches the field. Naming the parameter TopbgColor would shadow the field and
        // turn this line into a self-assignment.
        TopbgColor = topbgColor;
    }

    public String getTopTextColor() {
        return TextUtils.isEmpty(TopTextColor) ? "#a6a6a6" : TopTextColor;
    }

    public void setTopTextColor(String topTextColor) {
        TopTextColor = topTextColor;
    }

    public String getTopSearchBgColor() {
        return TextUtils.isEmpty(TopSearchBgColor) ? "#f2f2f2" : TopSearchBgColor;
    }

    /**
     * This setter writes the field read by getTopSearchBgColor, even though the two method names
     * are spelled differently.
     */
    public void setTopSearcBgColor(String topSearchBgColor) {
        TopSearchBgColor = topSearchBgColor;
    }

    public String getGoodsColor() {
        return goodsColor;
    }

    public void setGoodsColor(String goodsColor) {
        this.goodsColor = goodsColor;
    }

    public String getGoodsInfoColor() {
        return goodsInfoColor;
    }

    public void setGoodsInfoColor(String goodsInfoColor) {
        this.goodsInfoColor = goodsInfoColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public String getTopbgImg() {
        return TopbgImg;
    }

    public void setTopbgImg(String topbgImg) {
        // This follows the same pattern as setTopbgColor: the lower-case parameter name is what
        // lets the bare assignment reach the capitalised field.
        TopbgImg = topbgImg;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTopPositionImg() {
        return TopPositionImg;
    }

    public void setTopPositionImg(String topPositionImg) {
        TopPositionImg = topPositionImg;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getBottomBgImg() {
        return BottomBgImg;
    }

    public void setBottomBgImg(String bottomBgImg) {
        BottomBgImg = bottomBgImg;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }


}
